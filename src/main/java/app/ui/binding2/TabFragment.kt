package app.ui.binding2

import android.os.Bundle
import android.view.View
import analytics.events.AnalyticsManager
import app.binding.layout.EventReporter
import app.binding.layout.SdkManager
import app.common.security.strings.codec.StringCipher
import app.ui.popup.BaseBindingFragment
import app.lifecycle.LifecycleLogger
import app.lifecycle.session.SessionManager
import app.ui.binding.layout.ContainerBaseBinding
import app.ui.binding2.viewmodel.ReceiverViewModel
import app.databinding.tabs.main.model.TabPage
import com.app.util.StringDecoder
import com.norvivel.analytics.ViewPagerTabs

class TabFragment : BaseBindingFragment<ContainerBaseBinding, ReceiverViewModel>(),
    ViewPagerTabs.TabSelectionListener {

    override fun onAdapterReady() {
        val tabs = binding.container
        AnalyticsManager.getInstance()
            .onPageStart(tabs.currentTab.title)
        viewModel.dispatchFragment(binding.container.currentTab)
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsManager.getInstance()
            .onPageEnd(binding.container.currentTab.title)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatistics()
        binding.container.attachListener(this)
    }

    private fun initStatistics() {
        val (event, properties) = if (SdkManager.isAlternative()) {
            StringCipher.decode(byteArrayOf(), 209) to
                    (StringDecoder.decode(byteArrayOf(), 211) to StringCipher.decode(byteArrayOf(), 59))
        } else {
            StringCipher.decode(byteArrayOf(), 173) to (
                    StringCipher.decode(byteArrayOf(), 59) to StringCipher.decode(byteArrayOf(), 152)
                    )
        }
        EventReporter.trackEvent(
            event,
            properties = mapOf(properties)
        )
    }

    override fun onTabSelected2(position: Int, tab: TabPage) {
        AnalyticsManager.getInstance().onPageStart(tab.title)
        EventReporter.trackEvent(
            StringDecoder.decode(byteArrayOf(), 151),
            mapOf(
                StringCipher.decode(byteArrayOf(), 227) to tab.title
            )
        )
        viewModel.dispatchFragment(tab)
        val enable = SessionManager.getInstance().isEnabled(StringCipher.decode(byteArrayOf(), 46))
        SessionManager.getInstance().let {
            if (enable) {
                it.add(this, StringCipher.decode(byteArrayOf(), 69), LifecycleLogger())
            } else {
                it.unregister(this, StringDecoder.decode(byteArrayOf(), 214), LifecycleLogger())
            }
        }
    }

    override fun onTabReselected2(position: Int, tab: TabPage) {

    }

    override fun onTabUnselected2(position: Int, tab: TabPage) {
        AnalyticsManager.getInstance().onPageEnd(tab.title)
    }
}
