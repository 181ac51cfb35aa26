/*
 * Hosts two child fragments in the top and bottom containers of its content layout and shares an
 * activity-scoped TtsViewModel. Each child is created from FragmentRegistry by a decoded key, and
 * initViews binds a listener to this fragment's lifecycle over the content frame before attaching
 * the children.
 */
package app.binding.stub

import androidx.lifecycle.ViewModelProvider
import app.databinding.generated.content.ContentBinding
import app.databinding.viewmodel.BaseViewModel
import app.fragment.FragmentRegistry
import app.fragment.util.FragmentHelper
import app.lazy.lifecycle.LifecycleBinder
import app.lazy.lifecycle.ViewActivityFinder
import app.weather.main.page.home.viewmodel.TtsViewModel
import app.ui.binding.base.BaseBindingFragment
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class ContainerFragment : BaseBindingFragment<ContentBinding, BaseViewModel>(R.layout.w_y) {
    override fun createViewModel(): BaseViewModel {
        // The provider is keyed to the activity, so every fragment in the same activity asking for
        // TtsViewModel this way gets the same instance.
        return ViewModelProvider(requireActivity()).get(TtsViewModel::class.java)
    }

    override fun onViewsReady() {
    }

    override fun initViews() {
        val contentBinding = (binding as ContentBinding)
        LifecycleBinder.bind(lifecycle, LifecycleBinder.primaryKey, LifecycleBinder.secondaryKey, ViewActivityFinder((binding as ContentBinding).contentFrame), 1, OpenListener())

        var frg = FragmentRegistry.createFragment(StringDecoder.decodeString(byteArrayOf(), 66))
        // A null from the registry leaves that container empty.
        if (frg != null) {
            // Attaching through childFragmentManager ties the child's lifecycle to this fragment.
            FragmentHelper.attachFragment(childFragmentManager, contentBinding.topContainer.id, frg)
        }

        frg = FragmentRegistry.createFragment(StringDecoder.decodeString(byteArrayOf(), 163))
        if (frg != null) {
            FragmentHelper.attachFragment(childFragmentManager, contentBinding.bottomContainer.id, frg)
        }
    }
}
