package app.readiness.registry

import ads.facade.NetworkConfig
import app.ads.banner.base.core.model.entry.Entry
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.core.load.state.LoadedAd
import app.ads.load.state.LoadState
import app.state.event.Callback2
import java.util.concurrent.ConcurrentHashMap

/** The loaded ads kept per unit name until a loader takes one, and the preload tasks that fill it. */
class ReadyRegistry private constructor() {

    private val ready = ConcurrentHashMap<String, LoadedAd>()

    companion object {
        @get:JvmName("registry")
        val instance: ReadyRegistry by lazy { ReadyRegistry() }

        @JvmStatic
        fun getInstance(): ReadyRegistry = instance

        fun instance(): ReadyRegistry = instance
    }

    fun register(name: String, ad: LoadedAd) {
        ready[name] = ad
    }

    /** Takes the unit's loaded ad out of the registry, if one waits. */
    fun resolveReady(entry: Entry): LoadedAd? = ready.remove(entry.getName())

    /** Whether a loaded ad of the unit already waits (a preload of it can be skipped). */
    fun isPrioritized(entry: Entry): Boolean = ready.containsKey(entry.getName())

    /** A loaded ad of the unit at [source] came into sight: it is no longer there to hand out. */
    fun onAdReady(source: String, ad: LoadedAd) {
        ready.values.remove(ad)
    }

    /** The ad of the slot [slotId] was shown: no loader takes it any more. */
    fun notifyShown(slotId: Int) {
        ready.values.removeIf { it.getSlotId() == slotId }
    }

    /** A preload task for the unit named [tag], reporting to NetworkConfig's listeners; null for an unknown unit. */
    fun resolveEntry(tag: String): LoadState? {
        val config = NetworkConfig.getInstance()
        val entry = config.findEntry(tag) ?: return null
        return QueuedTask(LoadRequest(tag), entry, Callback2 { result -> config.getListeners().forEach { it.accept(result) } })
    }
}
