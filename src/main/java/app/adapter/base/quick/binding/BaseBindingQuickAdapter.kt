package app.adapter.base.quick.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list of one row layout whose rows carry their data binding (BaseDataBindingHolder). */
abstract class BaseBindingQuickAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseDataBindingHolder<ViewDataBinding>(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** Shows [list], rows of any type. */
    @JvmName("setNewItems")
    fun setNewData(list: List<*>?) {
        setList(list)
    }
}
