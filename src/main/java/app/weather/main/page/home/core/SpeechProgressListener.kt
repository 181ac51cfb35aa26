package app.weather.main.page.home.core

/** The speaker's utterance listener under the name the home view model uses. */
typealias SpeechProgressListener = app.main.feature.core.startup.speech.Resource
