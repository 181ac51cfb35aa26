/*
 * Wraps two GeoIpService methods that take a continuation as suspend extension functions. Each
 * passes the caller's continuation straight through, so the service can either return a result at
 * once or suspend and resume the caller later.
 */
package app.cache.flow

import app.geocode.ApiResponse
import app.geocode.DistrictInfo
import app.geocode.ReverseGeocodeResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import weather.api.service.GeoIpService

// The Java service's continuation-taking methods as the suspend calls that PageRepository makes.

suspend fun GeoIpService.fetchAddress(location: String): ApiResponse<ReverseGeocodeResult> =
    suspendCoroutineUninterceptedOrReturn { cont ->
        @Suppress("UNCHECKED_CAST")
        fetchAddress(location, cont as kotlin.coroutines.Continuation<in ApiResponse<ReverseGeocodeResult>>)
    }

/**
 * No unchecked cast is needed here, unlike fetchAddress, because the continuation already matches
 * the expected type.
 */
suspend fun GeoIpService.fetchDistrict(): DistrictInfo =
    suspendCoroutineUninterceptedOrReturn { cont -> fetchDistrict(cont) }
