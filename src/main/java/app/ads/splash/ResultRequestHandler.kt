/*
 * Reports true for code -1; for null or any other code it passes the activity and callback to
 * PermissionHelper to request permission.
 */
package app.ads.splash

import androidx.fragment.app.FragmentActivity
import app.state.event.Callback2

class ResultRequestHandler(private val callback: Callback2<Boolean>, private val activity: FragmentActivity) :  Function1<Int?, Unit> {
    override fun invoke(code: Int?) {
        if (code == -1) callback.accept(true)
        else PermissionHelper.request(PermissionHelper.instance, activity, callback)
    }
}
