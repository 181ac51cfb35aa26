/*
 * Shows a hot-search entry as three lines of text. It writes the item's title, description and
 * author into their views, then passes the item's optional dataSource a bundle of those views,
 * built once per holder.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.dirtyFlags.base.binding.BindingListAdapter
import app.databinding5.dirtyFlags.base.binding.BindingListAdapter.BindingViewHolder
import app.ui.list.TripleTextBinding
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.ViewBundle
import com.dlsj.ydqxz.R

class TripleTextAdapter: BindingListAdapter<HotSearchItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(R.layout.item_triple_text, parent, false)
        return TripleTextViewHolder(view)
    }

    inner class TripleTextViewHolder(
        itemView: View
    ): BindingViewHolder<HotSearchItem, TripleTextBinding>(itemView) {

        // The three text views and the root view, handed to the item's params callback
        private val bundle: ViewBundle by lazy {
            // List order is title, description, author; the consumer sees the views in this order.
            val hostView = arrayListOf<View>(binding.titleText, binding.descText, binding.authorText)
            val subtreeView = ArrayList<View>()
            // Read only once, on the first bind, because the bundle is lazy.
            val rootView = itemView.rootView
            ViewBundle(
                rootView,
                hostView,
                subtreeView
            )
        }

        override fun bind(item: HotSearchItem) {
            binding.titleText.text = item.title
            binding.descText.text = item.desc
            binding.authorText.text = item.author
            // Texts are set first so the consumer sees this item's values; with no dataSource
            // nothing further happens.
            item.dataSource?.accept(bundle)
        }

    }
}
