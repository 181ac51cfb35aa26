package app.base.adapter.quick.provider.listener

import android.view.View
import app.base.adapter.quick.provider.BaseItemProvider

/** Receives the row clicks of a BaseItemProvider list. */
interface OnItemClickListener {
    fun onItemClick(adapter: BaseItemProvider, view: View, position: Int)
}
