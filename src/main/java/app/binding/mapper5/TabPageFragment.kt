/*
 * Hosts a child page inside its binding's frame container once lazy loading begins. onLazyLoad
 * binds the TimeViewModel to the layout and then calls loadChildFragment. That method picks the
 * child from FragmentHost by whether a stored preference value is set, swaps it into the
 * container, and registers a PageListener with BaseLogger. Last, the view model starts listening
 * for time broadcasts.
 */
package app.binding.mapper5

import app.binding.mapper52.ItemViewBinding
import app.binding.mapper5.listener.PageListener
import app.ui.fragment.timer.TimeViewModel
import app.data.prefs.PrefsReader
import app.fragment.navigation.FragmentNavigator
import app.ui.fragments.BaseLogger
import app.ui.fragments.FragmentHost
import app.ui.popup.BaseBindingFragment
import com.app.util.StringDecoder

class TabPageFragment : BaseBindingFragment<ItemViewBinding, TimeViewModel>() {

    private fun loadChildFragment() {
        val savedText = PrefsReader.getValue(requireContext(), StringDecoder.decodeString(byteArrayOf(), 252), "")
        val manager = childFragmentManager
        // The child page depends on whether a value has been stored
        val fragment = FragmentHost.getInstance().getFragment(
            if (savedText.isNullOrEmpty()) 1 else 0,
            StringDecoder.decodeString(byteArrayOf(), 133)
        )
        // The child fragment manager ties the child's lifecycle to this fragment rather than to
        // the activity.
        FragmentNavigator.replaceFragment(
            manager,
            fragment!!,
            this@TabPageFragment.binding.frameContainer.id
        )
        BaseLogger.getInstance().register(StringDecoder.decodeString(byteArrayOf(), 87), PageListener())
    }


    override fun onLazyLoad() {
        binding.viewModel = viewModel
        loadChildFragment()
        viewModel.registerTimeReceiver(requireContext())

    }
}
