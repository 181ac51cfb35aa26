/*
 * Base for ListAdapter subclasses that keeps a LayoutInflater from the given context. When no diff
 * callback is supplied, it uses an equals-based one.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH> {

    var inflater: LayoutInflater

    constructor(context: Context) : this(context, GenericItemCallback<T>())

    constructor(context: Context, config: AsyncDifferConfig<T>) : super(config) {
        inflater = LayoutInflater.from(context)
    }

    constructor(context: Context, callback: DiffUtil.ItemCallback<T>) : super(callback) {
        inflater = LayoutInflater.from(context)
    }

    fun isEmpty(): Boolean = itemCount == 0

    /**
     * Because both checks use equals, an edited item counts as a removal plus an insertion rather
     * than a content change. Its row is therefore rebound, not updated in place.
     */
    class GenericItemCallback<T> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            // 用 equals 判断两个对象是否为同一项
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            // 判断对象的数据内容是否相同
            return oldItem == newItem
        }
    }
}
