package app.core.common.data.source.repository

import androidx.lifecycle.LiveData
import app.config.remote.AppConfigDto
import app.factory.SessionRepository

/** The app config under the name the web page watches: [SessionRepository] fetches and keeps it. */
class ConfigRepository private constructor() {

    /** The last app config fetched; changes each time a new one comes. */
    val appConfig: LiveData<AppConfigDto?>
        get() = SessionRepository.getInstance().userLiveData

    companion object {
        private val instance = ConfigRepository()

        @JvmStatic
        fun getInstance(): ConfigRepository = instance
    }
}
