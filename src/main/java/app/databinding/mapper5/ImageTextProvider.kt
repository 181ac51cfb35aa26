package app.databinding.mapper5

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R
import app.base.adapter.quick.provider.BaseItemProvider
import app.databinding.mapper5.binding.ImageTextBinding

class ImageTextProvider : BaseItemProvider(R.layout.pbp) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataBinding = (holder as BaseDataBindingHolder<*>).dataBinding
        val data = item as PlantEntity

        val binding = dataBinding as ImageTextBinding?
        binding?.let {
            val name = data.name

            val resId = PlantIconMapper.getIconResId(name)

            it.title.text = name
            it.icon.setImageResource(resId)
        }
    }
}
