/*
 * Declares the suspend calls for remote config, version and rule data. The fetch and load methods
 * return their payload wrapped in ApiResponse, and each send, push or verify method takes such a
 * wrapped payload and answers with a Boolean. Only getLastSyncTime does not suspend, so it can be
 * read outside a coroutine.
 */
package app.factory

import app.cache.model.ApiResponse
import app.cache.model.CacheKey
import app.config.remote.AppConfig
import app.config.remote.AppConfigDto
import app.config.remote.RuleConfig
import app.config.remote.TrackingEvent

/** The remote config, version and rule calls that [SessionRepository] fetches through (entry.RemoteRepository answers them). */
interface AppConfigSuspendApi {
    suspend fun sendCounter(request: ApiResponse<RuleConfig>): Boolean
    suspend fun verifyVersion(request: ApiResponse<AppConfigDto>): Boolean
    suspend fun pushAppConfig(request: ApiResponse<TrackingEvent>): Boolean
    suspend fun fetchConfig(): ApiResponse<TrackingEvent>
    suspend fun fetchCounter(): ApiResponse<RuleConfig>
    suspend fun fetchAppVersions(): ApiResponse<TrackingEvent>
    /**
     * The one call that takes a plain list, with nullable items, instead of an ApiResponse, and it
     * answers with an untyped ApiResponse.
     */
    suspend fun uploadEvents(request: List<Any?>): ApiResponse<Any>
    suspend fun fetchAppVersionList(): ApiResponse<List<CacheKey>>
    suspend fun fetchAppConfig(): ApiResponse<AppConfigDto>
    suspend fun fetchVersionInfo(): ApiResponse<TrackingEvent>
    suspend fun verifyConfig(request: ApiResponse<AppConfig>): Boolean
    suspend fun fetchCachedConfig(): ApiResponse<AppConfigDto>
    suspend fun fetchActiveVersion(): ApiResponse<AppConfig>
    suspend fun loadAppConfig(): ApiResponse<AppConfig>
    suspend fun fetchLatestConfig(): ApiResponse<AppConfigDto>
    suspend fun fetchEventCounter(): ApiResponse<RuleConfig>
    suspend fun fetchRuleConfig(): ApiResponse<RuleConfig>

    /** When the config was last synced (ms), 0 when never. */
    fun getLastSyncTime(): Long
}
