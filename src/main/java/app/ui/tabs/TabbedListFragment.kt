/*
 * Shows a category's pages as swipeable tabs. The factory stores a category id and a placement key
 * in the arguments; readArguments reads them back, creates handlers for the key and asks the view
 * model to load pages. Each result from the observed pages goes to handleResult. A non-empty
 * success attaches the single pager adapter, swaps in the items and then styles every tab;
 * anything else shows a tappable empty state only if no pages are loaded yet. The placement key
 * also ties LifecycleDispatcher handler creation, resume and destruction to this fragment's
 * lifecycle.
 */
package app.ui.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import app.databinding5.dirtyFlags.base.binding.BindingFragment
import app.fontscale.ui.TabbedListBinding
import app.state.event.TaggedValue
import app.ui.fragments.TabItem
import com.ui.fragments.search.data.config.SdkConfig
import app.ui.fragments.BaseLogger
import app.databinding5.fontscale.infoWithSdk
import app.dp.init.AdapterBinder
import app.dp.init.LifecycleDispatcher
import app.catalog.SessionManager
import app.list.fragment.ListFragment

class TabbedListFragment : BindingFragment<TabbedListBinding, ConsentService>() {

    companion object {
        private val encodedConstantC = StringDecoder.decodeString(byteArrayOf(), 191)
        @JvmField
        val encodedConstantA = StringDecoder.decodeString(byteArrayOf(), 54)
        private val encodedConstantB = StringDecoder.decodeString(byteArrayOf(), 59)

        /**
         * Arguments are set before the fragment is attached, so they are kept when the system
         * recreates it.
         */
        fun newInstance(categoryId: Int, placementKey: String): TabbedListFragment {
            val fragment = TabbedListFragment()
            val args = Bundle()
            args.putInt(StringDecoder.decodeString(byteArrayOf(), 88), categoryId)
            args.putString(StringDecoder.decodeString(byteArrayOf(), 101), placementKey)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds -1 until readArguments runs; onDestroyView compares it with the default category id.
     */
    private var categoryId = -1
    private var argumentKey = ""

    /**
     * Tab Pager Adapter class
     */
    inner class TabPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * tabItems to be loaded
         */
        private var items: List<TabItem>? = null

        /**
         * Reports zero pages until setItems is first called, so the pager stays empty before the
         * first load.
         */
        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            val item = items?.get(position)
            // Builds a fresh page from the placement key and the item at this position; the state
            // adapter may call this again for a page whose fragment it dropped.
            return ListFragment.Factory.create(argumentKey, item)
        }

        /**
         * Bind the tabItems into adapter
         * @param items the tabItems to be loaded
         */
        fun setItems(items: List<TabItem>) {
            this.items = items
            // Makes the ViewPager ask for the count again; the TabLayout is linked to the pager,
            // so its tabs are rebuilt and lose earlier styling.
            notifyDataSetChanged()
        }

        /**
         * @return the currentData
         */
        fun getItems(): List<TabItem>? {
            return items
        }

    }

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private val pagerAdapter: TabPagerAdapter by lazy { TabPagerAdapter(childFragmentManager) }

    /**
     * Runs on the first argument read and on every retry tap: it shows the spinner, hides the
     * empty view and starts a fresh load.
     */
    private fun showProgress() {
        SdkConfig.infoWithSdk(StringDecoder.decodeString(byteArrayOf(), 205), StringDecoder.decodeString(byteArrayOf(), 153) + this)
        binding.progressBar.visibility = View.VISIBLE
        binding.emptyState.emptyContainer.visibility = View.GONE
        viewModel.loadPages(categoryId)
    }

    private fun setupTabs() {
        // Pairs each tab with the adapter item at the same index to set its text and custom view.
        for (index in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(index)?.let {
                pagerAdapter.getItems()?.get(index)?.let { item ->
                    it.text = item.textValue
                    it.customView = AdapterBinder.createTabView(requireContext(), item)
                }
            }
        }
    }

    private fun bindPages(data: List<TabItem>) {
        // The adapter is attached only once, so later results reuse it rather than resetting the
        // pager.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = pagerAdapter
        }
        // Items must be set first so that the rebuilt tabs exist before setupTabs styles them.
        pagerAdapter.setItems(data)
        setupTabs()
    }

    private fun handleResult(resource: TaggedValue<List<TabItem>>) {
        binding.progressBar.visibility = View.GONE
        // A success carrying an empty list counts as a failure here and takes the else branch.
        if (resource.isSuccess() && !resource.value.isNullOrEmpty()) {
            bindPages(resource.value!!)

        } else {
            // the empty state only shows when no pages were loaded before
            if (pagerAdapter.getItems().isNullOrEmpty()) {
                // For example, a failed reload after three pages were bound leaves those three
                // tabs showing, with no empty view.
                binding.emptyState.emptyContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Creates the view model associated with this fragment
     */
    override fun createViewModel(): ConsentService {
        // Scoped to the activity, so the loaded pages outlive this fragment's view and are shared
        // with other fragments of the activity.
        return ViewModelProvider(requireActivity(), ViewModelFactory())[ConsentService::class.java]
    }

    /**
     * Observe the data changes
     */
    override fun observeData() {
        // Bound to the view lifecycle, so a recreated view receives the latest result again.
        viewModel.pages.observe(viewLifecycleOwner, {
            handleResult(it)
        })
    }

    /**
     * Read the arguments
     */
    override fun readArguments() {
        // Falls back to 0 and an empty key when no arguments are present.
        categoryId = arguments?.getInt(StringDecoder.decodeString(byteArrayOf(), 106)) ?: 0
        argumentKey = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 128), "") ?: ""
        LifecycleDispatcher.createHandlers(argumentKey)
        showProgress()
    }

    /**
     * Bind the view in the fragment
     */
    override fun bindViews() {

        // Tab taps move the pager; setupWithViewPager also links pager swipes back to the tabs.
        binding.tabLayout.addOnTabSelectedListener(PagerTabListener(binding.viewPager))
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // sets up retry click
        binding.emptyState.emptyContainer.setOnClickListener {
            showProgress()
        }
    }

    /**
     * @return the layout id of this fragment
     */
    override fun getLayoutId(): Int {
        return R.layout.e4f
    }

    class PagerTabListener(private val pager: ViewPager) : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        /**
         * A null tab is ignored.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                pager.currentItem = it.position
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LifecycleDispatcher.destroyHandlers(argumentKey)
        // Only the default category clears the current session when its view is destroyed.
        if (categoryId == BaseLogger.TAG.instance.defaultCategoryId) {
            SessionManager.currentSession.clearSession()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the handlers created in readArguments for the same key.
        LifecycleDispatcher.resumeHandlers(argumentKey)
    }
}
