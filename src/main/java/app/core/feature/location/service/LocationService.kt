package app.core.feature.location.service

import android.location.Location
import app.cache.flow.PageRepository
import app.core.feature.location.model.geo.IpLocateResult
import app.core.feature.location.model.geo.RegeocodeResult
import app.geocode.DistrictInfo
import app.geo.parse.LocationRepository as GeoLocationRepository
import app.geocode.IpLocation
import app.platform.device.location.LocationRecord
import app.startup.result.Optional
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Where the device is: fixes from the location client and the platform's location providers, both reached through
 * the device-location repository ([GeoLocationRepository]), the address of a point and the district of the device's
 * IP address from the geo service ([PageRepository]).
 */
object LocationService {
    /** Stands for "no fix" ([GeoLocationRepository.getEmptyLocation]). */
    val emptyLocation: Location get() = GeoLocationRepository.getEmptyLocation()

    /** The last fix that [startLocation] gave. */
    @Volatile
    var lastRecord: LocationRecord? = null
        private set

    /** One fix of the location client ([GeoLocationRepository.observeChangesFlow]) as a record, with the client's error code. */
    fun startLocation(): Flowable<LocationRecord> =
        GeoLocationRepository.observeChangesFlow().take(1).map { fix ->
            val record = LocationRecord(fix.ili11iiLiill, fix.latitude, fix.longitude, fix.accuracy)
            lastRecord = record
            record
        }

    /** The first fix of either provider within a second, or [emptyLocation] ([GeoLocationRepository.lastKnownLocationFlow]). */
    fun locate(): Flowable<Location> = GeoLocationRepository.lastKnownLocationFlow()

    /** The first fix of either provider within [timeoutMs], or [emptyLocation] ([GeoLocationRepository.getLocationWithTimeout]). */
    fun locateWithTimeout(timeoutMs: Long): Flowable<Location> = GeoLocationRepository.getLocationWithTimeout(timeoutMs)

    /** The address at a point, from the geo service. */
    fun regeocode(longitude: String, latitude: String): Flowable<Optional<RegeocodeResult>> =
        PageRepository.instance.fetchPage(latitude, longitude).toFlowable()

    /** The district of the device's IP address, when no fix could be had. */
    fun fallbackLocation(): Flowable<Optional<IpLocation>> =
        ipDistrict { district ->
            IpLocation().apply {
                adcode = district.adcode
                province = district.province
                city = district.city
                locationText = "${district.bounds.latitude},${district.bounds.longitude}"
            }
        }

    /** The district of the device's IP address. */
    fun locateByIp(): Flowable<Optional<IpLocateResult>> =
        ipDistrict { district -> IpLocateResult(district.adcode, district.province, district.city, district.bounds) }

    private fun <T> ipDistrict(convert: (DistrictInfo) -> T): Flowable<Optional<T>> =
        PageRepository.instance.streamPages().toFlowable().map<Optional<T>> { answer ->
            if (answer is Optional.Present<DistrictInfo>) Optional.Present(convert(answer.value)) else answer as Optional<Nothing>
        }

    /** The flow's values on an I/O thread. */
    private fun <T : Any> Flow<T>.toFlowable(): Flowable<T> = Flowable.create<T>({ emitter ->
        try {
            runBlocking {
                val job = launch { collect { emitter.onNext(it) } }
                emitter.setCancellable { job.cancel() }
                job.join()
            }
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.tryOnError(e)
        }
    }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
}
