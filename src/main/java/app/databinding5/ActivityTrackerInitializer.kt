/*
 * Plugs ActivityTracker into app startup through AppInitializer. onAttachBaseContext stores the
 * application in AppContextHolder. onMainProcess then registers the tracker with that stored
 * application, so it depends on the attach step having run first. The remaining hooks do nothing.
 */
package app.databinding5

import android.app.Application
import android.content.Context
import app.crypto.aes.AppContextHolder
import app.plugin.loader.AppInitializer
import app.databinding5.plugin.loader.PriorityLevel
import app.sync.clock.TimeSyncManager

/**
 * ActivityTracker的Initializer.
 */
class ActivityTrackerInitializer : AppInitializer {
    override fun onMainProcess(application: Application, isMainProcess: Boolean) {
        // In other processes neither the tracker nor TimeSyncManager is set up.
        if (isMainProcess) {
            // 向ActivityTracker注册" ActivityLifecycleCallbacks ".
            ActivityTracker.instance.register(AppContextHolder.application)
            TimeSyncManager.instance.ensureCachedRecord()
        }
    }

    override fun onAttachBaseContext(application: Application, base: Context, isMainProcess: Boolean) {
        // 初始化应用程序上下文之持有者
        AppContextHolder.init(application)
    }

    override fun onAppAttach(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun getPriority(): Int = PriorityLevel.priority()
}
