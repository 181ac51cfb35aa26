package app.ads.banner.base.core

import androidx.lifecycle.MutableLiveData
import app.ads.banner.base.core.model.entry.Slot

/**
 * The ad slots the status check chooses from: the best slot is the first one (lowest index) of an
 * allowed type whose predicate says it is ready; [status] carries the type of the last one chosen.
 */
class AppBootstrap private constructor() {

    private val slots = ArrayList<Slot>()

    /** The type of the slot the last check chose. */
    val status = MutableLiveData<String>()

    var isEnabled: Boolean = true

    /** The unit types a slot may have to be chosen. */
    val allowedTypes: MutableSet<String> = LinkedHashSet()

    /** The wait between two checks. */
    var delayMillis: Long = 60_000L

    @Synchronized
    fun register(slot: Slot) {
        slots.remove(slot)
        slots.add(slot)
    }

    @Synchronized
    fun selectBest(): Slot? {
        if (!isEnabled) return null
        return slots
            .filter { it.item.type in allowedTypes && it.predicate?.get() != false }
            .minByOrNull { it.getIndexCopy() }
    }

    companion object {
        private val instance by lazy { AppBootstrap() }

        @JvmStatic
        fun get(): AppBootstrap = instance
    }
}
