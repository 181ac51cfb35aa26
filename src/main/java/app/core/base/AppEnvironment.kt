package app.core.base

import android.os.Build
import app.crypto.aes.AppHolder

/** The app's identity the content server requests carry: taken from the installed package and the reported channel. */
class AppEnvironment private constructor() {

    /** What a content request tells about the app. */
    class AppInfo(
        private val name: String,
        private val version: String,
        private val vendor: String,
        private val channel: String,
        private val appId: String
    ) {
        fun getName(): String = name

        fun getVersion(): String = version

        fun getVendor(): String = vendor

        fun getChannel(): String = channel

        fun getAppId(): String = appId
    }

    fun getAppInfo(): AppInfo {
        val context = AppHolder.getContext()
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        return AppInfo(
            context.packageName,
            version,
            Build.MANUFACTURER ?: "",
            app.binding.layout.AppEnvironment.instance.getChannel(),
            context.packageName
        )
    }

    companion object {
        private val shared by lazy { AppEnvironment() }

        @JvmStatic
        fun getInstance(): AppEnvironment = shared
    }
}
