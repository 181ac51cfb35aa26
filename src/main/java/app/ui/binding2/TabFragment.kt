/*
 * Reports page start and end analytics as tabs change and passes the selected tab to the view
 * model. onViewCreated sends an opening event and registers the fragment as the tab listener.
 * onAdapterReady starts the page for the current tab and dispatches it. A selection starts a page,
 * tracks an event, dispatches the tab and adds or removes a SessionManager registration.
 * Unselection and onDestroy end the page for the tab they see.
 */
package app.ui.binding2

import android.os.Bundle
import android.view.View
import analytics.events.AnalyticsManager
import app.binding.layout.EventReporter
import app.binding.layout.SdkManager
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
        // The destructuring yields an event name plus one key and value pair, chosen by
        // SdkManager.isAlternative(), and mapOf turns that pair into a one-entry parameter map.
        val (event, properties) = if (SdkManager.isAlternative()) {
            StringDecoder.decodeString(byteArrayOf(), 209) to
                    (StringDecoder.decodeString(byteArrayOf(), 211) to StringDecoder.decodeString(byteArrayOf(), 59))
        } else {
            StringDecoder.decodeString(byteArrayOf(), 173) to (
                    StringDecoder.decodeString(byteArrayOf(), 59) to StringDecoder.decodeString(byteArrayOf(), 152)
                    )
        }
        EventReporter.trackEvent(
            event,
            params = mapOf(properties)
        )
    }

    override fun onTabSelected2(position: Int, tab: TabPage) {
        AnalyticsManager.getInstance().onPageStart(tab.title)
        EventReporter.trackEvent(
            StringDecoder.decodeString(byteArrayOf(), 151),
            mapOf(
                StringDecoder.decodeString(byteArrayOf(), 227) to tab.title
            )
        )
        viewModel.dispatchFragment(tab)
        // The flag is read again on every selection, so registration follows its latest value, and
        // each call passes a fresh LifecycleLogger.
        val enable = SessionManager.getInstance().isEnabled(StringDecoder.decodeString(byteArrayOf(), 46))
        SessionManager.getInstance().let {
            if (enable) {
                it.add(this, StringDecoder.decodeString(byteArrayOf(), 69), LifecycleLogger())
            } else {
                it.unregister(this, StringDecoder.decodeString(byteArrayOf(), 214), LifecycleLogger())
            }
        }
    }

    /**
     * Reselection does nothing, so the running page is not ended or restarted.
     */
    override fun onTabReselected2(position: Int, tab: TabPage) {

    }

    override fun onTabUnselected2(position: Int, tab: TabPage) {
        AnalyticsManager.getInstance().onPageEnd(tab.title)
    }
}
