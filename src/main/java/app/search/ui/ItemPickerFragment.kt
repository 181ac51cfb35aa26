/*
 * Shows a three-column grid of PoiAddress entries and reacts to taps on them, working through a
 * SearchViewModel shared with the host activity. On start, initData reads a stored entry from
 * MemoryCache, shows it in the header and searches by its poiId. The searchResults observer then
 * refills the adapter with each result list. Tapping a grade 2 entry searches by that entry's
 * poiId and updates the header. Tapping a grade 3 entry saves it as the current location, closes
 * the activity and posts true to AdReporter; both grades then pass the entry's ad code to
 * saveQuery.
 */
package app.search.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.multi.BaseItemAdapter
import app.base.core.fragment.binding.BaseBindingFragment
import app.base.core.list.adapter.ItemClickListener
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory
import app.base.core.list.adapter.holder.BaseViewHolder2
import app.base.core.list.adapter.holder.ItemViewHolderBase
import app.cache.memory.MemoryCache
import app.main.common.util.log.logger.Logger2
import app.core.feature.weather.location.LocationRepository
import app.weather.model.LocationInfo
import app.location.address.PoiAddress
import app.main.ui.module.area.databinding.FragmentSelectAreaLyBinding
import app.main.ui.module.area.databinding.ItemAreaBinding
import app.main.ui.module.area.search.viewmodel.AdReporter
import app.databinding.mapper.feature.viewmodel.SearchViewModel
import app.main.ui.base.util.statusbar.WindowUtils
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class ItemPickerFragment : BaseBindingFragment<FragmentSelectAreaLyBinding, SearchViewModel>() {

  /**
   * Set in initData from the cache; stays null when the cached value is absent or is not a
   * PoiAddress.
   */
  var selectedItem: PoiAddress? = null

  /**
   * Scoping the provider to requireActivity() makes this the same view model instance that other
   * fragments of the activity get, and it outlives this fragment's recreation.
   */
  override fun createViewModel(): SearchViewModel {
    return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
      .get(SearchViewModel::class.java)
  }

  override fun getLayoutResId(): Int {
    return R.layout.e36
  }

  /**
   * Only grades 2 and 3 act; any other grade returns early, so saveQuery is skipped as well.
   */
  fun handleItemClick(item: PoiAddress) {

    when (item.gradeValue) {
      2 -> {
        val locationDrawable = resources.getDrawable(R.drawable.n4r)
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // applied first.
        locationDrawable.setBounds(0, 0, locationDrawable.minimumWidth, locationDrawable.minimumHeight)
        binding.locationText.setCompoundDrawables(locationDrawable, null, null, null)
        viewModel.search(item.poiId)
        binding.locationText.text = item.addressLabel

      }

      3 -> {
        val info = LocationInfo()
        info.adcode = item.adCodeValue
        info.name = item.addressLabel
        LocationRepository.instance.saveLocation(info)

        // finish() does not end this method, so the AdReporter post and the saveQuery call below
        // still run afterwards.
        requireActivity().finish()
        AdReporter.instance().postValue(true)
      }

      else -> {
        return
      }

    }
    viewModel.saveQuery(item.adCodeValue)


  }

  override fun initData() {
    // The safe cast below turns any value that is not a PoiAddress into null.
    val any = MemoryCache.obtain().take(StringDecoder.decodeString(byteArrayOf(), 238))
    selectedItem = any as? PoiAddress

    Logger2.log(
      StringDecoder.decodeString(byteArrayOf(), 5),
      StringDecoder.decodeString(byteArrayOf(), 144) + selectedItem + " "
    )
    if (selectedItem != null) {
      viewModel.search(selectedItem!!.poiId)
      binding.locationText.text = selectedItem!!.addressLabel
      // Grade 1 gets its own icon here and every other grade shares the icon that handleItemClick
      // sets for grade 2.
      val locationDrawable = if (selectedItem!!.gradeValue == 1) {
        resources.getDrawable(R.drawable.h98)
      } else {
        resources.getDrawable(R.drawable.n4r)
      }
      locationDrawable.setBounds(0, 0, locationDrawable.minimumWidth, locationDrawable.minimumHeight)
      binding.locationText.setCompoundDrawables(locationDrawable, null, null, null)


    }

    // Each emitted list replaces all adapter items, and the whole grid is redrawn.
    viewModel.searchResults.observe(
      this@ItemPickerFragment,
      Observer { areaList ->
        adapter.setItems(areaList)
        adapter.notifyDataSetChanged()
      }
    )
  }

  /**
   * Created on first access, so initView and the observer share this one instance. It registers a
   * single cell type for PoiAddress that shows addressLabel and sends taps to handleItemClick.
   */
  val adapter: BaseItemAdapter by lazy {
    val adapter = BaseItemAdapter()
    val itemListAdapter = object : ViewHolderFactory<PoiAddress>(R.layout.na8) {
      override fun createViewHolder(itemView: View): ItemViewHolderBase<PoiAddress> {
        return object : BaseViewHolder2<PoiAddress>(itemView) {
          override fun bind(data: Any?) {
            val item = data as PoiAddress
            val itemBinding = viewBinding as ItemAreaBinding
            itemBinding.nameText.text = item.addressLabel
          }
        }
      }
    }
    itemListAdapter.setItemClickListener(object : ItemClickListener {
      override fun onItemClick(adapter: BaseItemAdapter, itemView: View, position: Int) {
        // The position indexes the adapter's current list, and an item of any other type would
        // throw ClassCastException at this cast.
        val item = adapter.getItems()[position] as PoiAddress
        handleItemClick(item)
      }
    })

    adapter.register(PoiAddress::class.java, itemListAdapter)
    adapter
  }

  override fun initView() {

    WindowUtils.setLightStatusBarIcons(requireActivity(), true)

    binding.toolbar.setNavigationOnClickListener {
      activity?.finish()
    }

    binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
    binding.recyclerView.adapter = adapter

  }


  companion object {
    @JvmField
    val ARGUMENT_KEY = StringDecoder.decodeString(byteArrayOf(), 245)
  }
}
