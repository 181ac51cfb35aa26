package app.widget.recycler.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that shows one item. */
abstract class ItemViewHolderBase<in T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(t: T)
}
