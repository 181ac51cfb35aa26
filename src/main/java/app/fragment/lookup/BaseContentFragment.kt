/*
 * Base fragment that shows a progress indicator, asks the activity-scoped lookup view model for a
 * child fragment named by the subclass's key, and swaps that fragment into its container once it
 * arrives. Loading starts from onCallbackRun, so the binding must already exist by then. The
 * toolbar is shown only when a subclass overrides isToolbarVisible to return true.
 */
package app.fragment.lookup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BindingFragment
import app.state.event.TaggedValue
import app.client.main.databinding.ContentBinding
import app.client.main.util.FragmentNavigator
import app.crash.handler.LogHelper
import com.app.util.StringDecoder

abstract class BaseContentFragment : BindingFragment<ContentBinding>() {

    abstract fun fragmentKey(): String

    /**
     * Scoped to the activity, so every fragment in the same activity shares one view model
     * instance.
     */
    private val viewModel: FragmentLookupViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FragmentLookupViewModel::class.java)
    }

    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContentBinding {
        return ContentBinding.inflate(inflater, container, false).apply {
            toolbar.visibility = if (isToolbarVisible()) View.VISIBLE else View.GONE
        }
    }

    
    override fun onCallbackRun() {
        super.onCallbackRun()
        loadContent()
    }

    private fun loadContent() {
        LogHelper.logWarning(StringDecoder.decodeString(byteArrayOf(), 214), StringDecoder.decodeString(byteArrayOf(), 158) + fragmentKey())
        showProgress()

        viewModel.loadFragment(requireActivity(), fragmentKey()) { fragment ->
            showContent(fragment)
        }
    }

    /**
     * A non-null value replaces whatever is in the container, using the child fragment manager.
     * Without a value, the progress stays visible and the label goes into the error text, or an
     * empty string if the label is null.
     */
    private fun showContent(resource: TaggedValue<Fragment>) {
        resource.value?.let {
            hideProgress()
            FragmentNavigator.replaceFragment(childFragmentManager, it, binding.container.id)
        } ?: run {
            showProgress()
            binding.errorView.visibility = View.GONE
            binding.errorText.text = resource.label ?: ""
        }
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    // Implementează-l după nevoie
    open fun isToolbarVisible(): Boolean = false

    companion object {
        @JvmField
        val contentKey: String = StringDecoder.decodeString(byteArrayOf(), 106)
    }
}
