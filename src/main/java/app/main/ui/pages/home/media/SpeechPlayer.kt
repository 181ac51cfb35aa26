package app.main.ui.pages.home.media

/** The weather card's text-to-speech engine, under the name the home weather view model plays through. */
typealias SpeechPlayer = app.weather.ui.common.core.util.AdRequest
