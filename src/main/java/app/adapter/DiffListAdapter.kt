package app.adapter

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import app.item.BaseItemAdapter
import app.item.DefaultItemStore
import app.item.ItemStore

/**
 * Differential list adapter backed by [AsyncListDiffer],
 * supporting background diff calculation and animated updates.
 *
 * Extends [BaseItemAdapter] and manages list diffing internally.
 *
 * @param viewType Initial view type.
 * @param itemStore [ItemStore] — defaults to [DefaultItemStore].
 * @param itemCallback [DiffUtil.ItemCallback] providing [areItemsTheSame] / [areContentsTheSame].
 */
class DiffListAdapter @JvmOverloads constructor(
    viewType:     Int = 0,
    itemStore:    ItemStore                  = DefaultItemStore(viewType),
    itemCallback: DiffUtil.ItemCallback<Any> = DefaultItemCallback()
) : BaseItemAdapter(
    items     = emptyList(),
    viewType  = viewType,
    itemStore = itemStore
) {

    // -------------------------------------------------------------------------
    // Differ
    // -------------------------------------------------------------------------

    var differ: AsyncListDiffer<Any>? = null

    /** Listener forwarding list changes to [onCurrentListChanged]. */
    private val listener: AsyncListDiffer.ListListener<Any> =
        AsyncListDiffer.ListListener { prev, curr -> onCurrentListChanged(prev, curr) }

    init {
        differ = AsyncListDiffer(
            AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder(itemCallback).build()
        )
        differ!!.addListListener(listener)
        submitList(getItems())
    }

    val currentList: List<Any>
        get() = differ!!.currentList

    // -------------------------------------------------------------------------
    // BaseItemAdapter implementation
    // -------------------------------------------------------------------------

    override fun getItemCount(): Int = differ!!.currentList.size

    override fun getItems(): List<Any> = differ?.currentList ?: emptyList()

    /** Submits [items] via [submitList] to run the diff on a background thread. */
    override fun setItems(items: List<Any>) = submitList(items)

    fun getItem(position: Int): Any = differ!!.currentList[position]

    // -------------------------------------------------------------------------
    // DiffListAdapter-specific
    // -------------------------------------------------------------------------

    val isEmpty: Boolean get() = getItemCount() == 0

    fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {}

    /** Diffs [list] against the current list and applies changes. */
    @Suppress("UNCHECKED_CAST")
    fun submitList(list: List<*>?) = differ!!.submitList(list as List<Any>?)

    /** Same as [submitList] but invokes [commitCallback] after the update completes. */
    @Suppress("UNCHECKED_CAST")
    fun submitList(list: List<*>?, commitCallback: Runnable?) =
        differ!!.submitList(list as List<Any>?, commitCallback)
}
