/*
 * Shared adapter click handler that takes the clicked row by position, casts it to TabItem and
 * runs its onClick lambda.
 */
package app.binding.component

import android.view.View
import app.router.tabs.model.TabItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

object ItemClickHandler : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItems()[position] as TabItem).onClick.invoke()
    }
}
