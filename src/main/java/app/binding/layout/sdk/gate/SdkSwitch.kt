package app.binding.layout.sdk.gate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.layout.sdk.flags.RemoteFlags

/** Whether the SDK's work is switched on; [refresh] reads the remote flag again. */
object SdkSwitch {

    /** The flag's stored name is given in no file (hidden names read as ""). */
    private const val FLAG_KEY = ""

    private val enabled = MutableLiveData<Boolean>()

    @JvmStatic
    fun refresh() {
        enabled.postValue(RemoteFlags.getBoolean(FLAG_KEY, false))
    }

    @JvmStatic
    fun enabledLiveData(): LiveData<Boolean> = enabled
}
