package app.calendar.ui.observer

import androidx.lifecycle.Observer
import app.calendar.ui.model.PageItem

class ListUpdateObserver(val viewModel: ImagePagerFragment) : Observer<List<PageItem>> {
    override fun onChanged(pageItems: List<PageItem>) {
        // Set all pages
        if (pageItems.isNotEmpty()) {
            viewModel.pagerState.pages = pageItems
            viewModel.showPageDate(pageItems, 0) // Initially show first page

            // Select first page by default
            viewModel.currentPage = 0
        }
    }
}
