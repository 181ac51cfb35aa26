package app.base.adapter.quick.provider

import android.view.View
import app.adapter.recycler.base.binding.DataBindingListAdapter
import app.base.adapter.quick.provider.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

/** A one-layout list whose rows carry their data binding, with the item API the plant screens call. */
abstract class BaseItemProvider(layout: Int) : DataBindingListAdapter(layout) {
    val items: List<Any>
        get() = data

    fun setItems(list: List<*>?) = setData(list)

    /** Hands each row click to [listener] with this adapter. */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                listener.onItemClick(this@BaseItemProvider, view, position)
            }
        })
    }
}
