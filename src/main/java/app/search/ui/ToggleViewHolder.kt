/*
 * Binds a RenderOptions row, showing the label of its source address and showing a badge only
 * while its flag is set.
 */
package app.search.ui

import android.view.View
import app.search.databinding.ToggleBinding
import app.options.RenderOptions
import app.widget.recycler.holder.BaseViewHolder2

internal class ToggleViewHolder(view: View) : BaseViewHolder2(view) {

    override fun bind(t: Any?) {
        val binding = getBinding() as ToggleBinding
        val resultsOption = t as RenderOptions
        // GONE removes the badge from layout rather than only hiding it.
        binding.badge.visibility = if (resultsOption.flag) View.VISIBLE else View.GONE
        binding.label.text = resultsOption.source.addressLabel
    }
}
