package app.core.tracking.click

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/** Keeps the page (fragment and title) that is now shown, so clicks are told apart by page; cleared with its screen. */
class ViewClickTracker private constructor() {

    private var fragment: WeakReference<Fragment>? = null
    private var title: String? = null

    /** The page that the tab host shows now. */
    fun trackFragment(fragment: Fragment, title: String?) {
        this.fragment = WeakReference(fragment)
        this.title = title
    }

    fun clear() {
        fragment = null
        title = null
    }

    companion object {
        @JvmStatic
        val instance: ViewClickTracker by lazy { ViewClickTracker() }
    }
}
