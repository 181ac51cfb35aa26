package app.base.runtime.module.api

import android.app.Application

/** A module found through the service registry and told when the application is created. */
interface AppLifecycleModule {
    fun onAppCreated(application: Application)
}
