/*
 * Closes the IP lookup screen on any click of the view it is attached to.
 */
package app.find.listeners

import android.view.View
import com.zenrevo.selectcity02.ui.FindIpActivity

class IpCloseClickListener(private val activity: FindIpActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
