/*
 * Builds grid cells for feed entries: it inflates item_grid and gives the AdTrackerConfig holder
 * the layout's primary and secondary containers plus the adapter's callback.
 */
package app.ui.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.banner.base.Wrapper
import app.ads.banner.base.model.FeedEntry
import app.ui.list.item.GridItemBinding
import app.state.event.Callback2
import com.dlsj.ydqxz.R

class GridItemAdapter(
    private val callback: Callback2<Wrapper<FeedEntry>>
) : MediaItemAdapterBase() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_grid, parent, false)
        // The holder is an inner class so it can reach the adapter's callback.
        return GridItemViewHolder(view)
    }

    inner class GridItemViewHolder(
        itemView: View
    ) : AdTrackerConfig<GridItemBinding>(itemView) {

        /**
         * Every holder returns the same adapter-level callback instance.
         */
        override val callback: Callback2<Wrapper<FeedEntry>>
            get() = this@GridItemAdapter.callback

        /**
         * These getters read the binding on each access rather than caching the view.
         */
        override val primaryContainer: ViewGroup
            get() = binding.primaryContainer

        override val secondaryContainer: ViewGroup
            get() = binding.secondaryContainer

    }

}
