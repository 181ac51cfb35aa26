/*
 * Turns a list of feed entries into clickable hot-search items and stores them, with the header,
 * on this group. Each item gets an ItemBinder; when a view bundle is bound, every primary view
 * opens the item's URL in WebViewActivity. After the start call, attachHandlers runs. Once the
 * activity reports back, the result is logged and initHandlers runs.
 */
package app.cpu.ad

import android.content.Context
import android.view.View
import app.crypto.aes.AppHolder
import app.crypto.aes.log.printer.JsonLogger
import app.dp.init.LifecycleDispatcher
import app.state.event.Callback2
import com.ui.fragments.search.data.config.SdkConfig
import app.ui.fragments.model.GroupHeader
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.ViewBundle
import com.app.util.StringDecoder
import com.solrivex.bridge.WebViewActivity

class ActionGroup(groupId: String) : ItemGroupBase(groupId) {

    override val groupId: String = groupId

    fun populateItems(header: GroupHeader?, feedItems: List<FeedItem>) {
        val list = ArrayList<HotSearchItem>()
        for (feed in feedItems) {
            val searchItem = HotSearchItem().apply {
                title = feed.title
                desc = ""
                format = feed.format
                updateTime = feed.page
                imgList = feed.splitIndex()
                jumpUrl = feed.url
                sdkType = StringDecoder.decodeString(byteArrayOf(), 114)
                binder = ItemBinder(this)
                newsTab = header
                // Type 1 when splitIndex yields at least one image and 0 otherwise; a null imgList
                // counts as zero images.
                type = if ((imgList?.size ?: 0) > 0) 1 else 0
            }
            list.add(searchItem)
        }
        // Replaces the items inherited from ItemGroupBase; an empty feed list stores an empty
        // list, not null.
        items = list
        this.header = header
    }

    inner class ItemBinder(val item: HotSearchItem) : Callback2<ViewBundle> {
        /**
         * Holds the application context until accept swaps in the context of the bound view.
         */
        private var context: Context = AppHolder.instance.context

        private val clickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                val activityContext = context
                WebViewActivity.startActivity(activityContext, item.jumpUrl ?: "", item.title ?: "", 1, object : Callback2<Boolean> {
                    override fun accept(success: Boolean?) {
                        val sdkConfig = SdkConfig.LOG_CHANNEL
                        JsonLogger.log(sdkConfig, StringDecoder.decodeString(byteArrayOf(), 235), StringDecoder.decodeString(byteArrayOf(), 75) + success)
                        LifecycleDispatcher.initHandlers(title, context, item)
                    }
                })
                // Runs right after the start call, while initHandlers runs only when the activity
                // answers; bare title here is the enclosing group's inherited title, not
                // item.title.
                LifecycleDispatcher.attachHandlers(title, context, item)
            }
        }

        override fun accept(bundle: ViewBundle) {
            context = bundle.viewAlias.context
            // All primary views of the bundle share one listener, so any of them opens the same
            // item.
            bundle.primaryAlias.forEach { view ->
                view.setOnClickListener(clickListener)
            }
        }
    }
}
