/*
 * Holds the current Station in three places: an in-memory field, a LiveData for observers and Gson
 * JSON in a key-value store. saveSession writes all three, while getSession prefers the in-memory
 * copy and falls back to loadSession, which parses the stored JSON without filling the in-memory
 * field.
 */
package app.feature.weather.live.station.session

import androidx.lifecycle.MutableLiveData
import app.data.local.storage.kv.LazyKvStore
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import com.app.util.StringDecoder
import com.google.gson.GsonBuilder

object SessionCache {
    /**
     * The store is looked up on first use, not when the object is created.
     */
    private val prefs by lazy { LazyKvStore.instance }
    val instance: SessionCache get() = this

    var cachedSession: Station? = null
        private set

    val sessionLiveData = MutableLiveData<Station?>()
    var initialized = true
        private set

    fun saveSession(s: Station) {
        var j: String? = null
        try {
            var g = GsonBuilder().create()
            j = g.toJson(s)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If serialization fails, the store keeps its old value, yet memory and observers still
        // receive the new station.
        if (j != null) prefs.put(StringDecoder.decodeString(byteArrayOf(), 138), j)
        cachedSession = s
        // Setting value rather than posting means saveSession must run on the main thread.
        sessionLiveData.value = s
    }

    fun loadSession(): Station? {
        var j = prefs.getString(StringDecoder.decodeString(byteArrayOf(), 175), "")
        var r: Station? = null
        try {
            var g = GsonBuilder().create()
            // An empty stored value makes fromJson return null, and unparsable JSON is caught, so
            // both cases return null.
            r = g.fromJson(j, Station::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return r
    }

    fun getSession(): Station? {
        // The loaded station is not stored in cachedSession, so each call made before saveSession
        // reads and parses the store again.
        if (cachedSession != null) return cachedSession else return loadSession()
    }
}
