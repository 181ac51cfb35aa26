/*
 * Builds a FlowState that takes its delay from LaunchGate and uses a flow which gets the
 * PermissionHelper and AccountManager instances, runs SdkManager's pending start and then emits
 * true.
 */
package app.countdown.ui

import app.binding.layout.SdkManager
import app.account.session.AccountManager
import app.ads.splash.LaunchGate
import app.ads.splash.PermissionHelper
import com.app.util.StringDecoder
import kotlinx.coroutines.flow.flow

object FlowSupplier : () -> FlowState {

    override fun invoke(): FlowState {
        val delay = LaunchGate.getInstanceLazy().delayMillis

        // This flow is cold, so these calls run only when a collector subscribes, and they run
        // again on each new collection.
        val flow = flow<Boolean> {
            PermissionHelper.getInstance()
            AccountManager.getInstance()
            SdkManager.runPendingStart()
            emit(true)
        }

        return FlowState(
            StringDecoder.decodeString(byteArrayOf(), 113),
            delay,
            false,
            flow
        )
    }

}
