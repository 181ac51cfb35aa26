/*
 * Finds both views once at construction; a missing id or a view of the wrong type fails at that
 * point.
 */
package app.base.module.main.ui.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of layout ti6, looked up by id. */
class Ti6Binding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val contentView: View = root.findViewById(R.id.wx_attach_content)
    /**
     * Reports each size change to its listener.
     */
    val container: app.base.module.main.ui.view.SizeFrameLayout = root.findViewById(R.id.wx_attach_container)
}
