/*
 * Returns a FlowState with a fixed delay of 5000 ms, a false flag, and a flow of AppInitializer's
 * status LiveData.
 */
package app.countdown.ui

import androidx.lifecycle.asFlow
import app.main.launch.AppInitializer
import com.app.util.StringDecoder

object UntimedFlowFactory : () -> FlowState {

    override fun invoke(): FlowState {
        return FlowState(
            StringDecoder.decodeString(byteArrayOf(), 73),
            5000L,
            false,
            AppInitializer.getInstanceLazy().getStatusLiveData().asFlow()
        )
    }

}
