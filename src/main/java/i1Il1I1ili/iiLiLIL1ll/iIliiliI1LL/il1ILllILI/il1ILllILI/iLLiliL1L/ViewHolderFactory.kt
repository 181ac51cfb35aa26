package i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.widget.recycler.ItemClickListener
import app.widget.recycler.holder.ItemViewHolderBase

/** Makes the rows for one item type of an [app.adapter.AdRequest] list from the layout [layoutRes]. */
abstract class ViewHolderFactory<T>(val layoutRes: Int) {
    var itemClickListener: ItemClickListener? = null
        private set

    fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    abstract fun createViewHolder(view: View): ItemViewHolderBase<T>

    fun inflate(parent: ViewGroup): ItemViewHolderBase<T> =
        createViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
}
