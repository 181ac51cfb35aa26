/*
 * Diff callback for arbitrary items: two items count as the same item, and as unchanged, exactly
 * when equals holds.
 */
package app.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class AppBootstrap : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
