package app.geo.parse

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import app.base.AppContext
import com.app.core.common.base.result.ApiResult
import com.app.core.common.util.log.Logger
import com.app.geo.data.remote.api.service.ConsentService
import app.geocode.IpLocation
import com.app.geo.data.remote.model.LocationConfig
import com.app.geo.data.remote.model.LocationStatus
import com.app.geo.data.remote.model.PlaceResult
import com.app.util.StringDecoder
import com.strings.format.impl.BuilderDecoder
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.asObservable

/**
 * Singleton that shares one AMap location client and its option set, exposes service calls as
 * Flowables, and races the platform location providers with a timeout.
 */
object LocationRepository {
    /**
     * Floor for the timeout in getLocationWithTimeout, in milliseconds; lastKnownLocationFlow also
     * uses it as its window.
     */
    private const val MIN_INTERVAL_MS = 1000L

    private val application: Application = AppContext.getApplication()
    /**
     * Shared sentinel meaning "no fix": the error and timeout handlers return this instance, and
     * cacheLocation skips it.
     */
    private val EMPTY_LOCATION: Location = Location(StringDecoder.decodeString(byteArrayOf(), 41))
    val apiLazy: ConsentService = ConsentService.getInstance()
    private val configApi = lazy { AMapLocationClient(application.applicationContext) }
    private val locationOptionLazy = lazy { createRequest() }
    /**
     * Starts as the sentinel and changes only in cacheLocation, when a non-empty fix passes
     * through getLocationWithTimeout.
     */
    var lastLocation: Location = EMPTY_LOCATION

    /**
     * initSdk must run before getRequest() because the AMap privacy flags have to be set before
     * the lazy client is first built. The option set is then built lazily through locationApi and
     * applied to that client.
     */
    init {
        initSdk(application)
        getRequest().setLocationOption(locationApi)
        lastLocation = EMPTY_LOCATION
    }

    /**
     * Sets both privacy-shown flags and the privacy-agreed flag to true for the AMap SDK.
     */
    private fun initSdk(context: Context) {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
    }

    // --- locationApi() lazy delegate ---

    private val locationApi: AMapLocationClientOption
        get() = locationOptionLazy.value

    /**
     * Builds the options once, on first read of locationApi. It sets high-accuracy mode, the
     * default geo language and two time values of 6000 ms and 2000 ms.
     */
    private fun createRequest(): AMapLocationClientOption {
        val li = AMapLocationClientOption()
        li.IILILLi1l1Ii = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        li.i1iI1iiLL1 = false
        li.ilLIIlLl1LI_3 = 6000L
        li.ilLIIlLl1LI(2000L)
        li.il1ILllILI = true
        li.i1Il1I1ili_4 = true
        li.ili11iiLiill = false
        // This assigns a static on AMapLocationClientOption, so the HTTP protocol applies to every
        // option instance, not only to li.
        AMapLocationClientOption.iI1II1LI = AMapLocationClientOption.AMapLocationProtocol.HTTP
        li.i1l11IllLil = false
        li.iLLiliL1L = true
        li.IIii111 = true
        li.iIlLiliiLLII1 = li.iIliiliI1LL
        li.II11LliIl = true
        li.iiil1l1Iil1 = AMapLocationClientOption.GeoLanguage.DEFAULT
        return li
    }

    /**
     * Returns the single lazily created client, so every caller shares the same instance and its
     * listeners.
     */
    private fun getRequest(): AMapLocationClient {
        return configApi.value
    }

    /**
     * Each of these fallbacks ignores the throwable and returns the sentinel, so errors become an
     * ordinary item rather than terminating the stream.
     */
    private fun onPrimaryErrorEmpty(e: Throwable): Location {
        return EMPTY_LOCATION
    }

    private fun onSecondaryErrorEmpty(e: Throwable): Location {
        return EMPTY_LOCATION
    }

    private fun onTimeoutEmpty(e: Throwable): Location {
        return EMPTY_LOCATION
    }

    fun getEmptyLocation(): Location {
        return EMPTY_LOCATION
    }

    /**
     * Skips the sentinel, so lastLocation keeps the most recent real fix instead of being reset by
     * a timeout.
     */
    private fun cacheLocation(location: Location) {
        if (location != EMPTY_LOCATION) {
            lastLocation = location
        }
    }

    // Emits the updates of one LocationManager provider until the subscriber cancels.
    class ProviderLocationSource(val provider: String) : FlowableOnSubscribe<Location> {

