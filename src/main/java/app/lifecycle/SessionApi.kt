/*
 * With no overrides, remove forwards to preload, unregister to load, register to loadWithAdapter,
 * add to loadWithDefaultRenderer and isEnabled to isCached. Each loader's default does nothing and
 * isCached answers false. So an implementation that supplies only initialize loads nothing and
 * reports every URL as disabled.
 */
package app.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ads.viewbinder.Listener
import app.host.ActivityHost

/**
 * The ad display-session API that SessionManager hands each call on to. The session-manager names
 * (add, remove, register, unregister, isEnabled) hand on to the loader names by default.
 */
interface SessionApi {
    /**
     * This is the one member without a body, so every implementation must supply it; keys may be
     * empty.
     */
    fun initialize(context: Context, vararg keys: String)

    /**
     * Example: with isCached left at its default, isEnabled("x") is false.
     */
    fun isEnabled(url: String): Boolean = isCached(url)

    fun isCached(adUnitId: String): Boolean = false

    fun add(owner: LifecycleOwner, url: String, handler: ActivityHost, callbacks: LifecycleCallbacks) =
        loadWithDefaultRenderer(owner, url, handler, callbacks)

    fun loadWithDefaultRenderer(owner: LifecycleOwner, adUnitId: String, host: ActivityHost, listener: LifecycleCallbacks) {}

    /**
     * The url becomes preload's adUnitId, so what remove does depends on overriding either remove
     * or preload.
     */
    fun remove(owner: LifecycleOwner, url: String, callbacks: LifecycleCallbacks) = preload(owner, url, callbacks)

    fun preload(owner: LifecycleOwner, adUnitId: String, listener: LifecycleCallbacks) {}

    fun register(owner: LifecycleOwner, url: String, handler: ActivityHost, displayListener: Listener?, callbacks: LifecycleCallbacks) =
        loadWithAdapter(owner, url, handler, displayListener, callbacks)

    fun loadWithAdapter(owner: LifecycleOwner, adUnitId: String, host: ActivityHost, adapter: Listener?, listener: LifecycleCallbacks) {}

    /**
     * The url becomes load's adUnitId, so what unregister does depends on overriding either
     * unregister or load.
     */
    fun unregister(owner: LifecycleOwner, url: String, callbacks: LifecycleCallbacks) = load(owner, url, callbacks)

    fun load(owner: LifecycleOwner, adUnitId: String, listener: LifecycleCallbacks) {}
}
