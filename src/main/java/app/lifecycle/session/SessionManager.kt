package app.lifecycle.session

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.activity.ActivityContainer
import app.ads.viewbinder.Listener
import app.host.ActivityHost
import app.lifecycle.LifecycleCallbacks
import app.lifecycle.SessionApi

/**
 * Singleton manager for session state that forwards every call to a [SessionApi] delegate.
 * 
 * Thread-Safety: Uses synchronized lazy initialization.
 * 
 * Usage:
 * ```
 * SessionManager.getInstance().initialize(context)
 * ```
 */
class SessionManager {
    
    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SessionManager() }
        
        fun getInstance(): SessionManager = instanceLazy.value

        /** The same manager, under the name the web page's ad bridge reads. */
        val instance: SessionManager
            @JvmName("instanceValue") get() = instanceLazy.value
    }
    
    private var delegate: SessionApi = SessionApiImpl()
    
    /**
     * Initializes the session manager.
     * 
     * @param context The Android context
     * @param keys Keys passed on to the delegate
     */
    fun initialize(context: Context, vararg keys: String) {
        delegate.initialize(context, *keys)
    }

    /** Replaces the delegate that handles all session calls. */
    fun setDelegate(api: SessionApi) {
        delegate = api
    }
    
    /** 
     * Checks if the session feature is enabled.
     * @param url Session key to check
     */
    fun isEnabled(url: String): Boolean = delegate.isEnabled(url)

    /** Adds session tracking. */
    fun add(owner: LifecycleOwner, url: String, handler: ActivityHost, callbacks: LifecycleCallbacks) {
        delegate.add(owner, url, handler, callbacks)
    }

    /** Adds session tracking for a screen's fragment, hosted by its activity. */
    fun add(fragment: Fragment, url: String, callbacks: LifecycleCallbacks) {
        add(fragment, url, ActivityContainer(fragment.requireActivity()), callbacks)
    }

    /** Removes session tracking. */
    fun remove(owner: LifecycleOwner, url: String, callbacks: LifecycleCallbacks) {
        delegate.remove(owner, url, callbacks)
    }

    /**
     * Registers a session listener.
     * @param displayListener Optional listener for session events
     */
    fun register(owner: LifecycleOwner, url: String, handler: ActivityHost, displayListener: Listener? = null, callbacks: LifecycleCallbacks) {
        delegate.register(owner, url, handler, displayListener, callbacks)
    }

    /** Registers a session listener for a screen ([owner] is its fragment or activity), hosted by that screen's activity. */
    fun register(owner: LifecycleOwner, url: String, callbacks: LifecycleCallbacks) {
        val activity = (owner as? Fragment)?.requireActivity() ?: owner as android.app.Activity
        register(owner, url, ActivityContainer(activity), null, callbacks)
    }

    /** Unregisters a session listener. */
    fun unregister(owner: LifecycleOwner, url: String, callbacks: LifecycleCallbacks) {
        delegate.unregister(owner, url, callbacks)
    }
}
