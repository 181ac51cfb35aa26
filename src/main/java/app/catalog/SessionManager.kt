package app.catalog

import app.cpu.ad.ItemGroupBase
import app.prefs.PrefsHelper
import app.state.event.Callback2
import app.network.okhttp.AppScope
import com.ui.fragments.search.data.config.SdkConfig
import app.ui.fragments.model.ChannelText
import app.ui.fragments.result.RestResult
import com.app.util.StringDecoder
import app.util.builder.DecodingBuilder
import app.util.logging.logError
import app.util.logging.logInfo
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the current session and the cached account list, and restores the session
 * from [CatalogStore] when it is missing or expired.
 */
class SessionManager private constructor() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 50)

        private val INTERNAL_NAME: String = StringDecoder.decodeString(byteArrayOf(), 253)

        private val sharedInstance by lazy { SessionManager() }

        @JvmStatic
        fun getInstance(): SessionManager = sharedInstance

        /** The shared instance, as the tab pages reach it to end the session. */
        val currentSession: SessionManager
            get() = getInstance()
    }

    private var currentSession: ItemGroupBase? = null

    private var accounts: List<ChannelText>? = null

    private val loading = AtomicBoolean(false)

    private fun readSavedTime(): Long {
        val t1 = PrefsHelper.getLong4(/* text = */ StringDecoder.decodeString(byteArrayOf(), 121), /* default = */ 0L)
        return t1
    }

    private fun saveTime(value: Long) {
        PrefsHelper.putLong(/* key = */ StringDecoder.decodeString(byteArrayOf(), 98), /* value = */ value)
    }

    /**
     * Fetches the accounts and creates a session for the first one, unless the current
     * session matches the cached value and has not expired yet.
     * Returns true only when a new session was created.
     */
    suspend fun restoreSession(): Boolean {
        RestResult.TAG.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 229),
            StringDecoder.decodeString(byteArrayOf(), 209)
        )
        loading.set(true)

        val currentScopeId = CatalogStore.getInstance().cachedValue

        val timeInterval = Date().time - readSavedTime()

        val cachedExpiry = SdkConfig.getInstance().getExpiry()

        var result = false

        if (currentScopeId != this.getSessionToken() || timeInterval >= cachedExpiry) {
            val result1 = fetchAccounts(page = 0, currentScopeId)
            if (result1 == null || result1.isEmpty()) {
                RestResult.TAG.logError(
                    StringDecoder.decodeString(byteArrayOf(), 244),
                    StringDecoder.decodeString(byteArrayOf(), 184)
                )
            } else {

                val result2 = createSession(result1[0])
                if (result2 == null) {
                    RestResult.TAG.logError(
                        StringDecoder.decodeString(byteArrayOf(), 247),
                        StringDecoder.decodeString(byteArrayOf(), 58)
                    )
                } else {
                    this.currentSession = result2
                    this.saveTime(Date().time)
                    result = true
                }
            }
        } else {
            // Session is current and not expired: nothing is fetched.
            val message = StringDecoder.decodeString(byteArrayOf(), 35)
            val builder = StringBuilder()
            DecodingBuilder.appendLong(byteArrayOf(), 101, builder, timeInterval)
            DecodingBuilder.appendLong(byteArrayOf(), 176, builder, cachedExpiry)
            RestResult.TAG.logInfo(message, DecodingBuilder.build(byteArrayOf(), 125, builder))
        }

        loading.set(false)

        RestResult.TAG.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 238),
            StringDecoder.decodeString(byteArrayOf(), 246) + result
        )

        return result
    }

    /** Returns true when a session is held. */
    fun hasSession(): Boolean = getCurrentSession() != null

    fun getSessionToken(): String{
        return this.currentSession?.groupId ?: ""
    }

    /** Returns the cached account list, or null if not yet fetched. */
    fun getAccounts(): List<ChannelText>? = accounts


    // Runs [restoreSession] in the background and hands its result to [callback].
    fun requestAccounts(
        callback: Callback2<Boolean>? = null,
    ) {
        if (!SdkConfig.getInstance().isConnected()) {
            RestResult.TAG.logInfo(StringDecoder.decodeString(byteArrayOf(), 39),
                StringDecoder.decodeString(byteArrayOf(), 205),
            )
            return
        }

        if (loading.get()) {
            RestResult.TAG.logInfo(StringDecoder.decodeString(byteArrayOf(), 241),
                StringDecoder.decodeString(byteArrayOf(), 154),
            )
            return
        }

        AppScope.launch {
            val result = restoreSession()
            callback?.accept(result)
        }
    }

    fun clearSession() = signOut()

    fun signOut() {
        RestResult.TAG.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 133),
            StringDecoder.decodeString(byteArrayOf(), 238))
        this.currentSession = null
    }


    fun getCurrentAccountId(): String? = this.getCurrentSession()?.getChannel()?.getId()


    fun getCurrentSession(): ItemGroupBase? {
        return currentSession
    }

    suspend fun fetchAccounts(page: Int, token: String): List<ChannelText>? {
        if (token == getSessionToken()) {
            if (accounts != null) return accounts // return cached if token hasn't changed
        }

        val store = CatalogStore.getInstance()

        val data = store.loadPageList(page)
        val list = data.value
        if (list != null && list.isNotEmpty()) {
            accounts = list
        }

        return list
    }


    /**
     * Creates a session for [account].
     * Returns the session, or null if none was created.
     */
    suspend fun createSession(account: ChannelText): ItemGroupBase? {
        val store = CatalogStore.getInstance()

        val data = store.loadAndRefresh("",
            account, 1)

        return data.value
    }


}
