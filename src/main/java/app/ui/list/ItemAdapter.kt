/*
 * Binds hot-search items into rows that show a title, an author and an image strip, then hands a
 * bundle of the row's views to the item's own callback. The adapter inflates each row from a
 * layout, and the inner holder fills that row again for whichever item it is given.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.dirtyFlags.base.binding.BindingListAdapter
import app.fontscale.ui.ItemBinding
import app.image.loader.impl.ImageLoader2
import app.state.event.Callback2
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.ViewBundle
import com.dlsj.ydqxz.R

class ItemAdapter : BindingListAdapter<HotSearchItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.mu9, parent, false)
        return ItemViewHolder(itemView)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<HotSearchItem, ItemBinding>(itemView) {
        /**
         * The bundle is built once per holder, on its first bind, and is reused for every later
         * item bound to that holder, so callbacks receive the same view objects each time.
         */
        private val views: ViewBundle by lazy {
            val list = arrayListOf<View>(binding.titleText, binding.authorText, binding.imageLayout)
            val list2 = ArrayList<View>()
            val view1 = itemView
            ViewBundle(view1.rootView, list, list2)
        }

        override fun bind(item: HotSearchItem) {
            binding.titleText.text = item.title
            binding.authorText.text = item.author
            val list = item.imgList
            // A null or empty image list hides the whole image strip rather than leaving blank
            // image slots.
            if (list == null || list.isEmpty()) {
                binding.imageLayout.visibility = View.GONE
            } else {
                binding.imageLayout.visibility = View.VISIBLE
                ImageLoader2.loader.load(binding.image1, list[0])
                ImageLoader2.loader.load(binding.image2, list[1])
                ImageLoader2.loader.load(binding.image3, list[2])
            }
            // Items without a data source skip the callback; otherwise it runs only after the
            // texts and images have been set.
            val callback: Callback2<ViewBundle>? = item.dataSource
            callback?.accept(views)
        }
    }
}
