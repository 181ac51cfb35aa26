/*
 * A startup hook that does its only work in onCreate. When creation is flagged, it registers an
 * AppBootstrap with the current FragmentHost and observes the process active state with
 * ProcessStateObserver through observeForever, which has no lifecycle owner. Every other callback
 * does nothing.
 */
package app.binding

import android.app.Application
import android.content.Context
import app.databinding5.ProcessState
import app.plugin.loader.BaseLogger
import app.plugin.loader.QueueRunner
import app.ui.fragments.FragmentHost

class StartupInitializer : BaseLogger {

    override fun onInit(application: Application) {
    }

    override fun getPriority(): Int {
        // The priority is delegated to QueueRunner rather than fixed here.
        return QueueRunner.priority()
    }

    override fun onForeground(application: Application, isForeground: Boolean) {
    }

    override fun onLowMemory(application: Application, level: Int) {
    }

    override fun onCreate(application: Application, context: Context, isCreated: Boolean) {
        if (!isCreated) {
            return
        }

        FragmentHost
            .getCurrent()
            .register(AppBootstrap())

        ProcessState
            .getCurrent()
            .getActiveLiveData()
            .observeForever(ProcessStateObserver)
    }

    override fun onTerminate(application: Application) {
    }
}
