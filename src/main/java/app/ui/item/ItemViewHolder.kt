package app.ui.item

import android.view.View
import app.common.ui.viewholder.BaseBindingViewHolder
import app.databinding.mapper.ItemBinding

class ItemViewHolder(view: View) : BaseBindingViewHolder<Item, ItemBinding>(view) {
    override fun bind(item: Item) {
        // Shows the item's description, title and image in the bound views
        binding.apply {
            description.text = item.description
            title.text = item.title
            image.setImageResource(item.imageResId)
        }
    }
}
