package app.find.listeners

import android.view.View
import com.zenrevo.selectcity02.ui.FindIpActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * On click, runs the activity's loadLocation in a coroutine on the IO dispatcher, so the click
 * handler returns at once.
 */
class FindIpLoadListener(
    private val activity: FindIpActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // GlobalScope is not tied to the activity's lifecycle, so the load outlives a finished
        // activity.
        GlobalScope.launch(Dispatchers.IO) {
            activity.loadLocation()
        }
    }
}
