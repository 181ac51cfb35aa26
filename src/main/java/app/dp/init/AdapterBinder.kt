package app.dp.init

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.cpu.ad.LabelItem
import app.crypto.aes.log.printer.JsonLogger
import app.state.event.Callback2
import app.ui.fragments.model.GroupHeader
import app.ui.fragments.model.HotSearchItem
import app.ui.list.ItemAdapter
import app.ui.list.OpenListener as AdRowAdapter
import app.ui.list.PrimaryItemAdapter
import app.ui.list.SecondaryItemAdapter
import app.ui.list.TripleTextAdapter

/** Joins the news list's adapter to the item adapters and the list's lifecycle to the feed's handlers. */
object AdapterBinder {

    /** Ad rows, and hot-search items: text only, with one cover (left or right) or with three images. */
    fun bindAdapter(activity: FragmentActivity, adapter: XMultiTypeAdapter) {
        adapter.register(LabelItem::class.java, AdRowAdapter(activity, Callback2 { result ->
            JsonLogger.log(AdRowAdapter.TAG_NAME, result.kind.toString() + " " + result.label)
        }))
        adapter.register(HotSearchItem::class.java, TripleTextAdapter()) { it.imgList.isNullOrEmpty() }
        adapter.register(HotSearchItem::class.java, ItemAdapter()) { (it.imgList?.size ?: 0) >= 3 }
        adapter.register(HotSearchItem::class.java, SecondaryItemAdapter()) { it.type == HotSearchItem.TYPE_3 }
        adapter.register(HotSearchItem::class.java, PrimaryItemAdapter())
    }

    /** Resumes the handlers of [tab] with the list and, when the list's view goes, closes the ads it showed. */
    fun bindLifecycle(activity: FragmentActivity, owner: LifecycleOwner, adapter: XMultiTypeAdapter, tab: GroupHeader) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> OpenListener.resumeHandlers(tab.textValue ?: "")
                Lifecycle.Event.ON_DESTROY -> adapter.realList.forEach { (it as? LabelItem)?.extra?.close() }
                else -> {}
            }
        })
    }

    /** The view of a tab of the tabbed news page: its channel's name. */
    fun createTabView(context: Context, item: GroupHeader): View = TextView(context).apply {
        text = item.textValue
        gravity = Gravity.CENTER
    }

    /** The loaded items as list rows. */
    fun wrapItems(items: List<HotSearchItem>): List<Any> = ArrayList<Any>(items)
}
