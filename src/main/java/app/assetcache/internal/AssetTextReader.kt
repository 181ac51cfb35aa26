package app.assetcache.internal

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Asset Text Reader
 * Reads text content from application assets
 */
object AssetTextReader {

    /**
     * Read text content from asset file
     *
     * @param context Android context for accessing assets
     * @param assetPath Path to asset file relative to assets/ directory
     * @return File content as string, or null if read fails
     */
    fun readAssetText(context: Context, assetPath: String): String? {
        var result: String? = null
        var inputStream: InputStream? = null
        var outputStream: ByteArrayOutputStream? = null

        try {
            // Open asset file
            val stream = context.assets.open(assetPath)
            inputStream = stream

            // Read into buffer - single pass
            val buffer = ByteArrayOutputStream()
            outputStream = buffer
            val readBuffer = ByteArray(1024)

            while (true) {
                val bytesRead = stream.read(readBuffer)
                if (bytesRead == -1) {
                    result = buffer.toString()
                    break
                }
                buffer.write(readBuffer, 0, bytesRead)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (e: Exception) {
                // Failures while closing are ignored
            }
        }
        return result
    }
}
