package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.widget.recycler.holder.ItemViewHolderBase
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory

/** A list of items of several types; each type is shown by the [ViewHolderFactory] registered for its class. */
open class AdRequest : RecyclerView.Adapter<ItemViewHolderBase<Any?>>() {
    var items: MutableList<Any?> = mutableListOf()

    private val types = ArrayList<Class<*>>()
    private val factories = ArrayList<ViewHolderFactory<*>>()

    fun <T> register(type: Class<T>, factory: ViewHolderFactory<T>) {
        val index = types.indexOf(type)
        if (index >= 0) {
            factories[index] = factory
        } else {
            types.add(type)
            factories.add(factory)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val index = types.indexOfFirst { it.isInstance(item) }
        require(index >= 0) { "No view holder factory registered for " + item?.javaClass }
        return index
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolderBase<Any?> {
        val factory = factories[viewType]
        val holder = factory.inflate(parent) as ItemViewHolderBase<Any?>
        factory.itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { view ->
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(this, view, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolderBase<Any?>, position: Int) {
        holder.bind(items[position])
    }
}
