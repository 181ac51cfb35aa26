/*
 * Shows a vertical list of ActionItem rows and a button that asks the shared PinWidgetModel to pin
 * a widget, then reports the outcome through EventTracker. initView attaches the lazily built
 * adapter, whose ItemHolderFactory sends row clicks back to onItemClicked. initData then applies
 * optional configured resources, starts loadWidgets and observes the status and widgets LiveData,
 * replacing the adapter's items on each emission. The view model is kept in the activity's store,
 * so fragments of the same activity that ask for PinWidgetModel share one instance.
 */
package app.feature.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AdRequest
import app.ads.splash.setDebouncedClickListener
import app.base.log.Logger2
import app.base.util.ToastUtils
import app.feature.config.ResourceConfig
import app.feature.databinding.ItemListBinding
import app.feature.databinding.ItemRowBinding
import app.databinding.mapper.feature.viewmodel.PinWidgetModel
import app.fragment.binding.BaseBindingFragment
import app.iconmap.ActionItem
import app.list.adapter.ItemClickListener
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory
import app.list.adapter.holder.BaseViewHolder2
import app.list.adapter.holder.ItemViewHolderBase
import app.style.ViewStyles
import app.tracking.EventTracker
import app.main.ui.base.util.statusbar.WindowUtils
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class ItemListFragment : BaseBindingFragment<ItemListBinding, PinWidgetModel>() {

    /**
     * Maps a view id to the view found for it; it is emptied in onDestroyView so views from a
     * destroyed hierarchy are not handed back.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Built on first access and then kept for the fragment's lifetime, so a recreated view reuses
     * the same adapter; items of class ActionItem are rendered by the registered factory.
     */
    val adapter by lazy {
        AdRequest().apply {
            val factory = ItemHolderFactory(R.layout.ka8)
            factory.setItemClickListener(
                    ItemClickListener { _, _, position ->
                        onItemClicked(position)
                    })
            register(ActionItem::class.java, factory)
        }
    }

    override fun getLayoutResId(): Int = R.layout.qhv

    override fun initView() {
        binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.actionButton.text =
                StringDecoder.decodeString(byteArrayOf(), 244)

        // The toast is shown whatever pinWidget returns; each tap reports either requested or
        // rejected, then always reports the click.
        binding.actionButton.setDebouncedClickListener {
            val requested = viewModel.pinWidget(requireContext())
            ToastUtils.showFragmentMessage(
                    this,
                    StringDecoder.decodeString(byteArrayOf(), 239)
            )
            if (requested) {
                EventTracker.reportPinRequested()
            } else {
                EventTracker.reportPinRejected()
            }
            EventTracker.reportPinClicked()
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getViewById(viewId: Int): View? {
        val cache = viewCache
        var cached = cache[viewId]
        if (cached == null) {
            // When the fragment has no view or the id is not found, null is returned and nothing
            // is cached, so a later call looks again.
            cached = view?.findViewById<View>(viewId) ?: return null
            cache[viewId] = cached
        }
        return cached
    }

    override fun initData() {
        // A null resource skips the step and leaves the layout's own icon or background in place.
        ResourceConfig.getResource(101)?.let { iconRes ->
            binding.iconImage.setImageResource(iconRes)
        }

        ResourceConfig.getResource(102)?.let { backgroundRes ->
            ViewStyles.applyBackground(binding.actionButton, backgroundRes)
        }

        WindowUtils.setLightStatusBar(requireActivity(), true)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed, and a value set before observing is still delivered once the view is active.
        viewModel.loadWidgets(requireActivity())
        viewModel.status.observe(viewLifecycleOwner) { statusText ->
            binding.titleText.text = statusText
        }
        viewModel.widgets.observe(viewLifecycleOwner) { widgets ->
            Logger2.log(
                    StringDecoder.decodeString(byteArrayOf(), 214),
                    StringDecoder.decodeString(byteArrayOf(), 181) + widgets
            )
            // The whole list is replaced and every row is rebound; no per-item change is computed.
            adapter.items = widgets
            adapter.notifyDataSetChanged()
        }

        EventTracker.reportPageShown()
    }

    override fun createViewModel(): PinWidgetModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(PinWidgetModel::class.java)
    }

    private fun onItemClicked(position: Int) {
        // Clicks on rows that are not ActionItem, or whose action is null, do nothing.
        val item = adapter.items[position] as? ActionItem ?: return
        item.action?.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // The light status bar is set again on every resume, as well as once in initData.
        WindowUtils.setLightStatusBar(requireActivity(), true)
    }

    class ItemHolderFactory(viewRes: Int) : ViewHolderFactory<ActionItem>(viewRes) {

        override fun createViewHolder(view: View): ItemViewHolderBase<ActionItem> {
            return ItemViewHolder(view)
        }

        class ItemViewHolder(view: View) : BaseViewHolder2<ActionItem>(view) {

            override fun bind(item: ActionItem) {
                val binding = getBinding<ItemRowBinding>()
                binding.titleView.text = item.label
                // Type 1 shows extraView and hides actionView; type 2 shows actionView with the
                // item's tag and hides extraView; any other type sets only the title.
                when (item.type) {
                    1 -> {
                        binding.actionView.visibility = View.GONE
                        binding.extraView.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.actionView.visibility = View.VISIBLE
                        binding.actionView.text = item.tag
                        binding.extraView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
