/*
 * Holds the current time as formatted text for the layout and refreshes it when a broadcast
 * arrives. timeLiveData starts with the time at construction, formatted with one decoded pattern.
 * registerTimeReceiver registers a receiver on the given context. When an intent with the matched
 * action arrives, it reformats the current time with another decoded pattern and stores the result
 * in the LiveData.
 */
package app.ui.fragment.timer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import app.crash.handler.DateUtils
import app.ui.popup.BaseViewModel
import com.app.util.StringDecoder

class TimeViewModel : BaseViewModel() {
    val timeLiveData = MutableLiveData<String>(
        DateUtils.formatMillis(
            System.currentTimeMillis(),
            StringDecoder.decodeString(
                byteArrayOf(),
                39
            )
        )
    )
    fun registerTimeReceiver(context: Context) {
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decodeString(byteArrayOf(), 160))
        }
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    StringDecoder.decodeString(byteArrayOf(),
                        252
                    ) -> {
                        // Setting value directly rather than calling postValue depends on
                        // onReceive running on the main thread, which Android does by default for
                        // receivers registered without a handler.
                        timeLiveData.value = DateUtils.formatMillis(
                            System.currentTimeMillis(),
                            StringDecoder.decodeString(
                                byteArrayOf(),
                                182
                            )
                        )
                    }
                }
            }
        }, filter)
    }
}
