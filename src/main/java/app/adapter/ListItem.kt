/*
 * RecyclerView adapter over a nullable mutable list of untyped items, with helpers that change the
 * list and then send the matching insert, remove or full-change notification. A null list counts
 * as empty. The bulk add methods create a list from their input when it is null, while single-item
 * add and insert then do nothing.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class ListItem(val context: Context, list: MutableList<Any?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: MutableList<Any?>? = list
        private set

    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    open fun clearItems() {
        if (list != null) {
            list!!.clear()
        }
        notifyDataSetChanged()
    }

    open fun addItem(item: Any?) {
        if (list != null) {
            list!!.add(item)
            // The new item sits at the last index, e.g. a size of 3 after adding means position 2.
            notifyItemInserted(list!!.size - 1)
        }
    }

    open fun insertItem(index: Int, item: Any?) {
        if (list != null) {
            list!!.add(index, item)
            notifyItemInserted(index)
        }
    }

    // 批量添加方法
    open fun addItems(items: List<Any?>) {
        if (list != null) {
            val startPosition = list!!.size
            list!!.addAll(items)
            notifyItemRangeInserted(startPosition, items.size)
        } else {
            list = items.toMutableList()
            notifyItemRangeInserted(0, list!!.size)
        }
    }

    open fun addItemsAt(position: Int, items: List<Any?>) {
        var position = position
        if (list != null) {
            // 超出末尾时追加到列表尾部
            if (position >= list!!.size) {
                position = list!!.size
                list!!.addAll(items)
            } else {
                list!!.addAll(position, items)
            }
            notifyItemRangeInserted(position, items.size)
        } else {
            list = items.toMutableList()
            notifyItemRangeInserted(0, list!!.size)
        }
    }

    // 批量插入方法
    fun insertItems(index: Int, items: List<Any?>) {
        if (list != null) {
            val originalSize = list!!.size
            // Unlike addItemsAt, an index beyond the size throws IndexOutOfBoundsException here.
            list!!.addAll(index, items)
            notifyItemRangeInserted(index, items.size)
        } else {
            list = items.toMutableList()
            notifyItemRangeInserted(0, list!!.size)
        }
    }

    open fun removeItem(item: Any?): Any? {
        if (list != null) {
            // Only the first equal element is removed; the argument is returned whether or not it
            // was found.
            val position = list!!.indexOf(item)
            if (position >= 0) {
                list!!.removeAt(position)
                notifyItemRemoved(position)
            }
        }
        return item
    }

    open fun replaceItems(items: MutableList<Any?>?) {
        // Lists are compared by equals, so a separate list with equal contents is not taken.
        // Otherwise the old list is cleared, which a caller still holding it will see, and the new
        // one is kept by reference.
        if (list != items) {
            if (list != null) {
                list!!.clear()
            }
            list = null
            list = items
        }
        notifyDataSetChanged()
    }

    open fun removeItemAt(position: Int): Any? {
        if (list != null) {
            if (position >= 0 && position < list!!.size) {
                val item = list!![position]
                list!!.removeAt(position)
                notifyItemRemoved(position)
                return item
            }
        }
        return null
    }

    fun getItem(index: Int): Any? {
        if (list != null) {
            if (index >= 0 && index < list!!.size) {
                return list!!.get(index)
            }
        }
        return null
    }
}
