/*
 * Reacts to a Boolean flag observed by FindActivity. When the flag is true, it shows the search
 * clear button, focuses the search input and asks the input method manager to open the soft
 * keyboard for it. When the flag is false, it only hides the clear button.
 */
package app.find.listeners

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.zenrevo.selectcity02.ui.FindActivity
import com.app.util.StringDecoder

class FindActivityObserver(val activity: FindActivity) : Observer<Boolean> {
    override fun onChanged(searchWord: Boolean) {
        val index = FindActivity.defaultIndex
        activity.binding.searchLayout.clearButton.visibility =
            if (!searchWord) View.GONE else View.VISIBLE

        if (searchWord) {
            // Focus is requested first so that the keyboard request targets the view that holds
            // focus.
            activity.binding.searchLayout.searchInput.requestFocus()
            val imm =
                activity.getSystemService(StringDecoder.decodeString(byteArrayOf(), 93)) as InputMethodManager
            imm.showSoftInput(activity.binding.searchLayout.searchInput, 1)
        }
    }
}
