/*
 * Process-wide holder of the LiveData streams, IO coroutine scope, setup flag and refresh
 * controller that TtsViewModel instances share. Each view model binds its fields to these same
 * objects, so a value posted here reaches the observers of every instance.
 */
package app.feature.weather.live.station.session

import androidx.lifecycle.MutableLiveData
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.weather.data.remote.api.model.response.forecast.DailyForecast
import app.weather.main.page.home.data.model.forecast.ForecastBundle
import com.weather.data.remote.api.response.model.realtime.RealtimeResult
import app.weather.main.page.home.data.model.result.ForecastResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object TtsState {
    // Live Observables
    val locationData: MutableLiveData<Station> = MutableLiveData()
    val speakerData: MutableLiveData<RealtimeResult> = MutableLiveData()
    val eventData: MutableLiveData<DailyForecast> = MutableLiveData()
    val forecastData: MutableLiveData<ForecastBundle> = MutableLiveData()
    /** The hourly forecast the primary station loader posts; the home view model reads it as forecastData. */
    val primaryData: MutableLiveData<ForecastBundle> get() = forecastData
    val flagData: MutableLiveData<ForecastResult> = MutableLiveData()

    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    // State
    var initialized: AtomicBoolean = AtomicBoolean(false)

    /**
     * The controller is built on the first .value access, which attach performs.
     */
    val lazyHolder: Lazy<RefreshController> = lazy { RefreshController() }
}
