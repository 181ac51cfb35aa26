/*
 * Builds media rows for feed entries. It inflates item_media and gives the AdTrackerConfig holder
 * the title, subtitle, image, overlay and divider views and two containers from the binding, plus
 * the adapter's callback. Like GridItemAdapter, but it fills more view slots.
 */
package app.ui.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.banner.base.Wrapper
import app.ads.banner.base.model.FeedEntry
import app.fontscale.ui.MediaItemBinding
import app.state.event.Callback2
import com.dlsj.ydqxz.R

class MediaItemAdapter(
    private val callback: Callback2<Wrapper<FeedEntry>>
) : MediaItemAdapterBase() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val view = inflater.inflate(R.layout.item_media, parent, false)
        return MediaItemViewHolder(view)
    }

    inner class MediaItemViewHolder(
        itemView: View
    ) : AdTrackerConfig<MediaItemBinding>(
        itemView
    ) {

        /**
         * Each getter reads the binding on access, so the base class always gets this holder's own
         * views.
         */
        override val titleView: TextView get() = binding.titleText
        override val subtitle: TextView get() = binding.subtitleText
        override val image: ImageView get() = binding.imageView
        override val overlay: View get() = binding.overlayView
        override val divider: View get() = binding.dividerView

        /**
         * Shared by all holders of this adapter through the outer reference.
         */
        override val callback: Callback2<Wrapper<FeedEntry>>
            get() = this@MediaItemAdapter.callback

        override val primaryContainer: ViewGroup
            get() = binding.primaryContainer

        override val secondaryContainer: ViewGroup
            get() = binding.secondaryContainer

    }
}
