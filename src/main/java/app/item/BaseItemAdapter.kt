/*
 * Shows a list of mixed items by mapping each item's class to a view type through the item store.
 * getItemViewType picks the first registered class the item matches. onCreateViewHolder inflates a
 * holder with the factory at that index and wires up the factory's click listener, and
 * onBindViewHolder hands the holder its item.
 */
package app.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.widget.recycler.holder.ItemViewHolderBase
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory

/** A list of items of several types; each type is shown by the [ViewHolderFactory] registered for its class in [itemStore]. */
open class BaseItemAdapter @JvmOverloads constructor(
    items: List<Any> = emptyList(),
    viewType: Int = 0,
    val itemStore: ItemStore = DefaultItemStore(viewType)
) : RecyclerView.Adapter<ItemViewHolderBase<Any?>>() {

    private var list: List<Any> = items

    open fun getItems(): List<Any> = list

    open fun setItems(items: List<Any>) {
        list = items
    }

    /** [getItems] and [setItems] as a property. */
    var items: List<Any>
        @JvmName("itemList") get() = getItems()
        @JvmName("itemList") set(value) = setItems(value)

    fun <T> register(type: Class<T>, factory: ViewHolderFactory<T>) = itemStore.register(type, factory)

    override fun getItemCount(): Int = getItems().size

    /**
     * For example, with String registered before Number, an Int item gets view type 1 and a String
     * gets 0. An item whose class was never registered throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItems()[position]
        val index = itemStore.indexOf(item)
        require(index >= 0) { "No view holder factory registered for " + item.javaClass }
        return index
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolderBase<Any?> {
        val factory = itemStore.factoryAt(viewType)
        val holder = factory.inflate(parent) as ItemViewHolderBase<Any?>
        factory.itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { view ->
                val position = holder.adapterPosition
                // The position is read when the click happens, because the holder may have moved
                // since it was bound. Clicks on a holder with no position are dropped.
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(this, view, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolderBase<Any?>, position: Int) {
        holder.bind(getItems()[position])
    }
}
