package app.common.ui.adapter.multi

import android.view.ViewGroup
import app.adapter.provider.BaseItemProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list of mixed items: each item is drawn by the provider registered for its class (the first that matches). */
open class ConsentService(data: MutableList<Any>?, expectedTypes: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(0, data) {

    private val types = ArrayList<Class<*>>(expectedTypes)
    private val providers = ArrayList<BaseItemProvider>(expectedTypes)

    /** Draws the items of [type] with [provider]; [linker] is not used. */
    fun register(type: Class<*>, provider: BaseItemProvider, linker: Any?) {
        types.add(type)
        providers.add(provider)
    }

    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        val index = types.indexOfFirst { it.isInstance(item) }
        check(index >= 0) { "no provider for " + item.javaClass.name }
        return index
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        providers[viewType].onCreateViewHolder(parent, viewType)

    override fun convert(holder: BaseViewHolder, item: Any) {
        providers[holder.itemViewType].convert(holder, item)
    }
}
