/*
 * Shows a swipeable pager of plant items and keeps the toolbar title in step with the selected
 * page. initViews registers a loader callback on the container and attaches the adapter. It then
 * reads a batch of items and a starting index from the shared MemoryCache, fills the adapter and
 * jumps to that index. onBindingReady wires the back button to finish the activity and adds a
 * page-change callback that retitles the toolbar from the adapter's items.
 */
package app.databinding.mapper5

import android.graphics.Typeface
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.base.BaseBindingFragment
import app.databinding.viewmodel.BaseViewModel
import app.data.local.storage.cache.MemoryCache
import app.lazy.lifecycle.LifecycleBinder
import app.lazy.lifecycle.ViewActivityFinder
import app.databinding.mapper5.binding.PlantPagerBinding
import app.data.plant.dao.ItemBatch
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class PlantPagerFragment : BaseBindingFragment<PlantPagerBinding, BaseViewModel>(R.layout.o0m) {


    /**
     * adapter delegates to this Lazy, so the PlantItemProvider is created only on first access to
     * adapter.
     */
    val adapterLazy = lazy { PlantItemProvider() }
    val adapter by adapterLazy

    companion object {
        const val INITIAL_PAGE = 0

        init {
            StringDecoder.decodeString(byteArrayOf(), 84)
        }
    }

    override fun onBindingReady() {
        val toolbar = (getViewBinding() as PlantPagerBinding).toolbar
        toolbar.onNavigateBack = { requireActivity().finish() }

        val pager = (getViewBinding() as PlantPagerBinding).pager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Assumes every adapter item is a PlantItem; any other type throws
                // ClassCastException here.
                val item = adapter.items[position] as PlantItem
                val tb = (getViewBinding() as PlantPagerBinding).toolbar
                tb.setTitle(item.name)
            }
        })
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so the same PlantViewModel is returned for as long as the
        // fragment's ViewModelStore lives.
        return ViewModelProvider(this)[PlantViewModel::class.java]
    }

    override fun initViews() {
        LifecycleBinder.register(lifecycle, LifecycleBinder.groupKey, LifecycleBinder.primaryKey, ViewActivityFinder((getViewBinding() as PlantPagerBinding).container), 1, LoaderCallback())

        val pager = (getViewBinding() as PlantPagerBinding).pager
        pager.adapter = adapter

        // Lazily create the shared memory cache
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        val mc = MemoryCache.instance!!
        val raw = mc.take(StringDecoder.decodeString(byteArrayOf(), 11))
        // If the cache holds nothing of type ItemBatch under this key, the pager stays empty and
        // the title is left unset.
        if (raw is ItemBatch) {
            val plants = raw.items
            val index = raw.index
            val toolbar = (getViewBinding() as PlantPagerBinding).toolbar
            // plants[index] throws if the cached index falls outside the list.
            toolbar.setTitle(plants[index].name)
            toolbar.titleLayout.titleText.typeface = Typeface.DEFAULT_BOLD
            toolbar.titleLayout.titleText.textSize = 18f

            adapter.setItems(plants)
            // Passing false jumps straight to the page without animating through the pages before
            // it.
            pager.setCurrentItem(index, false)
        }
    }



override fun statusBarLight():Boolean{
       return true
}}
