/*
 * Handles an integer result: only a value of 1 requests location permission and then shows a new
 * LayoutFragment dialog on the find screen.
 */
package app.find.listeners

import com.zenrevo.selectcity02.ui.FindActivity
import com.app.util.StringDecoder

class PermissionResultHandler(private val activity: FindActivity) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        if (result == 1) {
            activity.requestLocationPermission()
            activity.dialogFragment = LayoutFragment()
            activity.dialogFragment?.show(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 92))
        }
    }
}
