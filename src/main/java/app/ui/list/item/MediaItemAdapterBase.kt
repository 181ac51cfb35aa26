package app.ui.list.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.banner.base.Wrapper
import app.ads.banner.base.core.model.slot.Kind
import app.ads.banner.base.model.FeedEntry
import app.ads.core.nativead.image.ImageLoaderFactory
import app.recycler.adapter.BaseListAdapter
import app.state.event.Callback2

/** Rows of ad feed entries: each row's holder shows its entry and tells the callback when it is shown and clicked. */
abstract class MediaItemAdapterBase : BaseListAdapter<FeedEntry, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FeedEntry) {
        (holder as? AdTrackerConfig<*>)?.bind(item)
    }

    /** The holder of an ad row bound to its layout's [binding]; the views a layout lacks stay null. */
    abstract class AdTrackerConfig<B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: B = DataBindingUtil.bind<B>(itemView)!!

        open val titleView: TextView? get() = null
        open val subtitle: TextView? get() = null
        open val image: ImageView? get() = null
        open val overlay: View? get() = null
        open val divider: View? get() = null

        /** Gets the row's entry with what happened to it (shown, clicked). */
        abstract val callback: Callback2<Wrapper<FeedEntry>>

        /** Holds the entry's media view. */
        abstract val primaryContainer: ViewGroup

        /** Holds the entry's texts and image; a click on it is the ad's click. */
        abstract val secondaryContainer: ViewGroup

        fun bind(entry: FeedEntry) {
            titleView?.text = entry.heading
            subtitle?.text = entry.subtitleText
            image?.let { view -> entry.imageUrls?.firstOrNull()?.let { ImageLoaderFactory.instance.load(view, it) } }
            overlay?.visibility = if (entry.imageUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
            divider?.visibility = View.VISIBLE
            primaryContainer.removeAllViews()
            (entry.view.parent as? ViewGroup)?.removeView(entry.view)
            primaryContainer.addView(entry.view)
            secondaryContainer.setOnClickListener { v ->
                entry.clickListener?.onClick(v)
                callback.accept(Wrapper(entry, Kind.CLICKED))
            }
            callback.accept(Wrapper(entry, Kind.SHOWN))
        }
    }
}
