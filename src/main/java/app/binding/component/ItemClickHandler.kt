package app.binding.component

import android.view.View
import app.router.tabs.model.TabItem
import app.list.adapter.base.core.BaseItemProvider
import app.list.adapter.base.core.listener.OnItemClickListener

object ItemClickHandler : OnItemClickListener {
    override fun onItemClick(adapter: BaseItemProvider, view: View, position: Int) {
        (adapter.getItems()[position] as TabItem).onClick.invoke()
    }
}
