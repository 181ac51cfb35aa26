package app.countdown.ui

import androidx.lifecycle.asFlow
import app.main.launch.AppInitializer
import app.util.text.codec.constants.ConstantStrings

object UntimedFlowFactory : () -> FlowState {

    override fun invoke(): FlowState {
        return FlowState(
            ConstantStrings.decode(byteArrayOf(), 73),
            5000L,
            false,
            AppInitializer.getInstanceLazy().getStatusLiveData().asFlow()
        )
    }

}
