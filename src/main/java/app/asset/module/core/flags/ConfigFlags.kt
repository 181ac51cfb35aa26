package app.asset.module.core.flags

import androidx.lifecycle.LiveData
import app.binding.layout.sdk.gate.SdkSwitch

/** The SDK switch as the asset config's flags read it: whether it is on, and its level. */
object ConfigFlags {

    fun getFlag(): LiveData<Boolean> = SdkSwitch.enabledLiveData()

    /** 1 when the switch is on, else 0. */
    fun getLevel(): Int = if (getFlag().value == true) 1 else 0
}
