/*
 * Resets the IP search on click: turns off the view model's loading state, hides the soft keyboard
 * for the search input, then empties the input and drops its focus.
 */
package app.find.listeners

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding.SearchHolder
import app.search.viewmodel.SearchViewModel
import com.zenrevo.selectcity02.ui.FindIpActivity
import com.app.util.StringDecoder

class FindIpClearListener(
    private val activity: FindIpActivity,
    private val searchHolder: SearchHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The cast throws if the activity's viewModel is not a SearchViewModel.
        val viewModel = activity.viewModel as SearchViewModel
        viewModel.setLoading(false)

        val view = searchHolder.searchInput
        // The service name comes from StringDecoder; the cast throws if that service is not an
        // InputMethodManager.
        val imm = activity.getSystemService(StringDecoder.decodeString(byteArrayOf(), 133)) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // 清空搜索条件
        searchHolder.searchInput.text.clear()

        // 清空焦点
        searchHolder.searchInput.clearFocus()
    }
}
