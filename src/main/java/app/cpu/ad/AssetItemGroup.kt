package app.cpu.ad

import android.view.View
import app.common.model.search.SearchQuery
import app.state.event.Callback2
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.ViewBundle
import com.solrivex.bridge.WebViewActivity

/** A group of hot-search items seeded from the app's assets, shown when the first page could not be fetched. */
class AssetItemGroup(groupId: String) : ItemGroupBase(groupId) {

    fun setQuery(query: SearchQuery?) {
        setChannel(query)
    }

    /** Opens the item's page in the app's web page when one of its views is clicked. */
    inner class ItemBinding(val item: HotSearchItem) : Callback2<ViewBundle> {

        override fun accept(bundle: ViewBundle) {
            val listener = View.OnClickListener { v ->
                WebViewActivity.startActivity(v.context, item.jumpUrl ?: "", item.title ?: "", 1, null)
            }
            bundle.primaryAlias.forEach { view ->
                view.setOnClickListener(listener)
            }
        }
    }
}
