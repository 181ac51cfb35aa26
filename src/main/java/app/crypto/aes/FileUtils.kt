/*
 * Provides size, existence and deletion helpers for java.io.File, each with a String-path overload
 * that goes through toFile. toFile yields null for null or empty input, so every String overload
 * then returns false or 0. Size sums file lengths recursively under directories. Deletion removes
 * children depth-first before their parent and stops at the first failed delete, leaving earlier
 * deletions in place. Existence checks can fall back, on API 29 and above, to opening the value as
 * a content URI through the ContentResolver.
 */
package app.crypto.aes

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.app.util.StringDecoder
import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.IOException

object FileUtils {
    /**
     * Recurses into subdirectories and adds the length of every other entry. A non-directory or a
     * null listing yields 0; for example, a 10-byte file beside a subdirectory holding 5 bytes
     * gives 15.
     */
    private fun directorySize(file: File): Long {
        if (!isDirectory(file)) return 0L
        var result = 0L
        val children = file.listFiles()
        if (children != null && children.isNotEmpty()) {
            for (child in children) {
                result += if (child.isDirectory) directorySize(child) else child.length()
            }
        }
        return result
    }

    private fun fileSize(file: File?): Long = if (file != null && isFile(file)) file.length() else 0L

    /**
     * A missing file counts as already deleted and returns true, while an existing directory
     * returns false because only isFile entries are deleted.
     */
    private fun deleteFile(file: File?): Boolean = file != null && (!file.exists() || (file.isFile && file.delete()))

    /**
     * A missing path returns true and a non-directory returns false. Children go first because
     * File.delete fails on a non-empty directory.
     */
    private fun deleteRecursively(file: File?): Boolean {
        if (file == null) return false
        if (!file.exists()) return true
        if (!file.isDirectory) return false
        val children = file.listFiles()
        if (children != null && children.isNotEmpty()) {
            for (child in children) {
                if (child.isFile) {
                    // Returning here leaves any children already deleted in this loop removed.
                    if (!child.delete()) return false
                } else if (child.isDirectory && !deleteRecursively(child)) {
                    return false
                }
            }
        }
        return file.delete()
    }

    /**
     * Below API 29 it never tries. Otherwise success means the resolver returned a descriptor,
     * which is closed at once since only openability matters. FileNotFoundException gives false;
     * other exceptions propagate to the caller.
     */
    private fun canOpenContentUri(context: Context, value: String): Boolean {
        if (Build.VERSION.SDK_INT < 29) return false
        return try {
            val uri = Uri.parse(value)
            val file = context.contentResolver.openAssetFileDescriptor(uri, StringDecoder.decodeString(byteArrayOf(), 148))
                ?: return false
            try {
                file.close()
            } catch (_: IOException) {
            }
            true
        } catch (_: FileNotFoundException) {
            false
        }
    }

    /**
     * True when the file exists; otherwise its absolute path is retried through
     * existsOrAccessible, which may open it as a content URI.
     */
    fun existsInCache(context: Context, file: File): Boolean = file.exists() || existsOrAccessible(context, file.absolutePath)

    /**
     * Prefers external cache storage and uses internal cacheDir when externalCacheDir is null.
     */
    fun getCacheDirectory(context: Context): File = context.externalCacheDir ?: context.cacheDir

    fun getDefaultCacheFile(context: Context): File = File(getCacheDirectory(context), StringDecoder.decodeString(byteArrayOf(), 151))

    /**
     * Returns an empty string whenever the storage state differs from the decoded constant.
     */
    fun getExternalStorageRoot(): String = if (Environment.getExternalStorageState() == StringDecoder.decodeString(byteArrayOf(), 78)) Environment.getExternalStorageDirectory().absolutePath else ""

    fun getSize(file: File?): Long {
        if (file == null) return 0L
        return if (file.isDirectory) directorySize(file) else fileSize(file)
    }

    fun delete(file: File?): Boolean {
        if (file == null) return false
        return if (file.isDirectory) deleteRecursively(file) else deleteFile(file)
    }

    fun toFile(value: String?): File? = if (value != null && value.isNotEmpty()) File(value) else null

    // Falls back to opening the value as a content URI on API 29 and above.
    fun existsOrAccessible(context: Context, value: String): Boolean {
        val file = toFile(value) ?: return false
        return file.exists() || canOpenContentUri(context, value)
    }

    fun isFile(file: File?): Boolean = file != null && file.exists() && file.isFile

    fun isDirectory(file: File?): Boolean = file != null && file.exists() && file.isDirectory

    /**
     * Keeps the top directory itself and removes only children the filter accepts. Accepted
     * subdirectories are deleted whole, without filtering their contents. Null arguments or a
     * non-directory give false, and a missing path gives true.
     */
    fun deleteFiltered(file: File?, filter: FileFilter?): Boolean {
        if (file == null || filter == null) return false
        if (!file.exists()) return true
        if (!file.isDirectory) return false
        val children = file.listFiles()
        if (children != null && children.isNotEmpty()) {
            for (child in children) {
                if (!filter.accept(child)) continue
                if (child.isFile) {
                    if (!child.delete()) return false
                } else if (child.isDirectory && !deleteRecursively(child)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Empties the directory but keeps it.
     */
    fun deleteAll(file: File?): Boolean = deleteFiltered(file, FileFilter { true })

    /**
     * Removes only direct regular files, so subdirectories and their contents stay.
     */
    fun deleteFiles(file: File?): Boolean = deleteFiltered(file, FileFilter { it.isFile })

    fun isFileAt(value: String?): Boolean = isFile(toFile(value))

    fun isDirectoryAt(value: String?): Boolean = isDirectory(toFile(value))

    fun delete(value: String?): Boolean = delete(toFile(value))

    fun getSizeAt(value: String?): Long = getSize(toFile(value))

    fun deleteFilteredAt(value: String?, filter: FileFilter?): Boolean = deleteFiltered(toFile(value), filter)

    fun deleteAllAt(value: String?): Boolean = deleteAll(toFile(value))

    fun deleteFilesAt(value: String?): Boolean = deleteFiles(toFile(value))
}
