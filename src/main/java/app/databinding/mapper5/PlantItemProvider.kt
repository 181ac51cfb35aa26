/*
 * Fills a plant card row from R.layout.xuf with a PlantEntity. The icon is picked from the name
 * through getIconResId, and the subtitle, category and description are shown, but the name itself
 * is not.
 */
package app.databinding.mapper5

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R
import app.base.adapter.quick.provider.BaseItemProvider
import app.databinding.mapper5.binding.PlantCardBinding

class PlantItemProvider : BaseItemProvider(R.layout.xuf) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        val data = item as PlantEntity

        // If the row view carries no binding, the cast yields null and nothing is set.
        val binding = dataBinding as PlantCardBinding?
        binding?.let {
            val name = data.name
            val resId = getIconResId(name)
            it.icon.setImageResource(resId)

            it.subtitle.text = data.subtitle
            it.category.text = data.category
            it.description.text = data.description
        }
    }
}
