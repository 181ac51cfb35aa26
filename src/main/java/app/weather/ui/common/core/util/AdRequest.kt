package app.weather.ui.common.core.util

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.LifecycleOwner
import app.feature.weather.live.station.session.TtsSpeaker
import com.dlsj.ydqxz.R

/** The weather card's text-to-speech engine: made for a screen by [attach]; its [TtsSpeaker] shuts it down with the screen. */
class AdRequest private constructor() {
    private var speaker: TtsSpeaker? = null
    private var ready = false
    private var listener: UtteranceProgressListener? = null
    private var context: Context? = null

    fun attach(context: Context, owner: LifecycleOwner) {
        if (speaker?.ttsHelper != null) return
        this.context = context.applicationContext
        val holder = TtsSpeaker(owner)
        holder.ttsHelper = TextToSpeech(context.applicationContext) { status -> ready = status == TextToSpeech.SUCCESS }
        listener?.let { holder.ttsHelper?.setOnUtteranceProgressListener(it) }
        owner.lifecycle.addObserver(holder)
        speaker = holder
    }

    fun setSpeechListener(listener: UtteranceProgressListener) {
        this.listener = listener
        speaker?.ttsHelper?.setOnUtteranceProgressListener(listener)
    }

    /** Speaks [text]; tells [onError] why when the engine is not ready or refuses it. */
    fun speak(text: String, onError: (String) -> Unit) {
        val tts = speaker?.ttsHelper
        val failure = context?.getString(R.string.wx_tts_unavailable) ?: ""
        if (tts == null || !ready) {
            onError(failure)
            return
        }
        if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID) != TextToSpeech.SUCCESS) onError(failure)
    }

    /** [speak] under the name the home weather view model plays by. */
    fun play(text: String, onError: (String) -> Unit) = speak(text, onError)

    fun stop() {
        speaker?.ttsHelper?.stop()
    }

    companion object {
        private const val UTTERANCE_ID = "weather_card"
        private val shared by lazy { AdRequest() }

        @JvmStatic
        fun getInstance(): AdRequest = shared
    }
}
