/*
 * Adapter that shows one ad slot per list item, with each row being a bare FrameLayout. On an
 * item's first bind it builds a load request, attaches it through AdManager to the row's
 * container, and caches the returned handle on the item. Later binds of the same item reuse that
 * handle by dispatching it into whichever row now holds the item, so recycling rows does not start
 * a new request.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ads.banner.base.Request.LoadRequest
import app.ads.banner.base.Wrapper
import app.activity.ContainerFactory
import app.activity.ViewGroupContainer
import ads.facade.AdManager
import app.state.event.Callback2
import app.ui.base.BaseListAdapter
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class OpenListener(
    private val lifecycleOwner: LifecycleOwner,
    private val bindCallback: Callback2<Wrapper<LoadRequest>>,
) : BaseListAdapter<CpuAdItem, OpenListener.ContainerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContainerHolder {
        // The row is created in code rather than inflated; it matches the parent's width and wraps
        // its height, so each row takes the size of whatever is placed into it.
        val frameLayout = FrameLayout(parent.context).apply {
            id = R.id.dyl
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ContainerHolder(frameLayout)
    }

    override fun onBindViewHolder(holder: ContainerHolder, item: CpuAdItem) {
        val load = item.extra
        // A null extra marks an item that has never been attached; once set, the cached value
        // sends later binds to the else branch instead of issuing another request.
        if (load == null) {
            val loadRequest = LoadRequest(item.labelText, lifecycleOwner, item.primaryText)
            // The item's secondary value is set as the fallback listener before attach, so it is
            // already in place when the request is handed over.
            loadRequest.fallbackListener = item.secondary
            val attach = AdManager.getInstance().attach(loadRequest, holder.viewGroupContainer, bindCallback)
            item.extra = attach
        } else {
            load.dispatch(holder.viewGroupContainer)
        }

    }

    class ContainerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout = itemView as FrameLayout
        /**
         * The container wrapper is created once per holder and reused across every bind of that
         * row.
         */
        val viewGroupContainer: ViewGroupContainer = ContainerFactory.forViewGroup(container)

    }

    companion object {
        @JvmField
        val TAG_NAME = StringDecoder.decodeString(byteArrayOf(), 199);
    }
}
