/*
 * Startup hook that, in the main process only, initializes MMKV if needed and then registers an
 * MmkvStorage with the preferences manager. Its other lifecycle callbacks do nothing.
 */
package app.storage.mmkv

import android.app.Application
import android.content.Context
import app.crypto.aes.AppContextHolder
import app.base.core.kit.prefs.manager.PrefsManager
import app.plugin.loader.AppInitializer
import app.base.core.startup.task.InitPriority
import com.tencent.mmkv.MMKV

class MmkvInitializer : AppInitializer {

    override fun getPriority(): Int = InitPriority.value()

    override fun onAttached(app: Application, base: Context, isMainProcess: Boolean) {
        if (!isMainProcess) return  // MMKV 只在主进程初始化
        // Checking the root directory skips a second initialize call if MMKV was already set up
        // elsewhere.
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(AppContextHolder.getContext())
        }
        PrefsManager.getInstance().storeValue(MmkvStorage())
    }

    override fun onPreInit(app: Application) {}
    override fun onMainProcess(app: Application, isMainProcess: Boolean) {}
    override fun onTrimMemory(app: Application, level: Int) {}
    override fun onAppStart(app: Application) {}
}
