package app.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.base.GsonHolder
import app.cache.model.ApiResponse
import app.config.remote.AppConfig
import app.config.remote.AppConfigDto
import app.factory.entry.BaseLogger
import app.factory.entry.RemoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the app config ("session") fetched from the remote repository: [userHolder] holds the last
 * good answer, [userLiveData] its data and [itemStatusLiveData] every answer; it is fetched again when due.
 */
class SessionRepository private constructor() {
    /**
     * Only way to build one outside this class; each call creates a new instance.
     */
    object RootFactory : () -> SessionRepository {
        override fun invoke(): SessionRepository = SessionRepository()
    }

    object BaseLoggerFactory : () -> BaseLogger {
        override fun invoke(): BaseLogger = BaseLogger()
    }

    /** Where the session comes from. */
    private val api: AppConfigSuspendApi = RemoteRepository()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val refreshing = AtomicBoolean(false)
    private val userData = MutableLiveData<AppConfigDto?>()
    private val itemStatus = MutableLiveData<ApiResponse<AppConfigDto>>()

    @Volatile
    private var lastRefresh = 0L

    /** The last successful answer, null until one came. */
    @Volatile
    var userHolder: ApiResponse<AppConfigDto>? = null
        private set

    val userLiveData: LiveData<AppConfigDto?>
        get() = userData

    val itemStatusLiveData: LiveData<ApiResponse<AppConfigDto>>
        get() = itemStatus

    /** Every answer with its config under [AppConfig]'s names, as the settings refresh reads it. */
    val configStatusLiveData: LiveData<ApiResponse<AppConfig>> by lazy {
        androidx.lifecycle.Transformations.map(itemStatus) { answer ->
            ApiResponse(answer.status, answer.message, answer.data?.getConfigMap()?.let { toAppConfig(it) })
        }
    }

    private fun toAppConfig(map: Map<String, String>): AppConfig =
        GsonHolder.gson.fromJson(GsonHolder.gson.toJsonTree(map), AppConfig::class.java)

    /** The session's config as the root checks read it, null until one came. */
    fun currentAccount(): AppConfigDto? = userHolder?.data

    /** The same config, as the permission flow reads it. */
    fun getConfig(): AppConfigDto? = currentAccount()

    /** The same config under [AppConfig]'s names, as the launch steps read it. */
    val itemsValue: AppConfig?
        get() = currentAccount()?.getConfigMap()?.let { GsonHolder.gson.fromJson(GsonHolder.gson.toJsonTree(it), AppConfig::class.java) }

    /** Due when no session is held or the last sync is [REFRESH_INTERVAL] old. */
    fun isDue(now: Long = System.currentTimeMillis()): Boolean {
        if (userHolder == null) return true
        val last = maxOf(lastRefresh, api.getLastSyncTime())
        return now - last >= REFRESH_INTERVAL
    }

    /** Starts a refresh in the background when one [isDue]. */
    fun refreshIfDue() {
        if (isDue()) {
            scope.launch { refreshSession(false) }
        }
    }

    /**
     * Fetches the session; unless [force], only when it [isDue]. A fetch already running is not repeated.
     * Returns the answer, or the held one when none was fetched.
     */
    suspend fun refreshSession(force: Boolean): ApiResponse<AppConfigDto>? {
        if (!force && !isDue()) return userHolder
        if (!refreshing.compareAndSet(false, true)) return userHolder
        try {
            val response = api.fetchAppConfig()
            if (response.isSuccess() && response.data != null) {
                userHolder = response
                lastRefresh = System.currentTimeMillis()
                userData.postValue(response.data)
            }
            itemStatus.postValue(response)
            return response
        } finally {
            refreshing.set(false)
        }
    }

    companion object {
        val REFRESH_INTERVAL = TimeUnit.HOURS.toMillis(1)

        @JvmField
        val instance: SessionRepository = RootFactory()

        @JvmStatic
        fun getInstance(): SessionRepository = instance
    }
}
