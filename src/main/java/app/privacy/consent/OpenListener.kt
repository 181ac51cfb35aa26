/*
 * Supplies default consent-flow behaviour for implementers. refresh copies the implementer's
 * appId, settings and config into the shared ConsentStore instance. autoSend, status and
 * queryResult check local switches and the remote config, then hand off to the interceptor of the
 * ConsentService currently in ServiceRegistry. When no such service is registered, they fall back
 * to true or -1. confirm, check and verify simply accept true.
 */
package app.privacy.consent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.core.service.ServiceRegistry
import app.databinding.generated3.store.ConsentStore
import app.intercept.activity.ConsentService
import app.logging.DebugLogger
import app.privacy.flags.ConsentSwitch
import app.remote.config.ConfigManager
import app.state.event.Callback2
import app.ui.base.BaseDialogFragment
import com.app.util.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

interface OpenListener {
    val config: BaseDialogFragment?
        get() = null

    val settings: BaseDialogFragment?
        get() = null

    val appId: String?
        get() = null

    /**
     * activity is the only member with no default; status and queryResult pass it to the
     * interceptor, and queryResult uses its lifecycle scope.
     */
    val activity: FragmentActivity

    @Deprecated("feature/ovstore_v1.0.8.2分支开始弃用")
    val permissions: Array<String>
        get() = arrayOf()

    @Deprecated("feature/ovstore_v1.0.8.2分支开始弃用")
    val keys:Array<String>
        get() = permissions

    /**
     * All three store fields are overwritten, so an implementer keeping the null defaults clears
     * any earlier values.
     */
    fun refresh() {
        val cc = ConsentStore.instance
        cc.appId = appId
        cc.settings = settings
        cc.config = config
    }

    fun confirm(callback: Callback2<Boolean>) {
        callback.accept(true)
    }

    fun check(callback: Callback2<Boolean>) {
        callback.accept(true)
    }

    fun verify(callback: Callback2<Boolean>) {
        callback.accept(true)
    }

    fun updateRange(start: Long, end: Long) {}

    /**
     * The interceptor decides only when the check switch is on, the remote config is enabled and a
     * ConsentService is registered; every other path accepts true. The interceptor is given acy,
     * not activity.
     */
    fun autoSend(acy: FragmentActivity, callback: Callback2<Boolean>) {
        if (!ConsentSwitch.isCheckEnabled()) {
            callback.accept(true)
            return
        }
        val remoteConfig = ConfigManager.getInstance().currentConfig()
        if (remoteConfig?.isEnabled() == true) {
            val service = ServiceRegistry.getInstance().current() as? ConsentService
            if (service != null) service.interceptor().show(acy, callback) else callback.accept(true)
        } else {
            callback.accept(true)
        }
    }

    fun status(): Int {
        DebugLogger.get().info(StringDecoder.decodeString(byteArrayOf(), 238))
        val service = ServiceRegistry.getInstance().current() as? ConsentService
        // -1 signals that no ConsentService is registered.
        return if (service != null) service.interceptor().fetchState(activity, null) else -1
    }

    fun queryResult(callback: Callback2<Int>) {
        if (ConsentSwitch.isQueryEnabled()) {
            val remoteConfig = ConfigManager.getInstance().currentConfig()
            if (remoteConfig?.type() == StringDecoder.decodeString(byteArrayOf(), 182)) {
                var result = -1
                val service = ServiceRegistry.getInstance().current() as? ConsentService
                if (service != null) {
                    result = service.interceptor().fetchResult(activity, null)
                }
                if (result == 0) {
                    // A zero result is delivered only after a short delay
                    activity.lifecycleScope.launch {
                        delay(2000L)
                        callback.accept(result)
                    }
                } else {
                    callback.accept(result)
                }
                return
            }
            DebugLogger.get().warn(StringDecoder.decodeString(byteArrayOf(), 226))
        } else {
            DebugLogger.get().warn(StringDecoder.decodeString(byteArrayOf(), 197))
        }
        // Reached when the query switch is off or the config type does not match; both cases log a
        // warning and report -1.
        callback.accept(-1)
    }
}
