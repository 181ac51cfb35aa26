/*
 * Shows a progress bar until the page settings' share config arrives, then picks a child fragment
 * from the config's type and this fragment's own type argument and attaches it in the container.
 * The type and pageUrl arguments are read first and passed on to whichever child is created. At
 * most one child is tracked in currentFragment; it is removed before a replacement is added and
 * again when the view is destroyed.
 */
package app.ui.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crypto.aes.FragmentNavigator
import app.databinding5.dirtyFlags.base.binding.BindingFragment
import app.databinding5.common.log.logError
import app.fontscale.ui.LayoutBinding
import app.list.fragment.ListFragment
import app.loading.progress.ProgressHostFragment
import app.state.event.TaggedValue
import app.ui.fragments.BaseLogger
import com.ui.fragments.search.data.config.SdkConfig
import app.ui.fragments.model.ShareConfig
import app.ui.tabs.TabbedListFragment
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

/**
 * 内容 Fragment：根据响应的 type 挂载 ProgressHostFragment、列表（ListFragment）或 Tab（TabbedListFragment）。
 */
class ContentFragment : BindingFragment<LayoutBinding, ConsentService>() {

    /**
     * Defaults to 0 when no argument is given; 1 selects the plain list, and any other value
     * selects the tabbed list unless the config type picks the progress host.
     */
    private var type: Int = 0
    private var pageUrl: String = ""
    /**
     * Child currently attached through childFragmentManager, or null when none is attached.
     */
    private var currentFragment: Fragment? = null

    companion object {

        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 129)

        private val NAME: String = StringDecoder.decodeString(byteArrayOf(), 0)

        private val LABEL: String = StringDecoder.decodeString(byteArrayOf(), 202)

        fun newInstance(type: Int, url: String): ContentFragment {
            return ContentFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decodeString(byteArrayOf(), 2), type)
                    putString(StringDecoder.decodeString(byteArrayOf(), 38), url)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.pg_

    override fun readArguments() {
        // Missing arguments fall back to 0 and an empty URL.
        type = arguments?.getInt(StringDecoder.decodeString(byteArrayOf(), 211), 0) ?: 0
        pageUrl = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 132), "") ?: ""
    }

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance.
     */
    override fun createViewModel(): ConsentService =
        ViewModelProvider(requireActivity())[ConsentService::class.java]

    override fun showLoadingView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun observeViewModel() {
        // Observed with the view lifecycle, so updates stop after onDestroyView and a re-created
        // view subscribes again.
        BaseLogger.pageSettings.shareConfig.observe(viewLifecycleOwner) { tagged ->
            showResult(tagged)
        }
    }

    // Without a usable result the progress bar stays visible.
    private fun showResult(tagged: TaggedValue<ShareConfig?>) {
        var contentFrag: BindingFragment<*, *>? = null

        // Only a default-code value is used; any other code leaves contentFrag null.
        if (tagged.isDefaultCode()) {
            val result = tagged.value
            if (result == null) {
                SdkConfig.logError(StringDecoder.decodeString(byteArrayOf(), 138), StringDecoder.decodeString(byteArrayOf(), 44))
            } else {
                // Example: a config type that does not match this string, with type 1, gives
                // ListFragment(pageUrl, null); with type 2 it gives TabbedListFragment(2,
                // pageUrl).
                contentFrag = when (result.type) {
                    StringDecoder.decodeString(byteArrayOf(), 239) -> ProgressHostFragment.newInstance(type, pageUrl)
                    else -> when {
                        type == 1 -> ListFragment.newInstance(pageUrl, null)
                        else -> TabbedListFragment.newInstance(type, pageUrl)
                    }
                }
            }
        }

        if (contentFrag != null) {
            // Removing first keeps a repeated emission from stacking a second child in the
            // container.
            removeCurrentFragment()
            currentFragment = contentFrag
            binding.progressBar.visibility = View.GONE
            FragmentNavigator.addFragment(childFragmentManager, contentFrag, R.id.ef1)
        } else {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun removeCurrentFragment() {
        currentFragment?.let { FragmentNavigator.removeFragment(childFragmentManager, it) }
        currentFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears currentFragment as well, so a re-created view starts with no tracked child.
        removeCurrentFragment()
    }
}
