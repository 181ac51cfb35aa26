/*
 * Receives the text-to-speech engine's init callback; on success it sets the speaker's engine to
 * the device's default locale, then maps the status to READY or ERROR.
 */
package app.feature.weather.live.station.session

import android.speech.tts.TextToSpeech
import java.util.Locale

class TtsInitListener(private val helper: TtsSpeaker) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Skipped when the speaker holds no engine.
            helper.ttsHelper?.let {
                it.setLanguage(Locale.getDefault())
            }
        }

        // The mapped status is not passed on.
        val action = if (status == TextToSpeech.SUCCESS) {
            TtsSpeaker.Status.READY
        } else {
            TtsSpeaker.Status.ERROR
        }
    }
}