        @SuppressLint("MissingPermission")
        override fun subscribe(emitter: FlowableEmitter<Location>) {
            // If the lookup does not return a LocationManager, the stream fails, unless the
            // subscriber has already cancelled.
            val service = application.getSystemService(StringDecoder.decodeString(byteArrayOf(), 166))
            if (service !is android.location.LocationManager) {
                if (!emitter.isCancelled) {
                    emitter.onError(RuntimeException(StringDecoder.decodeString(byteArrayOf(), 151)))
                }
                return
            }
            val providers: List<String> = service.allProviders
            val listenerImpl = EmitterLocationListener(emitter)
            try {
                // Zero time and zero distance request every update. Any exception here is only
                // printed, which leaves the stream open with no items until cancellation or a
                // downstream timeout.
                service.requestLocationUpdates(provider, 0L, 0f, listenerImpl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val manager = service
            // On cancel or completion, the listener is removed from the manager, so take(1) or
            // first() upstream stops the provider updates.
            emitter.setCancellable {
                val builder = StringBuilder()
                    .append(StringDecoder.decodeString(byteArrayOf(), 4)).append(provider)
                Logger.info(BuilderDecoder.decode(byteArrayOf(), 25, builder))
                manager.removeUpdates(listenerImpl)
            }
        }
    }

    /**
     * Bridges LocationListener callbacks into a FlowableEmitter. Only location changes are
     * forwarded, and status changes are just logged.
     */
    class EmitterLocationListener(val emitter: FlowableEmitter<in Location>) : LocationListener {

        override fun onLocationChanged(location: Location) {
            Logger.info(StringDecoder.decodeString(byteArrayOf(), 107) + location)
            // Checked so that fixes that arrive after cancellation are dropped instead of being
            // emitted to a disposed stream.
            if (!emitter.isCancelled) {
                emitter.onNext(location)
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Logger.info("$provider:$status")
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    /**
     * Registers a callback on the shared client that forwards every AMapLocation result, then
     * calls i1Il1I1ili on that client. The listener is added each time this runs.
     */
    private fun subscribeLocationUpdates(emitter: ObservableEmitter<AMapLocation>) {
        val request = getRequest()
        request.iIi1LlllLI { result ->
            Logger.debug(StringDecoder.decodeString(byteArrayOf(), 74) + result)
            Logger.debug(StringDecoder.decodeString(byteArrayOf(), 206) + result.ili11iiLiill)
            emitter.onNext(result)
        }
        Logger.debug(StringDecoder.decodeString(byteArrayOf(), 7))
        request.i1Il1I1ili()
    }

    /**
     * Each service call is converted from a coroutine stream to an Observable, subscribed on the
     * io scheduler, and kept to the latest item under backpressure.
     */
    fun observeKeyedStream(lang: String, id: String): Flowable<ApiResult<IpLocation>> {
        return apiLazy.observeKeyed(lang, id)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    fun observeByIdFlow(id: String): Flowable<ApiResult<PlaceResult>> {
        return apiLazy.observeById(id)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    fun observeNamedFlow(name: String): Flowable<ApiResult<PlaceResult>> {
        return apiLazy.observeNamed(name)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Each subscription runs subscribeLocationUpdates on an io thread and keeps only the newest
     * AMap result when the consumer is slow.
     */
    fun observeChangesFlow(): Flowable<AMapLocation> {
        return Observable.create(this::subscribeLocationUpdates)
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * These three set no scheduler, so the service stream is collected on whatever thread
     * subscribes.
     */
    fun observeConfigFlow(): Flowable<ApiResult<LocationConfig>> {
        return apiLazy.observeConfig()
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    fun watchLocationApiFlow(): Flowable<ApiResult<LocationStatus>> {
        return apiLazy.watchLocation()
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    fun observeEventsFlow(): Flowable<ApiResult<Any>> {
        return apiLazy.observeEvents()
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Cold flow: each subscription creates a new ProviderLocationSource and registers a new
     * listener.
     */
    fun primaryProviderFlow(): Flowable<Location> {
        return Flowable.create(ProviderLocationSource(StringDecoder.decodeString(byteArrayOf(), 105)), BackpressureStrategy.LATEST)
    }

    fun secondaryProviderFlow(): Flowable<Location> {
        return Flowable.create(ProviderLocationSource(StringDecoder.decodeString(byteArrayOf(), 165)), BackpressureStrategy.LATEST)
    }

    fun lastKnownLocationFlow(): Flowable<Location> {
        return getLocationWithTimeout(MIN_INTERVAL_MS)
    }

    // Takes the first fix of either provider; timeouts and errors fall back to the empty location.
    fun getLocationWithTimeout(minMillis: Long): Flowable<Location> {
        // The timeout is clamped to at least MIN_INTERVAL_MS. For example, 500 becomes 1000, while
        // 3000 stays 3000.
        val timeoutMs = if (minMillis < MIN_INTERVAL_MS) MIN_INTERVAL_MS else minMillis
        // Each provider contributes at most one item. A provider error becomes the sentinel at
        // once, and first() takes whichever item arrives earliest.
        return Flowable.merge(
            primaryProviderFlow().take(1).onErrorReturn { e -> onPrimaryErrorEmpty(e) },
            secondaryProviderFlow().take(1).onErrorReturn { e -> onSecondaryErrorEmpty(e) }
        )
            .timeout(timeoutMs, TimeUnit.MILLISECONDS)
            .doOnNext { location -> cacheLocation(location) }
            .onErrorReturn { e -> onTimeoutEmpty(e) }
            .first(EMPTY_LOCATION)
            .toFlowable()
    }
}
