/*
 * Binds each InfoItem to one cell of a data-bound layout by setting its title, whichever subtitle
 * applies, and a faded background drawable.
 */
package app.databinding.registry

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.layouts.NwBinding
import app.weather.binding.DrawableUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R
import kotlin.math.roundToInt

class ItemAdapter : BaseQuickAdapter<InfoItem, BaseViewHolder>(R.layout.nw) {

    override fun convert(
        holder: BaseViewHolder,
        item: InfoItem
    ) {
        DataBindingUtil.getBinding<NwBinding>(holder.itemView)?.apply {
            titleView.text = item.title
            // A non-null richSubtitle is shown with its spans; otherwise the plain subtitle string
            // is used.
            if(item.richSubtitle == null) {
                subtitleView.text = item.subtitle
            }  else {
                subtitleView.text = item.richSubtitle
            }

            // Alpha is 0.3 of the 0–255 range: 255 × 0.3 = 76.5, which rounds to 77.
            val d = DrawableUtils.getDrawableWithAlpha(
                R.drawable.wuq, (255f * 0.3f).roundToInt()
            )
            contentLayout.background = d
        }
    }
}
