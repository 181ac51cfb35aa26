/*
 * Fills a list row, inflated from R.layout.pbp, from a PlantEntity: the name becomes the title and
 * also picks the icon through getIconResId.
 */
package app.databinding.mapper5

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R
import app.base.adapter.quick.provider.BaseItemProvider
import app.databinding.mapper5.binding.ImageTextBinding

class ImageTextProvider : BaseItemProvider(R.layout.pbp) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        val data = item as PlantEntity

        // A row with no binding attached gives null here, and the row is then left unfilled.
        val binding = dataBinding as ImageTextBinding?
        binding?.let {
            val name = data.name

            val resId = getIconResId(name)

            it.title.text = name
            it.icon.setImageResource(resId)
        }
    }
}
