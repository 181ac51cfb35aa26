/*
 * Reports a selected tab's fragment and title to ViewClickTracker, and clears the tracker when the
 * view model is cleared.
 */
package app.ui.binding2.viewmodel

import app.databinding.tabs.main.model.TabPage
import app.ui.popup.BaseViewModel
import app.core.tracking.click.ViewClickTracker

class ReceiverViewModel: BaseViewModel() {

    // 分发事件
    fun dispatchFragment(tab: TabPage) {
        // tabs 90100, 90200 and 90300 are not reported to the tracker
        if (tab.tabId == 90100 || tab.tabId == 90200 || tab.tabId == 90300) {
            // no-op
        } else {
            val fragment = tab.fragment
            // Tabs without a fragment are also skipped.
            if (fragment != null) {
                ViewClickTracker.instance.trackFragment(fragment, tab.title)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        ViewClickTracker.instance.clear()
    }
}
