package app.main.feature.core.startup.speech

/** The TTS speaker that the utterance listener reports to (app.feature.weather.live.station.session.TtsSpeaker). */
interface ListItem
