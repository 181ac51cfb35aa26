/*
 * Shows daily forecast entries as a horizontal list whose value range is set from the data. The
 * view model comes from the activity's ViewModelProvider, so any fragment of the same activity
 * that asks for TtsViewModel gets this same instance. initViews attaches it to the view lifecycle
 * and installs the adapter. onViewsReady passes each speakingData update to a RangeObserver, which
 * fills that adapter.
 */
package app.service.route

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.base.BaseBindingFragment
import app.databinding.viewmodel.BaseViewModel
import app.ui.detail.databinding.RecyclerBaseBinding
import app.weather.main.page.home.viewmodel.TtsViewModel
import com.dlsj.ydqxz.R

/**
 * 趋势图Fragment
 */
class RangeFragment : BaseBindingFragment<RecyclerBaseBinding, BaseViewModel>(R.layout.ldb) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * The adapter is built on first access, so the observer and the recycler view work on one
     * shared instance.
     */
    private val adapterLazy = lazy {
        ChartItemAdapter()
    }
    val adapter: ChartItemAdapter by adapterLazy

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity())[TtsViewModel::class.java]
    }

    override fun onViewsReady() {
        (viewModel as TtsViewModel).speakingData.observe(viewLifecycleOwner, RangeObserver(this))
    }

    override fun initViews() {
        (viewModel as TtsViewModel).attach(viewLifecycleOwner)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }
}
