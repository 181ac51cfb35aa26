/*
 * Hosts a horizontal list of records backed by a TtsViewModel shared at activity scope. initViews
 * attaches the model and wires up the adapter. onViewsReady observes readyData with an
 * OpenListener, which fills the adapter and uses findTodayPosition to pick the highlighted row.
 */
package app.binding.mapper6

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.base.BaseBindingFragment
import app.databinding.viewmodel.BaseViewModel
import app.binding.mapper6.databinding.FragmentRecordsBinding
import com.app.util.StringDecoder
import app.weather.core.common.date.DateUtils
import app.TAG.OpenListener.OpenListener.weather.OpenListener.BaseLogger.DateKey
import app.weather.main.page.home.viewmodel.TtsViewModel
import com.dlsj.ydqxz.R
import java.util.Date

class RecordsFragment : BaseBindingFragment<FragmentRecordsBinding, BaseViewModel>(R.layout.fo7) {

    /**
     * Created on first use and kept for the fragment's lifetime; OpenListener reaches it through
     * this fragment.
     */
    val adapter by lazy { RecordAdapter() }

    /**
     * Scoped to the activity, so fragments of the same activity get the same model instance.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(TtsViewModel::class.java)

    companion object {
        const val initialIndex = 0
    }

    // Index of the entry dated today, or the first entry when none matches.
    fun findTodayPosition(list: List<DateKey>): Int {
        list.forEachIndexed { index, item ->
            if (DateUtils.format(Date(System.currentTimeMillis()), StringDecoder.decodeString(byteArrayOf(), 222)).toInt() == DateUtils.toDayNumber(item.datetime)) {
                return index
            }
        }
        // Also returned for an empty list.
        return initialIndex
    }

    override fun onViewsReady() {
        val model = viewModel as TtsViewModel
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        model.readyData.observe(viewLifecycleOwner, OpenListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() = with(binding) {
        (viewModel as TtsViewModel).attach(viewLifecycleOwner)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }
}
