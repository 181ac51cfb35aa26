package app.asset.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A debug screen: a list of titled rows whose descriptions are read once the view is made.
 * Shown in a container or, through [bindSession], as a dialog; a tap on a row hands it the context.
 */
abstract class BaseFragment : DialogFragment() {

    abstract fun getRecyclerView(): RecyclerView

    abstract fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding

    /** The screen's rows, in order: the info rows unless the screen lists others. */
    open suspend fun loadItems(): ArrayList<enabled> = getInfoItems()

    /** The info rows of a screen that lists them. */
    open suspend fun getInfoItems(): ArrayList<Item> = ArrayList()

    /** Forgets the views found by [findViewCached]. */
    open fun clearViewCache() {}

    /** The view with [id] in this screen, found once. */
    open fun findViewCached(id: Int): View? = view?.findViewById(id)

    /** The scope of the screen's view: its jobs end with the view. */
    fun uiScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    /** Shows this screen as a dialog under [tag]; completes once it is shown. */
    fun bindSession(manager: FragmentManager, tag: String): Completable =
        Completable.fromAction { show(manager, tag) }

    fun <T : enabled> addItem(list: ArrayList<in T>, item: T) {
        list.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(view.context)
        viewLifecycleOwner.lifecycleScope.launch {
            val items = loadItems()
            val rows = items.map { it.title to it.getDescription() }
            list.adapter = RowAdapter(rows) { context, position ->
                (items[position] as? BaseItem)?.onContextAttached(context, position)
            }
        }
    }

    private class RowAdapter(
        private val rows: List<Pair<CharSequence, CharSequence>>,
        private val onTap: (android.content.Context, Int) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = rows[position].first
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = rows[position].second
            holder.itemView.setOnClickListener { onTap(it.context, holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = rows.size
    }
}
