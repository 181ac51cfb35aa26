/*
 * Shows plants in a three-column grid under an auto-looping gallery banner. PlantViewModel loads
 * the plants on the IO dispatcher, and an observer tied to the view lifecycle pushes each emitted
 * list into the grid adapter. The grid adapter and the banner adapter are both created lazily.
 */
package app.databinding.mapper5

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.lazy.lifecycle.LifecycleBinder
import app.databinding.lazy.lifecycle.ViewContainer
import app.databinding.mapper5.binding.BannerBinding
import app.ui.binding.base.BaseBindingFragment
import app.databinding.viewmodel.BaseViewModel
import com.dlsj.ydqxz.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerFragment : BaseBindingFragment<BannerBinding, BaseViewModel>(R.layout.g_5) {
    /**
     * listAdapter delegates to this lazy, so the provider is built on first access from whichever
     * hook touches it first.
     */
    private val adapterLazy = lazy { ImageTextProvider() }
    private val bannerAdapterLazy = lazy { PlantBannerAdapter() }
    private val items = arrayListOf<PlantEntity>()

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(PlantViewModel::class.java)
    }

    override fun initViews() {
        (viewModel as PlantViewModel).run {
            // Loading runs off the main thread, and results reach the grid only through the plants
            // observer.
            viewModelScope.launch(Dispatchers.IO) {
                loadPlants()
            }
        }

        binding.run {
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = listAdapter
            banner.run {
                isAutoLoop(true)
                setBannerGalleryEffect(20, 12, 1f)
                setAdapter(bannerAdapterLazy.value)
                setLoopTime(8000)
            }
            bannerAdapterLazy.value.setDatas(items)
        }

        LifecycleBinder.bind(lifecycle, LifecycleBinder.PRIMARY_KEY, LifecycleBinder.SECONDARY_KEY,
            ViewContainer(binding.container), 1, BinderCallback())
    }

    override fun onViewsReady() {
        (viewModel as PlantViewModel).plants.observe(viewLifecycleOwner) {
            listAdapter.setItems(it)
        }
    }

    override fun onBindingReady() {
        listAdapter.setOnItemClickListener(PlantClickListener)
    }

    val listAdapter by adapterLazy

    companion object {
        @JvmField
        val coldIndex = 0
    }
}
