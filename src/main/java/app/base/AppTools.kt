package app.base

import android.app.Application
import app.crypto.aes.AppContextHolder

/** The application as [AppContextHolder] hands it on, under the names the view models and config tasks use. */
object AppTools {

    fun getApplication(): Application = AppContextHolder.application

    object AppContext {
        val application: Application
            get() = AppContextHolder.application

        @JvmName("currentApplication")
        fun getApplication(): Application = application
    }
}
