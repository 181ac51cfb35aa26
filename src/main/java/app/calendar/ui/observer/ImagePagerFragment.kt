/*
 * Shows a ViewPager2 of pages with a date title and left and right arrows. The pager's adapter is
 * a GridItemProvider, and its pages list is also what the title and arrows are worked out from.
 * Observers built with this fragment are attached to data from an activity-scoped TtsViewModel and
 * from this fragment's NavigationViewModel. Each page change stores the index in currentPage and
 * refreshes the title and arrows, and the arrows step the pager one page from currentPage.
 */
package app.calendar.ui.observer

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding.mapper7.NavigationViewModel
import app.ui.databinding.mapper.GridItemProvider
import app.binding.mapper7.layout.BannerBinding
import app.binding.mapper7.model.DatedImage
import app.binding.mapper7.model.PageItem
import com.app.util.StringDecoder
import app.weather.main.page.home.viewmodel.TtsViewModel
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.util.setOnClick
import app.ui.core.log.Logger
import com.dlsj.ydqxz.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImagePagerFragment : BaseBindingFragment<BannerBinding, NavigationViewModel>(R.layout.oog) {

    val pagerState by lazy { GridItemProvider() }
    /**
     * Scoped to the host activity, so it is the same instance any other component of that activity
     * gets.
     */
    private val activityModel by  lazy { ViewModelProvider(requireActivity()).get(TtsViewModel::class.java) }

    override fun createViewModel() = ViewModelProvider(this).get(NavigationViewModel::class.java)

    override fun initViews() {
        activityModel.attach(this)
        binding.pager.adapter = pagerState
    }

    override fun onViewsReady() {
        activityModel.speakingData.observe(this,   MonthDataObserver(this) )
        viewModel.menuItemsLiveData.observe(this,   ListUpdateObserver(this) )
    }

    /**
     * Shared by the page callback and both arrow handlers.
     */
    var currentPage = 0

    // Shows the date of the first dated image on the page and updates the navigation arrows
    fun showPageDate(list: List<PageItem>, currentPage: Int) {
        // Logs each item it checks, stopping at the first DatedImage whose imageIndex is not -1.
        val menuItemData = list[currentPage].items.firstOrNull {
            Logger.debug(it.toString())
            it is DatedImage && it.imageIndex != -1
        } as DatedImage?
        menuItemData?.run {
            val format = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 122), Locale.getDefault())
            binding.titleText.text = format.format(Date(day.time))
            // Two pages: page 0 shows only the right arrow, and page 1 shows only the left.
            if (list.size == 1) {
                binding.rightIcon.visibility = View.GONE
                binding.leftIcon.visibility = View.GONE
            } else if (currentPage == 0) {
                binding.rightIcon.visibility = View.VISIBLE
                binding.leftIcon.visibility = View.GONE
            } else {
                binding.rightIcon.visibility = View.GONE
                binding.leftIcon.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindingReady() {
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(index: Int) {
                super.onPageSelected(index)
                currentPage = index
                showPageDate(pagerState.pages, index)
            }
        })
        // The increment happens before the pager moves, and onPageSelected then sets currentPage
        // to the selected index again.
        binding.rightIcon.setOnClick { binding.pager.setCurrentItem(++currentPage) }
        binding.leftIcon.setOnClick { binding.pager.setCurrentItem(--currentPage) }
    }

}
