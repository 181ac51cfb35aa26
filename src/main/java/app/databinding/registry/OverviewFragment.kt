/*
 * Shows a three-column grid of InfoItem cells under header views, using a TtsViewModel taken from
 * the activity's ViewModelProvider. initViews attaches the view model and gives the grid the
 * adapter and the shared items list. onViewsReady registers a StatsObserver on the view lifecycle,
 * so the list is filled and refreshed only while the view exists.
 */
package app.databinding.registry

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.layouts.SodBinding
import app.databinding.viewmodel.BaseViewModel
import app.ui.binding.base.BaseBindingFragment
import app.weather.main.page.home.viewmodel.TtsViewModel
import com.dlsj.ydqxz.R

class OverviewFragment : BaseBindingFragment<SodBinding, BaseViewModel>(R.layout.sod) {

    val adapterLazy = lazy { ItemAdapter() }

    /**
     * Starts empty; StatsObserver adds six items on its first result and then changes those same
     * objects on later results.
     */
    val items = arrayListOf<InfoItem>()

    val adapter: ItemAdapter
        get() = adapterLazy.value


    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(TtsViewModel::class.java)

    @SuppressLint("")
    override fun onViewsReady() {
        (viewModel as TtsViewModel).utteranceData
            .observe(this@OverviewFragment.viewLifecycleOwner, StatsObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        (viewModel as TtsViewModel).attach(viewLifecycleOwner)

        (binding as SodBinding).listView.layoutManager = GridLayoutManager(context, 3)
        (binding as SodBinding).listView.adapter = adapter

        adapter.setList(items)
    }
}
