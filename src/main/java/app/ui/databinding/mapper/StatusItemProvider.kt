/*
 * Renders a DatedImage row in a multi-type list. An empty title hides the row. The icon and a
 * date-time subtitle appear only when an icon resource is set. The background and the text colours
 * switch on the selected flag. onCreateViewHolder inflates StatusBinding so that convert can find
 * it again through DataBindingUtil.getBinding.
 */
package app.ui.databinding.mapper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.provider.BaseItemProvider
import app.binding.mapper7.databinding.StatusBinding
import app.binding.mapper7.model.DatedImage
import app.fragment.util.AppState
import com.app.util.StringDecoder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R

class StatusItemProvider : BaseItemProvider() {
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as BaseDataBindingHolder<*>
        // Throws ClassCastException if this provider receives an item of another type.
        item as DatedImage
        DataBindingUtil.getBinding<StatusBinding>(holder.itemView)?.run {
            val valid = item.title.isNotEmpty()
            val iconRes = item.iconRes
            container.visibility = if (valid) View.VISIBLE else View.GONE
            titleText.text = item.title
            // An iconRes of -1 means no icon. The else branch clears both the image and the
            // subtitle, because recycled views would otherwise keep the previous item's values.
            if (valid && iconRes != -1) {
                icon.setImageResource(item.iconRes)
                // The subtitle is the date, a decoded separator, then the time.
                subtitle.text = "${item.date}" + StringDecoder.decodeString(byteArrayOf(), 38) + item.time
            } else {
                icon.setImageDrawable(null)
                subtitle.text = ""
            }
            val selected = item.selected
            // Unselected rows get a transparent drawable rather than keeping their old background,
            // which matters on recycled views.
            container.background = if (selected) {
                ResourcesCompat.getDrawable(AppState.application.resources, R.drawable.yqf, null)
            } else {
                ColorDrawable(Color.TRANSPARENT)
            }
            titleText.setTextColor(
                if (selected) Color.WHITE
                else Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 108))
            )
            subtitle.setTextColor(if (selected) Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 160))
            else Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 200)))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // The view is not attached to the parent here because the RecyclerView adds it itself.
        val view = StatusBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }
}
