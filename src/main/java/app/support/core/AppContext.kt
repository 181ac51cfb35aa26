package app.support.core

import android.app.Application

/** Holds the application for code that has no context of its own. */
object AppContext {
    @JvmField
    var application: Application? = null

    @JvmStatic
    fun setApplication(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun getApplication(): Application? = application
}
