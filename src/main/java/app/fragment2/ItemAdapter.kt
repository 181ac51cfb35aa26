/*
 * Holds optional item-click, long-click and plain view-click listeners for list rows, plus a
 * helper that inflates a row layout. The properties itemClickListener and listener read and write
 * the same field, so setting either one replaces the other.
 */
package app.fragment2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.recycler.adapter.BaseListAdapter

abstract class ItemAdapter<T, VH : RecyclerView.ViewHolder> : BaseListAdapter<T, VH>() {
    /**
     * Null until a caller sets it.
     */
    var listener: OnItemClickListener<T>? = null
    var longClickListener: OnItemLongClickListener<T>? = null

    var clickListener: View.OnClickListener? = null

    /** [listener] under the name the rows read. */
    var itemClickListener: OnItemClickListener<T>?
        get() = listener
        set(value) { listener = value }

    /** The adapter whose items the rows' positions index. */
    val adapter: BaseListAdapter<T, VH> get() = this

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, position: Int, item: T): Boolean
    }

    fun inflateItem(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes layoutId: Int): View {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the row itself.
        return inflater.inflate(layoutId, parent, false)
    }
}
