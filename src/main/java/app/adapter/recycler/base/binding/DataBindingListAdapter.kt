/*
 * Shows rows of one layout, each holder carrying its data binding; both setters drop null entries
 * before handing the list to setList.
 */
package app.adapter.recycler.base.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list of one row layout whose rows carry their data binding (BaseDataBindingHolder). */
abstract class DataBindingListAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    /**
     * False inflates the row without attaching it; the recycler view attaches the row itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseDataBindingHolder<ViewDataBinding>(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    fun setData(list: List<*>?) {
        // A null list passes on as null; a list [a, null, b] becomes two rows.
        setList(list?.filterNotNull())
    }

    fun submitList(list: List<*>?) {
        setData(list)
    }
}
