package com.app.geo.data.remote.api.service

import app.geocode.IpLocation
import com.app.core.common.base.result.ApiResult
import com.app.geo.data.remote.model.LocationConfig
import com.app.geo.data.remote.model.LocationStatus
import com.app.geo.data.remote.model.PlaceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The geo service's calls that the device-location repository makes. The code names none of their endpoints,
 * so each call fails with [UnsupportedOperationException] when collected.
 */
class ConsentService private constructor() {

    fun observeKeyed(lang: String, id: String): Flow<ApiResult<IpLocation>> = unnamed()

    fun observeById(id: String): Flow<ApiResult<PlaceResult>> = unnamed()

    fun observeNamed(name: String): Flow<ApiResult<PlaceResult>> = unnamed()

    fun observeConfig(): Flow<ApiResult<LocationConfig>> = unnamed()

    fun watchLocation(): Flow<ApiResult<LocationStatus>> = unnamed()

    fun observeEvents(): Flow<ApiResult<Any>> = unnamed()

    private fun <T> unnamed(): Flow<T> = flow { throw UnsupportedOperationException("geo service endpoint not named in the code") }

    companion object {
        private val shared by lazy { ConsentService() }

        @JvmStatic
        fun getInstance(): ConsentService = shared
    }
}
