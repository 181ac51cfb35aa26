/*
 * Hosts the home tab's layout, shares an activity-scoped TtsViewModel and fills three child frames
 * with fragments created by FragmentRegistry. initViews first offsets the first frame through a
 * lifecycle-bound callback. It then attaches each created fragment to its container by view id,
 * and a key the registry cannot resolve leaves that frame empty.
 */
package app.home.tabs

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.core.lazy.lifecycle.CacheEntry
import app.lazy.lifecycle.LifecycleBinder
import app.fragment.util.FragmentHelper
import app.ui.binding.base.BaseBindingFragment
import app.fragment.FragmentRegistry
import app.ui.tabs.content.ContentFrameBinding
import app.weather.main.page.home.viewmodel.TtsViewModel
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class HomeTabFragment :
    BaseBindingFragment<ContentFrameBinding, TtsViewModel>(R.layout.d5f) {

    override fun createViewModel(): TtsViewModel {
        // Scoping to requireActivity gives every fragment in the same activity the same
        // TtsViewModel instance; calling this before the fragment is attached throws.
        return ViewModelProvider(requireActivity())[TtsViewModel::class.java]
    }

    override fun initViews() {
        val binding = binding

        // The +0.5 rounds to the nearest pixel: at density 2.75, 24 * 2.75 + 0.5 = 66.5, which
        // truncates to 66 px.
        val frameOne = binding.frameOne
        // Pushes the first frame 24dp down from the top.
        val applyTopMargin = {
            val layoutParams = binding.frameOne.layoutParams as ViewGroup.MarginLayoutParams
            val dp = 24
            val scale = FragmentHelper.getApplication().resources.displayMetrics.density
            val px = (dp * scale + 0.5f).toInt()
            layoutParams.topMargin = px
        }
        // The margin change is handed to LifecycleBinder, tied to this fragment's lifecycle with
        // its default trigger and strategy, rather than applied directly.
        LifecycleBinder.instance.bind(
            lifecycle,
            LifecycleBinder.defaultTrigger,
            LifecycleBinder.defaultStrategy,
            CacheEntry(frameOne),
            1
        ) { applyTopMargin() }

        val registry = FragmentRegistry.Companion.instance

        // Frames are filled in the order three, two, four, and each attach is skipped when
        // createFragment returns null.
        registry.createFragment(StringDecoder.decodeString(byteArrayOf(), 61))?.let {
            FragmentHelper.attachFragment(childFragmentManager, binding.frameThree.id, it)
        }
        registry.createFragment(StringDecoder.decodeString(byteArrayOf(), 163))?.let {
            FragmentHelper.attachFragment(childFragmentManager, binding.frameTwo.id, it)
        }
        registry.createFragment(StringDecoder.decodeString(byteArrayOf(), 122))?.let {
            FragmentHelper.attachFragment(childFragmentManager, binding.frameFour.id, it)
        }
    }

    override fun statusBarLight(): Boolean? = true

    override fun onViewsReady() {}
}
