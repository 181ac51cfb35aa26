package app.common.core.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The app's shared state: whether its startup state is ready. */
class StateCenter private constructor() {

    private val status = MutableLiveData(false)

    fun statusLiveData(): LiveData<Boolean> = status

    companion object {
        private val instance = StateCenter()

        @JvmStatic
        fun getInstance(): StateCenter = instance
    }
}
