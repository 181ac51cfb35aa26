package app.ui.fragments

import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The pages that other modules provide by type and key: a provider registered at start creates them,
 * and the last page created for a type and key is kept for callers that want it again.
 */
class FragmentHost private constructor() {

    /** Creates the page for a type and key, or null when it provides none. */
    interface Provider {
        fun createFragment(type: Int, key: String): Fragment?
    }

    private val providers = CopyOnWriteArrayList<Provider>()
    private val created = ConcurrentHashMap<String, Fragment>()

    fun register(provider: Provider) {
        providers.addIfAbsent(provider)
    }

    /** A new page from the first provider that has one for [type] and [key]. */
    fun getFragment(type: Int, key: String): Fragment? {
        for (provider in providers) {
            val fragment = provider.createFragment(type, key) ?: continue
            created["$type/$key"] = fragment
            return fragment
        }
        return null
    }

    /** The page last created for [type] and [key], or null. */
    fun findFragment(type: Int, key: String): Fragment? = created["$type/$key"]

    companion object {
        private val current = FragmentHost()

        @JvmStatic
        fun getInstance(): FragmentHost = current

        @JvmStatic
        fun getCurrent(): FragmentHost = current
    }
}
