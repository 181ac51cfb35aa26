/*
 * Abstract tab entry: subclasses supply the page index, type, title and the fragment, built
 * directly or as a stream, while label and fragment are shared mutable state.
 */
package app.tab.item

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.limit.EventReporter
import io.reactivex.rxjava3.core.Observable

abstract class TabItem {
    var label = ""
    var fragment: Fragment? = null

    abstract val pageIndex: Int
    abstract val type: Int

    open val canSelect: Boolean
        get() = true
    open val isEnabled: Boolean
        get() = true
    open val icon: Drawable?
        get() = null

    abstract fun createFragment(): Fragment

    abstract fun fragmentStream(): Observable<Fragment>

    abstract fun getTitle(): String

    /**
     * Reports the current getTitle() result through the shared EventReporter instance.
     */
    open fun applyTitle() {
        EventReporter.instance.reportTitle(getTitle())
    }
}
