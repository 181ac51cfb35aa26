/*
 * Finishes the FindActivity it was given whenever the attached view is clicked.
 */
package app.find.listeners

import android.view.View
import com.zenrevo.selectcity02.ui.FindActivity

/**
 * 关闭监听事件
 */

class FindCloseListener(
    private val activity: FindActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
