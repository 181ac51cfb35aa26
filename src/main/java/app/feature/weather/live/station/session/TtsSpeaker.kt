package app.feature.weather.live.station.session

import android.speech.tts.TextToSpeech
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.main.feature.core.startup.speech.ListItem

/** Holds the screen's TextToSpeech engine and releases it when the owner is destroyed. */
class TtsSpeaker(val owner: LifecycleOwner) : DefaultLifecycleObserver, ListItem {
    var ttsHelper: TextToSpeech? = null

    enum class Status { READY, ERROR }

    override fun onDestroy(owner: LifecycleOwner) {
        ttsHelper?.stop()
        ttsHelper?.shutdown()
        ttsHelper = null
        owner.lifecycle.removeObserver(this)
    }
}
