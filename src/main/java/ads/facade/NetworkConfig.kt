/*
 * Holds one process-wide set of network settings: flags, three host lists, per-key timeouts, entry
 * filters and load-request listeners. The setters return the same instance, so calls can be
 * chained. The current and pending configs live in LiveData, and the lookups read the latest
 * posted value, treating an unset value as absent. Host checks differ: the blocked list matches by
 * substring, while the allowed and pinned lists match by exact equality.
 */
package ads.facade

import androidx.lifecycle.MutableLiveData
import app.ads.banner.base.CardLabel
import app.ads.banner.base.Wrapper
import app.ads.banner.base.core.model.entry.Entry
import app.ads.banner.base.core.model.entry.EntryList
import app.ads.banner.base.core.model.entry.LoadRequest
import app.state.event.Callback2
import app.state.event.EntryFilter
import app.state.event.Resource
import com.app.util.StringDecoder

/**
 * Singleton holder for configuration state, string lists, per-key timeouts and listeners.
 */
class NetworkConfig private constructor() {

    private var debugEnabled = false
    private var strictMode = false
    private var debugFlag = false

    /**
     * Read through getCurrentConfig; until a Resource holding an EntryList is posted, isAllowed
     * returns false and findEntry returns null.
     */
    val currentLiveData = MutableLiveData<Resource<EntryList>>()
    val pendingLiveData = MutableLiveData<Resource<CardLabel>>()

    val allowedHosts = mutableListOf<String>()
    val blockedHosts = mutableListOf<String>()
    val pinnedHosts = mutableListOf<String>()

    /**
     * Keys with no entry here fall back to DEFAULT_TIMEOUT_MS in getTimeout.
     */
    private val timeoutByKey = mutableMapOf<String, Long>()
    private var listeners = mutableListOf<Callback2<Wrapper<LoadRequest>>>()

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 154)
        const val DEFAULT_TIMEOUT_MS = 5_000L
        const val LONG_TIMEOUT_MS = 60_000L

        // Kotlin's default lazy is synchronized, so concurrent first calls still construct a
        // single instance.
        private val lazyInstance = lazy { NetworkConfig() }

        @JvmStatic
        fun getInstance(): NetworkConfig = lazyInstance.value
    }

    fun isAllowed(host: String): Boolean {
        val filtered = getCurrentConfig()
        // A missing config yields false rather than null.
        return filtered?.entryAtHasKindB(host, 0) ?: false
    }

    fun isDebugEnabled(): Boolean = debugEnabled

    fun isStrictMode(): Boolean = strictMode

    @Deprecated("use [OpeManager.getInstance().debug]")
    fun getDebugFlag(): Boolean = debugFlag

    fun getPendingConfig(): CardLabel? = pendingLiveData.value?.value

    fun getCurrentConfig(): EntryList? = currentLiveData.value?.value

    @get:JvmName("currentConfigValue")
    val currentConfig: EntryList?
        get() = getCurrentConfig()

    /** The rules the queued loaders read their defaults from: this config. */
    object RuleStore {
        @JvmStatic
        fun defaults(): NetworkConfig = getInstance()
    }

    fun findEntry(host: String): Entry? = getCurrentConfig()?.findEntry(host, 0)

    fun setDebugEnabled(enabled: Boolean): NetworkConfig = apply { debugEnabled = enabled }

    /**
     * Putting a key that is already present overwrites its earlier timeout.
     */
    fun putTimeout(key: String, timeoutMs: Long): NetworkConfig = apply { timeoutByKey[key] = timeoutMs }

    fun addAllowedHost(host: String): NetworkConfig = apply { allowedHosts.add(host) }

    private var filters = mutableListOf<EntryFilter<Entry, Boolean>>()

    fun getFilters(): List<EntryFilter<Entry, Boolean>> = filters

    /**
     * Returns LONG_TIMEOUT_MS (60000) whatever entry is passed.
     */
    fun getLongTimeout(entry: Entry): Long {
        return LONG_TIMEOUT_MS
    }

    @Deprecated("use [OpeManager.getInstance().debug]")
    fun setDebugFlag(enabled: Boolean): NetworkConfig = apply { debugFlag = enabled }

    /** The switch that the Application sets at start; the same flag as [setDebugFlag]. */
    fun setEnabled(enabled: Boolean): NetworkConfig = setDebugFlag(enabled)

    fun addListener(listener: Callback2<Wrapper<LoadRequest>>): NetworkConfig = apply { listeners.add(listener) }

    /**
     * Returns the backing list itself, so later addListener or removeListener calls show through
     * to anyone holding it.
     */
    fun getListeners(): List<Callback2<Wrapper<LoadRequest>>> = listeners

    /**
     * If the same listener was added twice, remove drops only the first occurrence.
     */
    fun removeListener(listener: Callback2<Wrapper<LoadRequest>>) {
        listeners.remove(listener)
    }

    fun addPinnedHost(host: String): NetworkConfig = apply { pinnedHosts.add(host) }

    /**
     * For example, getTimeout("x") is 5000 until putTimeout("x", 2000) makes it 2000.
     */
    fun getTimeout(key: String): Long = timeoutByKey[key] ?: DEFAULT_TIMEOUT_MS

    fun addBlockedHost(host: String): NetworkConfig = apply { blockedHosts.add(host) }

    fun addFilter(filter: EntryFilter<Entry, Boolean>): NetworkConfig = apply { filters.add(filter) }

    fun removeFilter(filter: EntryFilter<Entry, Boolean>) {
        filters.remove(filter)
    }

    fun setStrictMode(strict: Boolean): NetworkConfig = apply { strictMode = strict }

    /** The host lists are the request rules. */
    fun getRequestRules(): NetworkConfig? = this

    fun isMatched(rule: String): Boolean = allowedHosts.contains(rule)

    fun isRegistered(key: String): Boolean = pinnedHosts.contains(key)

    /**
     * Substring match: with "tracker" blocked, any url containing "tracker" is blocked; an empty
     * list blocks nothing.
     */
    fun isBlocked(url: String): Boolean = blockedHosts.any { url.contains(it) }
}
