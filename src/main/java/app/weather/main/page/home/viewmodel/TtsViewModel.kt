/*
 * Connects a screen to the shared text-to-speech state, whose LiveData fields are the same objects
 * held in TtsState. While TtsState.initialized is false, attach runs process-wide setup. That
 * setup restores the saved station, observes station changes, starts the refresh timer, opens the
 * local store and syncs stations in the background. Each attach then gives the view model its own
 * speaker, tied to the owner's lifecycle, and may add a default station.
 */
package app.weather.main.page.home.viewmodel

import android.speech.tts.TextToSpeech
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.databinding.viewmodel.BaseViewModel
import app.common.util.context.AppContext
import app.runtime.service.registry.ServiceLocator
import app.weather.main.page.home.core.RefreshMode
import app.weather.main.page.home.core.SpeechProgressListener
import app.weather.main.page.home.core.StationObserver
import app.weather.main.page.home.core.StationRepository
import app.feature.weather.live.station.session.TtsInitListener
import app.weather.main.page.home.core.TtsSpeaker
import app.feature.weather.live.station.session.TtsState
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.weather.data.remote.api.model.response.forecast.DailyForecast
import app.weather.main.page.home.data.model.forecast.ForecastBundle
import com.weather.data.remote.api.response.model.realtime.RealtimeResult
import app.weather.main.page.home.storage.local.LocalStore
import com.app.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TtsViewModel : BaseViewModel() {
    val locationData: MutableLiveData<Station>
    val readyData: MutableLiveData<ForecastBundle>
    val utteranceData: MutableLiveData<RealtimeResult>
    val speakingData: MutableLiveData<DailyForecast>
    lateinit var speaker: TtsSpeaker
    var attached = AtomicBoolean(false)

    init {
        TtsState.flagData // Activate initialization
        locationData = TtsState.locationData
        readyData = TtsState.forecastData
        utteranceData = TtsState.speakerData
        speakingData = TtsState.eventData
    }


    fun attach(owner: LifecycleOwner) {
        // Repeat calls on this instance return here, so it builds only one speaker and engine.
        if (attached.get()) return
        // The flag is set only after every setup step, so an exception partway leaves it false and
        // the next attach retries setup.
        if (!TtsState.initialized.get()) {
            val s = StationRepository.loadSavedStation()
            s?.let {
                StationRepository.currentStation = it
                StationRepository.stationData.value = it
            }
            // The observer is registered after the saved station is published, so StationObserver
            // receives that value at once. observeForever keeps it registered without a lifecycle.
            StationRepository.stationData.observeForever(StationObserver)
            val controller = TtsState.lazyHolder.value
            controller.mode = RefreshMode.AUTO
            controller.timer.value.start(3600L)
            (ServiceLocator.find(byteArrayOf(), 75, "", LocalStore::class.java).getOrNull() as LocalStore?)?.open()
            // The sync runs detached in GlobalScope, and attach does not wait for it to finish.
            GlobalScope.launch(Dispatchers.IO) {
                StationRepository.syncStations()
            }
            TtsState.initialized.set(true)
        }
        speaker = TtsSpeaker(owner)
        // The engine initializes asynchronously, and TtsInitListener sets its language only if
        // that succeeds.
        speaker.ttsHelper = TextToSpeech(AppContext.get(), TtsInitListener(speaker))
        speaker.owner.lifecycle.addObserver(speaker)
        speaker.ttsHelper?.setOnUtteranceProgressListener(SpeechProgressListener(speaker))
        attached.set(true)
        StationRepository.run {
            // A default station with rank 1 and fixed coordinates is added only when one is needed
            // and no primary station exists.
            if (needsDefaultStation && findPrimaryStation() == null) {
                Station(
                    StringDecoder.decodeString(byteArrayOf(), 135),
                    StringDecoder.decodeString(byteArrayOf(), 97),
                    StringDecoder.decodeString(byteArrayOf(), 212),
                    StringDecoder.decodeString(byteArrayOf(), 194),
                    116.407387,
                    39.904179
                ).apply { rank = 1 }.also { addStation(it) }
            }
        }
    }
}
