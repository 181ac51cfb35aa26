/*
 * Shares the activity's TtsViewModel with this fragment, attaches it and observes its utterance
 * data.
 */
package app.databinding7

import androidx.lifecycle.ViewModelProvider
import app.databinding.viewmodel.BaseViewModel
import app.ui.binding.base.BaseBindingFragment
import app.weather.databinding.neo.NeoLayoutBinding
import app.weather.main.page.home.viewmodel.TtsViewModel
import com.dlsj.ydqxz.R

/** The realtime-weather card on layout neo: [OpenListener] shows the activity's realtime result. */
class AppBootstrap : BaseBindingFragment<NeoLayoutBinding, BaseViewModel>(R.layout.neo) {

    /**
     * Scoping to the activity hands back the same TtsViewModel the activity holds, and the casts
     * below rely on this returning that type.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(TtsViewModel::class.java)

    /**
     * viewLifecycleOwner drops the observer when the view is destroyed, not when the fragment is.
     */
    override fun onViewsReady() {
        (viewModel as TtsViewModel).utteranceData.observe(viewLifecycleOwner, OpenListener(this))
    }

    override fun initViews() {
        (viewModel as TtsViewModel).attach(viewLifecycleOwner)
    }
}
