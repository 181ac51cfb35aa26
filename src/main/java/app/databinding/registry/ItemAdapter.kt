package app.databinding.registry

import app.databinding.BaseListAdapter
import app.binding.layouts.NwBinding
import app.weather.binding.DrawableUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dlsj.ydqxz.R
import kotlin.math.roundToInt

class ItemAdapter : BaseListAdapter<InfoItem, BaseDataBindingHolder<NwBinding>>(R.layout.nw) {

    override fun convert(
        holder: BaseDataBindingHolder<NwBinding>,
        item: InfoItem
    ) {
        holder.dataBinding?.apply {
            titleView.text = item.title
            if(item.richSubtitle == null) {
                subtitleView.text = item.subtitle
            }  else {
                subtitleView.text = item.richSubtitle
            }

            val d = DrawableUtils.getDrawableWithAlpha(
                R.drawable.wuq, (255f * 0.3f).roundToInt()
            )
            contentLayout.background = d
        }
    }
}
