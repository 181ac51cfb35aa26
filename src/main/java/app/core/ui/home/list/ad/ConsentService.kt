/*
 * Adapts a list of HotSearchItem records into RecyclerView rows, each inflated from one layout and
 * bound through an inner view holder. On bind, the holder either hides every child view when the
 * item is marked closed, or shows them all and fills in the title, first image, subtitle, action
 * label and logo. The close button sets the item's isClose flag in the adapter's shared item list
 * and redraws that row, so the next bind takes the hidden branch. When the item carries a data
 * source, the holder passes it a bundle of its root view and child views.
 */
package app.core.ui.home.list.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.dirtyFlags.base.binding.BindingListAdapter
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.ViewBundle
import app.core.base.common.image.ImageLoader
import app.core.ui.home.databinding.ItemBinding2
import com.dlsj.ydqxz.R
import com.app.util.StringDecoder

class ConsentService:BindingListAdapter<HotSearchItem>() {

    override fun onCreateViewHolder(from: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing parent with false gives the row the parent's layout params, while RecyclerView,
        // not the inflater, attaches it.
        val itemView = from.inflate(R.layout.j67, parent, false)
        return ItemViewHolder(itemView)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<HotSearchItem, ItemBinding2>(view) {

        // Built on first use and handed to the item's data source
        private val viewBundle by lazy {
            // The first list holds the text, image, logo and button views and the second holds
            // only the media view.
            ViewBundle(
                view.rootView,
                arrayListOf<View>(
                    binding.titleView,
                    binding.imageView,
                    binding.descView,
                    binding.logoView,
                    binding.actionButton),
                arrayListOf<View>(
                    binding.mediaView
                )
            )
        }

        init {
            binding.closeButton.setOnClickListener {
                // The position is read when the click happens, so the flag goes to the item that
                // is currently shown in this row.
                val layoutPosition = layoutPosition
                val it: HotSearchItem = adapter.items.get(layoutPosition) as HotSearchItem
                it.isClose = true
                adapter.notifyItemChanged(layoutPosition)
            }
        }

        override fun bind(data2: HotSearchItem) {
            if (data2.isClose) {
                binding.titleView.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.descView.visibility = View.GONE
                binding.mediaView.visibility = View.GONE
                binding.logoView.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.closeButton.visibility = View.GONE
                return
            }
            // Every view is reset to VISIBLE because holders are reused, and one last bound to a
            // closed item would otherwise stay hidden.
            binding.titleView.visibility = View.VISIBLE
            binding.imageView.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.descView.visibility = View.VISIBLE
            binding.mediaView.visibility = View.VISIBLE
            binding.logoView.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            binding.closeButton.visibility = View.VISIBLE
            val title = data2.title
            if (title.isNullOrEmpty()) {
                binding.titleView.visibility = View.GONE
            } else {
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.text = title
            }
            // A null or empty imgList sends an empty URL to the loader; with three images, only
            // index 0 is shown.
            var imageUrl = ""
            val imgList = data2.imgList
            if (imgList != null && imgList.isNotEmpty()) {
                imageUrl = imgList[0]
            }
            ImageLoader.getInstance().load(binding.imageView, imageUrl)
            val subtitle = data2.subtitle
            binding.descView.setText(subtitle ?: StringDecoder.decodeString(byteArrayOf(), 154))
            // isNeedDownload chooses which of two decoded labels the action button shows.
            binding.actionButton.text = if (data2.isNeedDownload) StringDecoder.decodeString(byteArrayOf(), 225) else StringDecoder.decodeString(byteArrayOf(), 110)
            ImageLoader.getInstance().load(binding.logoView, data2.logoUrl ?: "")
            val dataSource = data2.dataSource
            if (dataSource != null) {
                dataSource.accept(this.viewBundle)
            }
        }
    }
}
