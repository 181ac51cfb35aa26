package app.main.home.tabs.bar

import androidx.fragment.app.Fragment
import app.tab.item.TabItem as BaseTabItem

/** The bottom bar's tab entries as the tab manager reads them. */
object ConsentService {
    /** A bottom tab ([BaseTabItem]) with the page it may already hold before its stream is asked. */
    abstract class TabItem : BaseTabItem() {
        /** The page already built for this tab; null when it must come from [fragmentStream]. */
        open fun getLoadedFragment(): Fragment? = null
    }
}

// The tab manager reads the tab's properties through getter-style calls: these hand them to the properties.

internal fun ConsentService.TabItem.getType(): Int = type

internal fun ConsentService.TabItem.isEnabled(): Boolean = isEnabled

internal fun ConsentService.TabItem.getLabel(): String = label

internal fun ConsentService.TabItem.getFragment(): Fragment? = fragment

internal fun ConsentService.TabItem.setFragment(page: Fragment?) {
    fragment = page
}
