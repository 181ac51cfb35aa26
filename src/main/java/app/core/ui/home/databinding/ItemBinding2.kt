/*
 * Holds the ad row's views, each found once by id when the binding is built, and registers the
 * binding on its root view. Every data-binding hook is empty, so no variables are bound and
 * callers set the views directly.
 */
package app.core.ui.home.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dlsj.ydqxz.R

/** Binding of the hot-list ad row (layout j67), looked up by id. */
open class ItemBinding2(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each id must exist under root: these properties are non-null, so a missing view makes
     * construction throw.
     */
    val titleView: TextView = root.findViewById(R.id.hot_ad_title)
    val imageView: ImageView = root.findViewById(R.id.hot_ad_image)
    val descView: TextView = root.findViewById(R.id.hot_ad_desc)
    /** The advertiser's logo. */
    val logoView: ImageView = root.findViewById(R.id.hot_ad_logo)
    val actionButton: TextView = root.findViewById(R.id.hot_ad_action)
    /** The creative's frame (around the image). */
    val mediaView: View = root.findViewById(R.id.hot_ad_media)
    val divider: View = root.findViewById(R.id.hot_ad_divider)
    val closeButton: TextView = root.findViewById(R.id.hot_ad_close)

    init {
        // Tags the root with this binding, so data-binding lookups on the root view return it.
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
}
