/*
 * On click, puts the find screen's view model into its loading state.
 */
package app.find.listeners

import android.view.View
import app.search.viewmodel.SearchViewModel
import com.zenrevo.selectcity02.ui.FindActivity

class EnableLocationClickListener(private val activity: FindActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Assumes the activity's view model is a SearchViewModel; any other type throws here.
        val vm = activity.viewModel as SearchViewModel
        vm.setLoading(true)
    }
}
