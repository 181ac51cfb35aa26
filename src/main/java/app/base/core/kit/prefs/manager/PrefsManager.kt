package app.base.core.kit.prefs.manager

import app.prefs.PrefsStore

/** Holds the key-value backend that the storage module installs at start-up. */
class PrefsManager private constructor() {

    @Volatile
    var store: PrefsStore? = null
        private set

    fun storeValue(store: PrefsStore) {
        this.store = store
    }

    companion object {
        private val instance = PrefsManager()

        @JvmStatic
        fun getInstance(): PrefsManager = instance
    }
}
