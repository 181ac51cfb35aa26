package app.widget.recycler

import android.view.View
import app.adapter.AdRequest

/** Told when a row of an [AdRequest] list is clicked. */
fun interface ItemClickListener {
    fun onItemClick(adapter: AdRequest, view: View, position: Int)
}
