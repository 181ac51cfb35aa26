package androidx.appcompat.widget.refresh.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.adapter.BaseListAdapter

/**
 * A list of items of several kinds: each kind is shown by the first registered item adapter whose class and
 * condition match the item (the item adapters make and bind the view holders).
 */
class XMultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Entry(
        val type: Class<*>,
        val match: (Any) -> Boolean,
        val delegate: BaseListAdapter<Any?, RecyclerView.ViewHolder>
    )

    private val entries = ArrayList<Entry>()

    /** The items shown, in order. */
    val realList: MutableList<Any> = ArrayList()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> register(type: Class<T>, delegate: BaseListAdapter<T, *>, match: (T) -> Boolean = { true }) {
        entries.add(Entry(type, { match(it as T) }, delegate as BaseListAdapter<Any?, RecyclerView.ViewHolder>))
    }

    fun setList(list: List<Any>) {
        realList.clear()
        realList.addAll(list)
        notifyDataSetChanged()
    }

    /** Shows [list]; each item adapter holds it too, for rows that read their item by position from their adapter. */
    fun submitList(list: List<Any>) {
        entries.forEach { it.delegate.items.clear(); it.delegate.items.addAll(list) }
        setList(list)
    }

    /** [submitList] under the name the saved-locations screen calls. */
    fun setItems(list: List<Any>) = submitList(list)

    fun addList(list: List<Any>) {
        val start = realList.size
        entries.forEach { it.delegate.items.addAll(list) }
        realList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = realList.size

    override fun getItemViewType(position: Int): Int {
        val item = realList[position]
        val index = entries.indexOfFirst { it.type.isInstance(item) && it.match(item) }
        if (index < 0) throw IllegalStateException("no item adapter for " + item.javaClass.name)
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        entries[viewType].delegate.onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        entries[holder.itemViewType].delegate.onBindViewHolder(holder, realList[position])
    }
}
