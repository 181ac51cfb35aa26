/*
 * Serves ViewPager2 pages from a list of tabs that update replaces all at once before redrawing.
 */
package app.tabs.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.tabs.main.model.TabPage

class TabPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val tabs = mutableListOf<TabPage>()

    /**
     * Reuses a fragment already stored on the page and falls back to creating a new one.
     */
    override fun createFragment(position: Int) = tabs[position].getFragment() ?: tabs[position].createFragment()

    override fun getItemCount(): Int {
        return tabs.size
    }

    fun update(list: List<TabPage>?) {
        tabs.clear()
        // A null or empty list leaves the pager with zero items.
        if (!list.isNullOrEmpty()) tabs.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so edits made through it skip notifyDataSetChanged.
     */
    val list: MutableList<TabPage>
        get() = tabs

}
