/*
 * Binds a District row and colours the part of its area label that matches the text currently
 * typed into the fragment's search input.
 */
package app.search.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.location.address.District
import app.search.databinding.DataRepository
import app.widget.recycler.holder.BaseViewHolder2
import com.app.util.StringDecoder

internal class HighlightViewHolder(
    view: View,
    private val owner: ItemSearchFragment
) : BaseViewHolder2(view) {

    override fun bind(t: Any?) {
        val binding = getBinding() as DataRepository
        val query = ItemSearchFragment.getBindingFor(owner).searchInput.text.toString()
        val query_home = (t as District).areaLabel
        // The typed text must occur in the label, because indexOf returns -1 when it is missing.
        // For label "North Park" and query "Park", the span runs from 6 to 10.
        val query_index = query_home.indexOf(query)
        val spanable = SpannableString((t).areaLabel)
        spanable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 199))),
            query_index,
            query.length + query_index,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.label.text = spanable
    }
}
