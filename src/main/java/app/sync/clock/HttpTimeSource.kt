/*
 * Gets a server's current time from the Date header of an HTTP response from a randomly chosen
 * host. fetchTime calls fetchServerTime for the request, then storeRecord saves the result in
 * memory and in ClockCache as a ServerClock, paired with the local wall clock and the
 * elapsed-realtime counter. getCachedRecord reads that record back, and fetchTime returns 0
 * instead of throwing on any failure.
 */
package app.sync.clock

import android.os.SystemClock
import app.sync.logging.log
import app.crypto.aes.StringPreference
import app.text.concat.StringConcat
import com.app.util.StringDecoder
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

class HttpTimeSource {
    companion object {
        @JvmField
        val SOURCE_KEY: String = StringDecoder.decodeString(byteArrayOf(), 212)
    }

    /**
     * pickHost returns null when this list is empty.
     */
    private val hostList: MutableList<String> = ArrayList()
    private var cachedRecord : ServerClock? = null;

    /**
     * Loads from ClockCache only while the in-memory record is null, so once one is set it is
     * served from memory.
     */
    fun getCachedRecord(): ServerClock? {
        if (cachedRecord == null) {
            cachedRecord = ClockCache.get(StringDecoder.decodeString(byteArrayOf(), 18))
        }

        return cachedRecord
    }

    private fun pickHost(): String? {
        return hostList.randomOrNull(Random)
    }

    private fun storeRecord(record: ServerClock?) {
        // A null record returns early, leaving both memory and ClockCache unchanged.
        cachedRecord = record ?: return
        ClockCache.put(StringDecoder.decodeString(byteArrayOf(), 147), record)
    }

    @Throws(IOException::class)
    private fun fetchServerTime(): Long {
        val hostAddress = pickHost()
        StringPreference.log(
            StringDecoder.decodeString(byteArrayOf(), 196),
            StringConcat.decodeAppend(byteArrayOf(), 80, StringBuilder(), hostAddress)
        )

        val url = URL(hostAddress)
        val urlConnection = url.openConnection()
        if (urlConnection is HttpURLConnection) {
            urlConnection.requestMethod = StringDecoder.decodeString(byteArrayOf(), 190)
        }

        // Connection time out 3s
        urlConnection.readTimeout = 3000
        urlConnection.connectTimeout = 3000

        urlConnection.connect() // and connect
        // URLConnection.date is the Date header in milliseconds since the epoch, or 0 when the
        // response has none.
        return urlConnection.date // get the date from the connection
    }

    suspend fun fetchTime() : Long {
        return try {
            val timestamp = fetchServerTime()

            // keep the fetched time together with the local clocks
            val cacheRecord = ServerClock().apply {
                serverTimeMs = timestamp
                wallClockTimeMs = System.currentTimeMillis()
                syncElapsedBase = SystemClock.elapsedRealtime()
            }
            storeRecord(cacheRecord)

            timestamp
        }
        catch (ex: Exception) {
            // Returning 0 marks failure, and TimeSyncManager.syncTime acts only on values above 0.
            ex.printStackTrace()
            0
        }
    }
}
