/*
 * A fragment that shows a titled list in a RecyclerView inside a swipe-refresh layout that
 * supports both pull-to-refresh and load-more. initView wires the gestures, the retry button and
 * the empty view, and initData starts the first load through the ViewModel. observeViewModel sends
 * refresh results to a handler that replaces the adapter's list and load-more results to a handler
 * that appends to it. Every start and finish is reported through LifecycleDispatcher under
 * viewModel.tab, where the boolean means refresh (true) or load-more (false). The lazy adapter
 * needs the activity and the view lifecycle, so it must be touched only after the view exists.
 */
package app.list.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.OnLoadListener
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.cpu.ad.ItemGroupBase
import app.cpu.ad.LabelItem
import app.dp.init.AdapterBinder
import app.dp.init.LifecycleDispatcher
import app.fontscale.ui.ListBinding
import app.state.event.Resource
import app.databinding5.dirtyFlags.base.binding.BindingFragment
import app.crypto.aes.log.printer.JsonLogger
import com.ui.fragments.search.data.config.SdkConfig
import app.crypto.aes.StatusBarHelper
import app.crypto.aes.ThemeColors
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class OpenListener :
    BindingFragment<ListBinding, ListViewModel>() {

    companion object {
        private val queueTag = StringDecoder.decodeString(byteArrayOf(), 203)
        private val coldIndex = StringDecoder.decodeString(byteArrayOf(), 244)
        /**
         * The url and title are stored only when title is non-null, so a null title leaves the
         * bundle empty and initData then falls back to empty strings.
         */
        fun newInstance(url: String, title: String?) = OpenListener().apply {
            arguments = Bundle().apply {
                if(title != null){
                    putString(StringDecoder.decodeString(byteArrayOf(), 111), url)
                    putString(StringDecoder.decodeString(byteArrayOf(), 227), title)
                }
            }
        }
    }

    override fun createViewModel(): ListViewModel {
        // Scoping the provider to this fragment keeps the same ListViewModel across configuration
        // changes of this fragment.
        return ViewModelProvider(this, ViewModelFactory())[ListViewModel::class.java]
    }

    /**
     * Built on first access, which happens in the result handlers. requireActivity and
     * viewLifecycleOwner throw if this runs before the view is created.
     */
    private val adapter: XMultiTypeAdapter by lazy {
        XMultiTypeAdapter().apply {
            AdapterBinder.bindAdapter(requireActivity(), this)
            AdapterBinder.bindLifecycle(requireActivity(), viewLifecycleOwner, this, viewModel.tab)
        }
    }

    // load more
    private fun loadMore() {
        // The false flag marks a load-more start. Recording refresh = false lets the ViewModel
        // tell this mode apart from the one set by showLoading.
        LifecycleDispatcher.sendEventFlag(viewModel.tab, 2, false)
        viewModel.refresh = false
    }

    // refresh: show the loading indicator
    private fun showLoading() {
        LifecycleDispatcher.sendEventFlag(viewModel.tab, 2, true)
        // The empty view is hidden so it does not stay over the spinner while the refresh runs.
        binding.emptyState.emptyView.visibility = View.GONE
        // A swipe gesture has already turned the spinner on. A tap on the empty view has not, so
        // the spinner is switched on only when it is off.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }
        viewModel.refresh = true
    }

    override fun initView() {
        activity?.window?.let { window ->
            // Use helper to configure status bar for the screen
            StatusBarHelper.setupTransparentBar(window)
        }
        binding.emptyState.emptyView.visibility = View.GONE
        binding.retryButton.setOnClickListener {
            retry()
        }
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeColors.getThemeColorRes(requireContext())
            )
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        binding.swipeRefresh.setOnRefreshListener {
            showLoading()
        }
        binding.swipeRefresh.setOnLoadListener(object : OnLoadListener {
            override fun onLoad() {
                loadMore()
            }
        })
        binding.emptyState.emptyView.setOnClickListener {
            showLoading()
        }
    }

    override fun initData() {
        // Missing arguments or missing keys both resolve to an empty string, so load always
        // receives non-null values.
        val url = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 227), "") ?: ""
        val title = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 28), "") ?: ""
        binding.titleView.text = title
        // The spinner is shown right away for the first load, and handleRefreshResult turns it
        // off.
        binding.swipeRefresh.isRefreshing = true
        viewModel.load(url ,title)
    }

    override fun observeViewModel() {
        // Both observers use viewLifecycleOwner, so their callbacks stop when the view is
        // destroyed.
        viewModel.refreshData().observe(viewLifecycleOwner) { result ->
            handleRefreshResult(result)
        }

        viewModel.loadMoreData().observe(viewLifecycleOwner) { result ->
            handleLoadMoreResult(result)
        }
    }

    private fun handleRefreshResult(result: Resource<ItemGroupBase>) {
        // The spinner is cleared on both success and failure before the result is examined.
        binding.swipeRefresh.isRefreshing = false
        if (result.isSuccess) {
            result.data?.header = viewModel.tab
            val list = result.data?.items
            if (!list.isNullOrEmpty()) {
                updateList(AdapterBinder.wrapItems(list))
            } else {
                // Data is empty
                if (adapter.realList.isEmpty()) {
                    binding.emptyState.emptyView.visibility = View.VISIBLE
                }
            }
        } else {
            // Request failed
            JsonLogger.info(SdkConfig, StringDecoder.decodeString(byteArrayOf(), 106), StringDecoder.decodeString(byteArrayOf(), 200) + result.code + StringDecoder.decodeString(byteArrayOf(), 15) + result.message)
            if (adapter.realList.isEmpty()) {
                binding.emptyState.emptyView.visibility = View.VISIBLE
            }
        }
        // The outcome is reported with refresh = true, which pairs with the start event sent by
        // showLoading.
        LifecycleDispatcher.sendEventResult(viewModel.tab, 2, true, result.isSuccess)
    }

    private fun updateList(list: List<Any>) {
        JsonLogger.info(SdkConfig, StringDecoder.decodeString(byteArrayOf(), 181), StringDecoder.decodeString(byteArrayOf(), 28))
        // The adapter is attached on the first non-empty refresh, so the RecyclerView has none
        // until data arrives.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        // The callback of each LabelItem in the old list is closed before setList drops those
        // items.
        for (item in adapter.realList) {
            if (item is LabelItem) {
                val callback = item.callback
                callback?.close()
            }
        }
        // prepareList gets true here for a full replacement and false in appendList for an append.
        adapter.setList(viewModel.prepareList(true, list))

    }

    private fun handleLoadMoreResult(result: Resource<ItemGroupBase>) {
        if (result.data != null) {
            result.data?.header = viewModel.tab
        }
        // A failed page with null data goes through appendList as null and ends in NO_MORE.
        appendList(result.data?.items)
        LifecycleDispatcher.sendEventResult(
            viewModel.tab,
            2,
            false,
            result.isSuccess
        )
    }

    private fun appendList(list: List<Any>?) {
        JsonLogger.info(SdkConfig, StringDecoder.decodeString(byteArrayOf(), 96), StringDecoder.decodeString(byteArrayOf(), 217))
        // A null or empty page, for example zero items, sets NO_MORE. A page of items sets NORMAL
        // and appends them after the existing rows.
        if (list.isNullOrEmpty()) {
            binding.swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            binding.swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            adapter.addList(viewModel.prepareList(false, list))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.i0v
    }

}
