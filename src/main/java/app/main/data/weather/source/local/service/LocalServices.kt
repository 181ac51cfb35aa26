package app.main.data.weather.source.local.service

/** The key-value store, under the names the home weather view model holds it by. */
typealias ConsentService = app.db.dao.SettingsStore

typealias PinStore = app.db.dao.SettingsStore
