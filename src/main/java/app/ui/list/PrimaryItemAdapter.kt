/*
 * Adapts a list of HotSearchItem values into rows inflated from R.layout.yg3, filling title,
 * author and first cover image. Each holder lazily builds one ViewBundle from its root view and
 * the three bound views. After filling the views, it hands that bundle to the item's dataSource,
 * so the consumer receives a row that is already populated.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding5.dirtyFlags.base.binding.BindingListAdapter
import app.fontscale.ui.PrimaryItemBinding
import app.image.loader.impl.ImageLoader2
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.ViewBundle
import androidx.recyclerview.widget.RecyclerView
import com.dlsj.ydqxz.R

class PrimaryItemAdapter : BindingListAdapter<HotSearchItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.yg3, parent, false)
        return PrimaryViewHolder(view)
    }

    inner class PrimaryViewHolder(view: View) : BindingViewHolder<HotSearchItem, PrimaryItemBinding>(view) {
        /**
         * Built the first time an item with a non-null dataSource is bound, then reused for every
         * later item this holder shows.
         */
        private val stateLazy: Lazy<ViewBundle> = lazy {
            ViewBundle(
                view.rootView, arrayListOf(
                    binding.titleText, binding.authorText, binding.coverImage
                ), ArrayList()
            )
        }

        private val state: ViewBundle get() = stateLazy.value

        override fun bind(item: HotSearchItem) {
            with(binding) {
                titleText.text = item.title
                authorText.text = item.author
                // Both a null imgList and an empty imgList fall back to an empty string, so the
                // loader is always called.
                ImageLoader2.create().load(coverImage, item.imgList?.getOrElse(0) { "" } ?: "")
            }
            item.dataSource?.accept(state)
        }
    }
}
