package app.weather.main.page.home.core

/** The TTS speaker under the name the home view model imports. */
typealias TtsSpeaker = app.feature.weather.live.station.session.TtsSpeaker
