/*
 * Groups static file-system helpers in the FileUtils singleton: path-to-File conversion, existence
 * checks with a content-resolver fallback, recursive and filtered deletion, size totals, size
 * formatting, external-storage path building, copying and hex digests. Most String overloads go
 * through tacPath first, so a null or empty path becomes a null File, which each File overload
 * treats as its false or zero case. Recursive deletion walks the tree depth-first and stops at the
 * first entry that cannot be removed. getSizeUnit splits at the same four breakpoints the two
 * formatters use between scales. Each storage path builder calls the one before it and passes an
 * empty string on as its "not available" result.
 */
package app.battery.status

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.battery.status.BatteryReceiver
import app.common.strings.StringBuilders
import com.app.util.StringDecoder
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object FileUtils {

    @JvmField
    val textConstant = StringDecoder.decodeString(byteArrayOf(), 53)

    /**
     * Below API 29 this always returns false. On 29 and later, the path is parsed as a URI and
     * opened through the content resolver. A null descriptor or FileNotFoundException counts as
     * inaccessible. A descriptor that opens counts as accessible even if closing it then throws
     * IOException.
     */
    private fun isUriAccessible(context: Context, str: String): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                val assetFileDescriptorOpenAssetFileDescriptor = context.contentResolver.openAssetFileDescriptor(
                    Uri.parse(str), StringDecoder.decodeString(byteArrayOf(), 10)
                )
                if (assetFileDescriptorOpenAssetFileDescriptor == null) {
                    return false
                }
                try {
                    assetFileDescriptorOpenAssetFileDescriptor.close()
                    return true
                } catch (unused: IOException) {
                    return true
                }
            } catch (unused2: FileNotFoundException) {
            }
        }
        return false
    }

    fun isPathExists(context: Context, str: String): Boolean {
        // An empty or null path stops here with false, so it is never tried as a URI.
        val fileTacPath = tacPath(str) ?: return false
        if (fileTacPath.exists()) {
            return true
        }
        // Falls back to resolving the path as a content URI
        return isUriAccessible(context, str)
    }

    /** Returns a [File] for a non-empty path, otherwise null. */
    fun tacPath(str: String?): File? {
        return if (str != null && str.isNotEmpty()) File(str) else null
    }

    /**
     * The File check runs first. Only when it fails is the absolute path string retried, which can
     * reach the content-URI lookup.
     */
    fun exists(context: Context, file: File): Boolean {
        if (file.exists()) {
            return true
        }
        return isPathExists(context, file.absolutePath)
    }

    fun delete(str: String?): Boolean {
        return delete(tacPath(str))
    }

    /**
     * A path that does not exist is not a directory, so it goes to deleteFile, which reports true
     * for an absent file.
     */
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        return if (file.isDirectory) deleteDirectory(file) else deleteFile(file)
    }

    /**
     * True when the file is already gone. False when the path exists but is not a plain file, such
     * as a directory.
     */
    private fun deleteFile(file: File?): Boolean {
        return file != null && (!file.exists() || (file.isFile && file.delete()))
    }

    fun isFile(str: String?): Boolean {
        return isFile(tacPath(str))
    }

    fun isFile(file: File?): Boolean {
        return file != null && file.exists() && file.isFile
    }

    fun isDirectory(str: String?): Boolean {
        return isDirectory(tacPath(str))
    }

    fun isDirectory(file: File?): Boolean {
        return file != null && file.exists() && file.isDirectory
    }

    /** Deletes the entries of a directory accepted by the filter, keeping the directory itself. */
    fun delete2(file: File?, fileFilter: FileFilter?): Boolean {
        if (file == null || fileFilter == null) {
            return false
        }
        if (!file.exists()) {
            return true
        }
        if (!file.isDirectory) {
            return false
        }
        val fileArrListFiles = file.listFiles()
        if (fileArrListFiles != null && fileArrListFiles.isNotEmpty()) {
            for (file2 in fileArrListFiles) {
                if (fileFilter.accept(file2)) {
                    if (file2.isFile) {
                        if (!file2.delete()) {
                            return false
                        }
                    } else if (file2.isDirectory && !deleteDirectory(file2)) {
                        return false
                    }
                }
            }
            return true
        }
        return true
    }

    /**
     * FileOnlyFilter accepts only plain files, so subdirectories and everything under them
     * survive.
     */
    fun delete3(file: File?): Boolean {
        return delete2(file, FileOnlyFilter())
    }

    fun delete(str: String?, fileFilter: FileFilter?): Boolean {
        return delete2(tacPath(str), fileFilter)
    }

    fun delete4(str: String?): Boolean {
        return delete3(tacPath(str))
    }

    /**
     * Children are removed before the parent because File.delete only removes an empty directory.
     * A null listFiles result is handled like an empty listing, so deleting the directory itself
     * is still attempted.
     */
    private fun deleteDirectory(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (!file.exists()) {
            return true
        }
        if (!file.isDirectory) {
            return false
        }
        val fileArrListFiles = file.listFiles()
        if (fileArrListFiles != null && fileArrListFiles.isNotEmpty()) {
            for (file2 in fileArrListFiles) {
                if (file2.isFile) {
                    if (!file2.delete()) {
                        return false
                    }
                } else if (file2.isDirectory && !deleteDirectory(file2)) {
                    return false
                }
            }
        }
        return file.delete()
    }

    /**
     * AcceptAllFilter accepts every entry, so the directory is emptied completely but kept.
     */
    fun deleteContents(file: File?): Boolean {
        return delete2(file, AcceptAllFilter())
    }

    fun delete5(str: String?): Boolean {
        return deleteContents(tacPath(str))
    }

    fun getSize(str: String?): Long {
        return getSize(tacPath(str))
    }

    /**
     * A null File gives 0. A path that is neither a directory nor an existing plain file also
     * gives 0 through getFileLength.
     */
    fun getSize(file: File?): Long {
        if (file == null) {
            return 0L
        }
        return if (file.isDirectory) getDirectorySize(file) else getFileLength(file)
    }

    private fun getFileLength(file: File?): Long {
        return if (file == null || !isFile(file)) 0L else file.length()
    }

    /**
     * Recursively sums child lengths. For example, a directory holding a 100-byte file and a
     * subdirectory with a 50-byte file gives 150. Non-directory children are measured with
     * length() directly, without the isFile check.
     */
    private fun getDirectorySize(file: File): Long {
        if (!isDirectory(file)) {
            return 0L
        }
        var j: Long = 0
        val fileArrListFiles = file.listFiles()
        if (fileArrListFiles != null && fileArrListFiles.isNotEmpty()) {
            for (file2 in fileArrListFiles) {
                j += if (file2.isDirectory) {
                    getDirectorySize(file2)
                } else {
                    file2.length()
                }
            }
        }
        return j
    }

    /**
     * Chooses a format and a divisor by byte band. Below 1000 the raw count is passed. From 1000
     * to below 1024000 the value is divided by 1024, so 1000 gives 0.9765625 and 5000 gives about
     * 4.88. The upper KB band truncates to an Int, so 500000 gives 488. The MB and GB bands follow
     * the same pattern with 1024² and 1024³, and anything from 1073741824000 up is divided by
     * 1024⁴.
     */
    fun formatFileSizeCompact(j: Long): String {
        val size1 = 1024
        val fFormat: String = if (j < 1000) {
            String.format(
                Locale.getDefault(), StringDecoder.decodeString(byteArrayOf(), 105), j
            )
        } else if (j < 10240) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 138),
                j.toFloat() / size1.toFloat()
            )
        } else if (j < 102400) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 214),
                j.toFloat() / size1.toFloat()
            )
        } else if (j < 1024000) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 166),
                (j.toFloat() / size1.toFloat()).toInt()
            )
        } else if (j < 10485760) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 207),
                j.toFloat() / size1 / size1
            )
        } else if (j < 104857600) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 216),
                j.toFloat() / size1 / size1
            )
        } else if (j < 1048576000) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 215),
                (j.toFloat() / size1.toFloat() / size1.toFloat()).toInt()
            )
        } else if (j < 10737418240L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 124),
                j.toFloat() / size1 / size1 / size1
            )
        } else if (j < 107374182400L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 75),
                j.toFloat() / size1 / size1 / size1
            )
        } else if (j < 1073741824000L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 234),
                (j.toFloat() / size1.toFloat() / size1.toFloat() / size1.toFloat()).toInt()
            )
        } else {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 77),
                j.toFloat() / size1 / size1 / size1 / size1
            )
        }
        return fFormat
    }

    /**
     * Uses the same bands, divisors and Int truncation as formatFileSizeCompact. Only the decoded
     * format string chosen for each band differs.
     */
    fun formatFileSize(j: Long): String {
        val size1 = 1024
        val fFormat: String = if (j < 1000) {
            String.format(
                Locale.getDefault(), StringDecoder.decodeString(byteArrayOf(), 248), j
            )
        } else if (j < 10240) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 57),
                j.toFloat() / size1.toFloat()
            )
        } else if (j < 102400) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 155),
                j.toFloat() / size1.toFloat()
            )
        } else if (j < 1024000) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 200),
                (j.toFloat() / size1.toFloat()).toInt()
            )
        } else if (j < 10485760) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 251),
                j.toFloat() / size1 / size1
            )
        } else if (j < 104857600) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 48),
                j.toFloat() / size1 / size1
            )
        } else if (j < 1048576000) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 159),
                (j.toFloat() / size1.toFloat() / size1.toFloat()).toInt()
            )
        } else if (j < 10737418240L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 79),
                j.toFloat() / size1 / size1 / size1
            )
        } else if (j < 107374182400L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 226),
                j.toFloat() / size1 / size1 / size1
            )
        } else if (j < 1073741824000L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 208),
                (j.toFloat() / size1.toFloat() / size1.toFloat() / size1.toFloat()).toInt()
            )
        } else {
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 246),
                j.toFloat() / size1 / size1 / size1 / size1
            )
        }
        return fFormat
    }

    /**
     * The breakpoints 1000, 1024000, 1048576000 and 1073741824000 match the scale changes in both
     * formatters. This keeps the unit returned for a value in step with the divisor a formatter
     * applies to it.
     */
    fun getSizeUnit(j: Long): String {
        return if (j < 1000) StringDecoder.decodeString(byteArrayOf(), 198) else if (j < 1024000) StringDecoder.decodeString(
            byteArrayOf(),
            211
        ) else if (j < 1048576000) StringDecoder.decodeString(
            byteArrayOf(),
            174
        ) else if (j < 1073741824000L) StringDecoder.decodeString(
            byteArrayOf(),
            224
        ) else StringDecoder.decodeString(byteArrayOf(), 40)
    }

    /**
     * Joins a decoded prefix, a decoded segment and the given name, each followed by the platform
     * separator. A decoded suffix is then appended to give the final string.
     */
    fun tppo(str: String): String {
        val size = StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 105))
            .append(File.separatorChar)
            .append(StringDecoder.decodeString(byteArrayOf(), 218)).append(File.separatorChar)
            .append(str).append(File.separatorChar)
        return StringBuilders.appendDecoded(byteArrayOf(), 125, size)
    }

    /**
     * Returns the storage root only when the reported state equals the decoded value; in every
     * other state it returns an empty string.
     */
    fun getExternalStoragePath(): String {
        return if (Environment.getExternalStorageState() == StringDecoder.decodeString(
                byteArrayOf(),
                18
            )
        ) Environment.getExternalStorageDirectory().absolutePath else ""
    }

    fun getExternalAppDir(): String {
        val externalStoragePath = getExternalStoragePath()
        // An empty storage root propagates as an empty result, and getExternalFilePath and
        // getExternalSubDir rely on that same check.
        if (externalStoragePath.isNotEmpty()) {
            val size = StringBuilders.builderOf(externalStoragePath).append(File.separatorChar)
                .append(StringDecoder.decodeString(byteArrayOf(), 182)).append(File.separatorChar)
            return StringBuilders.appendDecoded(byteArrayOf(), 237, size)
        }
        return ""
    }

    /**
     * Appends the name after the app directory with no trailing separator, unlike
     * getExternalSubDir.
     */
    fun getExternalFilePath(str: String): String {
        val externalAppDir = getExternalAppDir()
        return if (externalAppDir.isNotEmpty()) {
            StringBuilders.builderOf(externalAppDir)
                .append(File.separatorChar)
                .append(str)
                .toString()
        } else ""
    }

    fun getExternalSubDir(str: String): String {
        val externalAppDir = getExternalAppDir()
        if (externalAppDir.isNotEmpty()) {
            val size =
                StringBuilders.builderOf(externalAppDir).append(File.separatorChar).append(str).append(File.separatorChar)
            return StringBuilders.appendDecoded(byteArrayOf(), 83, size)
        }
        return ""
    }

    /**
     * The source must exist, be a plain file and be readable, or the method returns false without
     * opening anything. The destination is opened with FileOutputStream, which creates it or
     * truncates existing content.
     */
    fun copyFile(str: String, str2: String): Boolean {
        return try {
            val file = File(str)
            if (!file.exists() || !file.isFile || !file.canRead()) {
                return false
            }
            val fileInputStream = FileInputStream(str)
            val fileOutputStream = FileOutputStream(str2)
            // Copies in 1024-byte chunks. Only the count returned by each read is written, so a
            // short final chunk does not carry stale bytes from the previous one.
            val bArr = ByteArray(1024)
            while (true) {
                val i = fileInputStream.read(bArr)
                if (-1 == i) {
                    break
                }
                fileOutputStream.write(bArr, 0, i)
            }
            fileInputStream.close()
            fileOutputStream.flush()
            fileOutputStream.close()
            true
        } catch (e: Exception) {
            BatteryReceiver.log(
                StringDecoder.decodeString(byteArrayOf(), 235),
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 91))
                    .append(e.message).toString()
            )
            false
        }
    }

    /** Hex digest of the file's content; empty when the file cannot be read. */
    fun fileMd5(str: String?): String {
        val sb = StringBuilder()
        try {
            // Reads in 10240-byte chunks and feeds each chunk to the digest. Hex is appended only
            // after the whole stream has been read, so a caught failure returns an empty string.
            val inputStream = FileInputStream(File(str))
            val messageDigest = MessageDigest.getInstance(StringDecoder.decodeString(byteArrayOf(47, 75, 124), 225))
            val bArr = ByteArray(10240)
            while (true) {
                val i = inputStream.read(bArr)
                if (i == -1) {
                    break
                }
                messageDigest.update(bArr, 0, i)
            }
            for (i2 in messageDigest.digest()) {
                // Masking with 255 turns the signed byte into 0–255, and single digits are
                // left-padded. For example, byte -1 gives "ff" and byte 10 gives "0a", so each
                // byte yields exactly two characters.
                var hex = Integer.toHexString((i2.toInt()) and 255)
                if (hex.length == 1) {
                    hex = "0$hex"
                }
                sb.append(hex)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e2: NoSuchAlgorithmException) {
            e2.printStackTrace()
        } catch (e3: IOException) {
            e3.printStackTrace()
        }
        return sb.toString()
    }

    /**
     * Used by delete3 so that only plain files are removed and directories are skipped.
     */
    private class FileOnlyFilter : FileFilter {
        override fun accept(file: File): Boolean {
            return file.isFile
        }
    }

    /**
     * Used by deleteContents so that every entry is removed, with subdirectories removed
     * recursively.
     */
    private class AcceptAllFilter : FileFilter {
        override fun accept(file: File?): Boolean {
            return true
        }
    }
}
