package app.cache.flow

import app.geocode.ApiResponse2
import app.location.address.District
import app.location.address.PoiAddress
import app.startup.log.Logger2
import app.startup.result.Optional
import app.util.error.ErrorMessageBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import weather.api.service.CityService
import weather.api.service.client.ApiClient

/** The cities and areas of the city service, as flows of loaded lists for the city-search screens. */
class SearchRepository private constructor() {

    companion object {
        private val shared: SearchRepository by lazy { SearchRepository() }

        @JvmStatic
        fun getInstance(): SearchRepository = shared
    }

    private val service: CityService by lazy { ApiClient.createCityService() }

    /** Calls one of the service's continuation-taking methods as a suspend call. */
    private suspend fun <T> call(request: (Continuation<T>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { cont -> request(cont) }

    // The data when the reply worked; the failure's message otherwise.
    private inline fun <reified T : Any> load(crossinline request: suspend () -> ApiResponse2<T>): Flow<Optional<T>> =
        flow { emitResult { request() } }
            .catch { e ->
                Logger2.log(ErrorMessageBuilder.begin(e).append(": ").append(e.message).toString())
                emit(Optional.Named(e.message))
            }
            .flowOn(Dispatchers.IO)

    /** The areas under the area [query] names (its id). */
    fun search(query: String): Flow<Optional<List<PoiAddress>>> =
        load { call { service.getAreaListById(query, it) } }

    /** The districts whose name matches [query]. */
    fun observeSuggestions(query: String): Flow<Optional<List<District>>> =
        load { call { service.getAreaListBySearch(query, it) } }

    /** The hot cities. */
    fun observeMatches(): Flow<Optional<List<PoiAddress>>> =
        load { call { service.getHotCitys(it) } }

    /** The top-level areas. */
    fun observeItems(): Flow<Optional<List<PoiAddress>>> =
        load { call { service.getAreaList(it) } }

    /** Tells the service that the area [query] (its area code) was picked. */
    suspend fun saveQuery(query: String) {
        try {
            call<Unit> { service.recordCityClick(query, it) }
        } catch (e: Exception) {
            Logger2.log(ErrorMessageBuilder.begin(e).append(": ").append(e.message).toString())
        }
    }
}
