/*
 * Hosts an item's view inside a data-binding layout that is inflated once into this
 * RelativeLayout; attachItem moves the item's view into the binding's container and re-applies
 * bottom padding to the content view whenever the container's size changes.
 */
package com.norvivel.analytics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.ui.view.ViewUtils
import app.base.feature.item.model.AttachItem
import app.base.module.main.ui.databinding.Ti6Binding
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import utils.ui.density.DensityUtils

class BindingContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding =
        DataBindingUtil.inflate<Ti6Binding>(
            context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 71)) as LayoutInflater,
            R.layout.ti6, this, true
        )

    fun attachItem(item: AttachItem) {
        binding.apply {
            // The padding is always 14 dp, whatever width and height the listener reports.
            container.setOnSizeChanged { view, w, h ->
                contentView.setPadding(0, 0, 0, DensityUtils.dp(view.context, 14))
            }
            // The view is detached from any current parent first, because addView throws for a
            // view that already has one.
            ViewUtils.removeFromParent(item.view)
            container.addView(item.view)
        }
    }
}
