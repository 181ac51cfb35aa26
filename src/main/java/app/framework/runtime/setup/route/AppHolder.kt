package app.framework.runtime.setup.route

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The main screen's state: hands the results of the activities it started on to its pages. */
class AppHolder : ViewModel() {

    class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)

    private val results = MutableLiveData<ActivityResult>()

    val activityResult: LiveData<ActivityResult>
        get() = results

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        results.value = ActivityResult(requestCode, resultCode, data)
    }
}
