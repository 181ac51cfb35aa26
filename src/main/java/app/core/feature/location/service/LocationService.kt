package app.core.feature.location.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.base.AppContext
import app.cache.flow.PageRepository
import app.core.feature.location.model.geo.IpLocateResult
import app.core.feature.location.model.geo.RegeocodeResult
import app.geocode.DistrictInfo
import app.geocode.IpLocation
import app.platform.device.location.LocationRecord
import app.startup.result.Optional
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

/**
 * Where the device is: fixes from the platform's location providers (GPS, network), the address of a point
 * and the district of the device's IP address from the geo service ([PageRepository]).
 */
object LocationService {
    private const val DEFAULT_TIMEOUT_MS = 5000L

    /** Stands for "no fix". */
    val emptyLocation: Location = Location("")

    /** The last fix that [startLocation] gave. */
    @Volatile
    var lastRecord: LocationRecord? = null
        private set

    private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

    private fun manager(): LocationManager? =
        AppContext.application.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    /** One fix as a record; its error code is 1 when the providers gave none in time. */
    fun startLocation(): Flowable<LocationRecord> =
        locateWithTimeout(DEFAULT_TIMEOUT_MS).map { location ->
            val record = if (location == emptyLocation) {
                LocationRecord(errorCode = 1)
            } else {
                LocationRecord(0, location.latitude, location.longitude, location.accuracy)
            }
            lastRecord = record
            record
        }

    /** The newest fix the providers hold, or [emptyLocation]. */
    @SuppressLint("MissingPermission")
    fun locate(): Flowable<Location> = Flowable.fromCallable {
        val manager = manager()
        providers.mapNotNull { provider ->
            try {
                manager?.getLastKnownLocation(provider)
            } catch (e: Exception) {
                null
            }
        }.maxByOrNull { it.time } ?: emptyLocation
    }

    /** The first fix of either provider within [timeoutMs], or [emptyLocation]. */
    @SuppressLint("MissingPermission")
    fun locateWithTimeout(timeoutMs: Long): Flowable<Location> = Flowable.create<Location>({ emitter ->
        val manager = manager()
        val listener = LocationListener { location -> emitter.onNext(location) }
        emitter.setCancellable { manager?.removeUpdates(listener) }
        var requested = false
        for (provider in providers) {
            try {
                manager?.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
                requested = true
            } catch (e: Exception) {
            }
        }
        if (!requested) emitter.onNext(emptyLocation)
    }, BackpressureStrategy.LATEST)
        .take(1)
        .timeout(timeoutMs, TimeUnit.MILLISECONDS, Flowable.just(emptyLocation))
        .subscribeOn(Schedulers.io())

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
            runBlocking { collect { emitter.onNext(it) } }
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.tryOnError(e)
        }
    }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
}
