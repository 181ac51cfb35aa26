/*
 * Holds the RecyclerView and FrameLayout of layout gtc, each found by id once in the constructor,
 * so callers read them as plain fields without repeated lookups.
 */
package app.weather.ui.common.data.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of layout gtc, looked up by id. */
class DateStripBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val recyclerView: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.wx_strip_list)
    val container: android.widget.FrameLayout = root.findViewById(R.id.wx_strip_container)
}
