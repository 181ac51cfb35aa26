package app.adapter.base.quick.provider

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A one-layout list adapter whose rows are made by [createViewHolder] and filled by [bindViewHolder]. */
abstract class BaseItemProvider<T, VH : BaseViewHolder>(layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId) {
    abstract fun createViewHolder(v: View): VH

    abstract fun bindViewHolder(holder: VH, item: T)

    override fun createBaseViewHolder(view: View): VH = createViewHolder(view)

    override fun convert(holder: VH, item: T) = bindViewHolder(holder, item)

    fun replaceItems(items: MutableList<T>) = setList(items)
}
