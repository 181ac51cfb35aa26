/*
 * Builds a fixed set of four tab pages and exposes a filtered view of them through one lazily
 * created shared instance. visibleTabs builds fresh defaults on every read and filters them by the
 * current session state.
 */
package app.tabs

import app.ads.splash.NetworkGuard
import app.binding.stub.ContainerTabService
import app.databinding.mapper4.SubTabService
import app.extra.tab.ProvidedType24
import app.home.tabs.HomeTabEntry
import app.databinding.tabs.main.model.TabPage

class TabRegistry {

    private val tabs = mutableListOf<TabPage>()

    /**
     * With an active session, a position-1 tab matches and position 2 does not; without one, only
     * position 2 matches.
     */
    private fun isVisible(tab: TabPage) =
        (tab.position == 1 && NetworkGuard.instance.isSessionActive()) ||
        (tab.position == 2 && !NetworkGuard.instance.isSessionActive())

    // Tabs matching the session-dependent position rule are left out
    val visibleTabs: List<TabPage> get() = createDefaultTabs()
        .filterNot { isVisible(it) }

    fun addTab(tab: TabPage) {
        tabs.add(tab)
    }

    /**
     * Each call returns new page objects in a fixed order: home first, then the other three.
     */
    fun createDefaultTabs(): MutableList<TabPage> {
        val tabs = mutableListOf<TabPage>()

        tabs.add(HomeTabEntry())

        tabs.add(ContainerTabService())

        tabs.add(ProvidedType24())

        tabs.add(SubTabService())

        return tabs
    }

    companion object {
        /**
         * Synchronized lazy init creates a single instance even under concurrent first access.
         */
        val instance: TabRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TabRegistry() }

        @JvmStatic
        fun getInstanceLazy(): TabRegistry = instance
    }

}
