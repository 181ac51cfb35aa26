/*
 * Sets the SearchViewModel's loading flag to true on click; FindIpClearListener sets it back to
 * false.
 */
package app.find.listeners

import android.view.View
import app.search.viewmodel.SearchViewModel
import com.zenrevo.selectcity02.ui.FindIpActivity

class FindIpShowListener(
    private val activity: FindIpActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val vm = activity.viewModel as SearchViewModel
        vm.setLoading(true)
    }
}
