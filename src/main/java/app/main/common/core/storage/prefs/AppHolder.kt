package app.main.common.core.storage.prefs

import app.db.dao.SettingsStore

/** The app's key-value store, as the home weather view model reaches it. */
object AppHolder {
    fun store(): SettingsStore.RxKvDao = SettingsStore.kvDao()
}
