/*
 * Finishes the FindIpActivity it holds when the attached view is clicked; the view itself is
 * ignored.
 */
package app.find.listeners

import android.view.View
import com.zenrevo.selectcity02.ui.FindIpActivity

class FindIpFinishListener(
    private val activity: FindIpActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
