package app.base

import android.app.Application
import app.crypto.aes.AppHolder

/** The application as [AppHolder] keeps it, under the names the view models and config tasks use. */
object AppTools {

    fun getApplication(): Application = AppHolder.app

    object AppContext {
        val application: Application
            get() = AppHolder.app

        @JvmName("currentApplication")
        fun getApplication(): Application = application
    }
}
