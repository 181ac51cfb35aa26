/*
 * Closes the find screen when the view it is attached to is clicked.
 */
package app.find.listeners

import android.view.View
import com.zenrevo.selectcity02.ui.FindActivity

class CloseClickListener(private val activity: FindActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
