/*
 * Wraps PackageManager lookups so callers get an icon, label, version code or version name from a
 * PackageInfo, a package name or this app itself, plus a filtered list of installed packages. Each
 * ...Of method fetches PackageInfo by name with no flags and hands it to the PackageInfo overload,
 * and each getCurrent... method passes context.packageName to an ...Of method. A package that is
 * not installed yields null, an empty string, 0 or false rather than an exception reaching the
 * caller.
 */
package app.battery.status

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

object PackageInfoUtils {
    /**
     * Parses an APK path without extra flags; null comes back when FileUtils.isFile rejects the
     * path, when there is no package manager, when parsing throws, or when getPackageArchiveInfo
     * itself cannot read the archive.
     */
    fun getArchivePackageInfo(context: Context, archiveFile: String): PackageInfo? {
        val isFile = FileUtils.isFile(archiveFile)
        if (isFile) {
            return try {
                val pm = context.packageManager ?: return null
                pm.getPackageArchiveInfo(archiveFile, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    fun getAppIcon(context: Context, info: PackageInfo): Drawable? {
        return try {
            val pm = context.packageManager
            // The icon is loaded through applicationInfo, which must be non-null at this point.
            info.applicationInfo!!.loadIcon(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getAppIconOf(context: Context, packageName: String): Drawable? {
        return try {
            val pm = context.packageManager
            val info = pm.getPackageInfo(packageName, 0)
            getAppIcon(context, info)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getCurrentVersionCode(context: Context): Long {
        return getVersionCodeOf(context, context.packageName)
    }

    fun getVersionCode(context: Context, info: PackageInfo): Long {
        // From Android P the 64-bit longVersionCode is read; older releases only have the int
        // versionCode, so a versionCode of 42 comes back as 42L.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            info.versionCode.toLong()
        }
    }

    fun getAppLabel(context: Context, info: PackageInfo): CharSequence {
        return try {
            val pm = context.packageManager
            info.applicationInfo!!.loadLabel(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getVersionCodeOf(context: Context, packageName: String): Long {
        return try {
            val pm = context.packageManager
            val info = pm.getPackageInfo(packageName, 0)
            getVersionCode(context, info)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // A package that is not installed reports version code 0, the same as a real version
            // code of 0.
            0
        }
    }

    fun getVersionName(context: Context, info: PackageInfo): String {
        // A null versionName becomes an empty string.
        return info.versionName.orEmpty()
    }

    fun getVersionNameOf(context: Context, packageName: String): String {
        return try {
            val pm = context.packageManager
            val info = pm.getPackageInfo(packageName, 0)
            getVersionName(context, info)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getAppLabelOf(context: Context, packageName: String): CharSequence {
        return try {
            val pm = context.packageManager
            val info = pm.getPackageInfo(packageName, 0)
            getAppLabel(context, info)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getCurrentVersionName(context: Context): String {
        return getVersionNameOf(context, context.packageName)
    }

    fun getCurrentAppLabel(context: Context): CharSequence {
        return getAppLabelOf(context, context.packageName)
    }

    fun isAppEnabled(context: Context, packageName: String): Boolean {
        return try {
            // Any exception, an unknown package included, counts as not enabled.
            context.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Keeps only entries that have applicationInfo, drops this app unless includeItself is set,
     * and drops FLAG_SYSTEM packages unless includeSystemApps is set. With the defaults, a list of
     * this app, a system app and a user app yields just the user app.
     */
    fun getInstalledApps(
        context: Context,
        includeItself: Boolean = false,
        includeSystemApps: Boolean = false
    ): List<PackageInfo> {
        val apps: MutableList<PackageInfo> = ArrayList()
        val packages = context.packageManager.getInstalledPackages(0)
        for (packageInfo in packages) {
            val appInfo = packageInfo?.applicationInfo
            if (appInfo != null) {
                if (!includeItself && packageInfo.packageName == context.packageName) {
                    continue
                }
                // Infix and binds tighter than !=, so this tests (flags and FLAG_SYSTEM) != 0.
                if (!includeSystemApps && appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                    continue
                }
                apps.add(packageInfo)
            }
        }
        return apps
    }
}
