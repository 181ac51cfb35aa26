/*
 * Implements SessionApi by logging each call through Logger2 and then, for lifecycle calls,
 * invoking the given LifecycleCallbacks at once, each with a new LoadRequest for the url. The
 * owner, handler, context and listener arguments are not used. Every log message is decoded text
 * joined to the url or keys.
 */
package app.lifecycle.session

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.viewbinder.Listener
import app.host.ActivityHost
import app.lifecycle.LifecycleCallbacks
import app.lifecycle.SessionApi
import app.logging.app.consent.session.Logger2
import com.app.util.StringDecoder

internal class SessionApiImpl : SessionApi {

    companion object {
        private val TAG = StringDecoder.decodeString(byteArrayOf(), 203)
    }

    override fun initialize(context: Context, vararg keys: String) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 126), StringDecoder.decodeString(byteArrayOf(), 143) + keys)
    }

    /** Logs the check and always reports the feature as enabled. */
    override fun isEnabled(url: String): Boolean {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 190), StringDecoder.decodeString(byteArrayOf(), 0) + url)
        return true
    }

    override fun add(owner: LifecycleOwner, url: String, handler: ActivityHost, callbacks: LifecycleCallbacks) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 207), StringDecoder.decodeString(byteArrayOf(), 185) + url)
        // Runs synchronously before add returns, onCreate then onStart, so callers see the request
        // as started immediately.
        callbacks.onCreate(LoadRequest(url))
        callbacks.onStart(LoadRequest(url))
    }

    override fun remove(owner: LifecycleOwner, url: String, callbacks: LifecycleCallbacks) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 172), StringDecoder.decodeString(byteArrayOf(), 3) + url)
        // Plays the whole sequence create, start, resume, pause, stop, destroy in that order, so a
        // callback tracking state ends at destroyed.
        callbacks.onCreate(LoadRequest(url))
        callbacks.onStart(LoadRequest(url))
        callbacks.onResume(LoadRequest(url))
        callbacks.onPause(LoadRequest(url))
        callbacks.onStop(LoadRequest(url))
        callbacks.onDestroy(LoadRequest(url))
    }

    override fun register(owner: LifecycleOwner, url: String, handler: ActivityHost, displayListener: Listener?, callbacks: LifecycleCallbacks) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 10), StringDecoder.decodeString(byteArrayOf(), 78) + url)
        // Same two callbacks as add; displayListener may be null and is never read here.
        callbacks.onCreate(LoadRequest(url))
        callbacks.onStart(LoadRequest(url))
    }

    override fun unregister(owner: LifecycleOwner, url: String, callbacks: LifecycleCallbacks) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 135), StringDecoder.decodeString(byteArrayOf(), 28) + url)
        // Reports all four outcomes in turn, failure, success, cancel, timeout, each with its own
        // LoadRequest.
        callbacks.onFailure(LoadRequest(url))
        callbacks.onSuccess(LoadRequest(url))
        callbacks.onCancel(LoadRequest(url))
        callbacks.onTimeout(LoadRequest(url))
    }
}
