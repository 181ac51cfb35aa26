/*
 * Reads and writes whole text files and bundled app assets as strings. readStream drains an
 * InputStream into memory, and both readFile and readAsset open a stream, pass it to readStream,
 * then close it themselves. writeFile replaces a file's contents and creates any missing parent
 * directories first. Exceptions inside the try blocks are printed and reported as null or false,
 * so callers must check the result.
 */
package app.crypto.aes

import app.base.log.Logger
import com.app.util.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

object FileStore {
    @JvmField
    val TAG: String = StringDecoder.decodeString(byteArrayOf(), 92)

    /**
     * Loops until read returns -1, copying only the len bytes filled on each pass, so a short
     * final read adds no stale bytes; a 2500-byte stream takes reads of 1024, 1024 and 452.
     * Returns null if a read throws. Only the in-memory buffer is closed here, so the caller still
     * owns ins and must close it.
     */
    fun readStream(ins: InputStream): String? {
        val baos = ByteArrayOutputStream()
        var tmp = ins
        try {
            val buffer = ByteArray(1024)
            while (true) {
                val len = tmp.read(buffer)
                if (len == -1) {
                    break
                }
                baos.write(buffer, 0, len)
            }
            // toString() decodes the collected bytes with the platform default charset.
            return baos.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                baos.close()
            } catch (e2: Exception) {
            }
        }
    }

    fun writeFile(path: String, content: String): Boolean {
        var fos: FileOutputStream? = null
        Logger.i(StringDecoder.decodeString(byteArrayOf(), 163), StringDecoder.decodeString(byteArrayOf(), 97) + path)
        // An empty path names no file, so it is rejected before File is built from it.
        if (path.length == 0) {
            Logger.d(StringDecoder.decodeString(byteArrayOf(), 174), StringDecoder.decodeString(byteArrayOf(), 152))
            return false
        }
        val file = File(path)
        if (!file.exists()) {
            // Parent directories must exist before createNewFile can succeed; parentFile is null
            // for a bare file name, which skips mkdirs.
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
        try {
            // append=false truncates any existing data, so the file ends up holding exactly
            // content.
            fos = FileOutputStream(file, false)
            // toByteArray encodes the string as UTF-8.
            val bytes = content.toByteArray()
            fos.write(bytes)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // Closing in finally releases the descriptor whether the write succeeded or threw, and
            // a close failure does not change the value already chosen.
            try {
                fos?.close()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Returns null for an empty path, when the FileCache.existsInCache check is false, or when
     * opening or reading fails.
     */
    fun readFile(path: String): String? {
        var fis: FileInputStream? = null
        Logger.i(StringDecoder.decodeString(byteArrayOf(), 178), StringDecoder.decodeString(byteArrayOf(), 239) + path)
        val isReadAssetsFile = path.length == 0
        val content: String?
        if (isReadAssetsFile) {
            val msg1 = StringDecoder.decodeString(byteArrayOf(), 121)
            val msg2 = StringDecoder.decodeString(byteArrayOf(), 149)
            Logger.d(msg1, msg2)
            return null
        }
        val file = File(path)
        var ret: String? = null
        val isExist = FileCache.existsInCache(AppHolder.instance.getContext(), file)
        if (isExist) {
            try {
                fis = FileInputStream(file)
                // readStream leaves the stream open, so the finally block below closes it.
                ret = readStream(fis)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fis?.close()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        } else {
            var tmp = StringDecoder.decodeString(byteArrayOf(), 108)
            content = StringDecoder.decodeString(byteArrayOf(), 2)
            Logger.d(tmp, content)
        }
        return ret
    }

    /**
     * Opens fileName through the application's asset manager; a missing asset or a read failure is
     * printed and yields null.
     */
    fun readAsset(fileName: String): String? {
        var ins: InputStream? = null
        var content: String? = null

        try {
            val assetManager = AppHolder.instance.getContext().getAssets()
            ins = assetManager.open(fileName)
            content = FileStore.readStream(ins)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (ins != null) {
                try {
                    ins.close()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }

        return content
    }
}
