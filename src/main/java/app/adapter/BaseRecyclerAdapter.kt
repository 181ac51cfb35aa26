package app.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A recycler adapter over a fixed list of items, with the inflater of its context for its view holders. */
abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, items: List<T>) :
    RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    private val items: List<T> = items

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
