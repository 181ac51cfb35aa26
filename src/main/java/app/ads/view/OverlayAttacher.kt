/*
 * Keeps an ActivityHost and inserts views into that host's parent ViewGroup. The activity, context
 * and lifecycle owner all come from the same holder. A holder must be set through setHolder or
 * attach before onViewEvent runs, because without one getParent returns null and the event throws.
 * Each insert first removes matching children through RequestDebugger and unhooks the view from
 * any earlier parent. detach clears the group the same way, then closes and drops the holder.
 */
package app.ads.view

import ad.manager.AdHost
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.databinding5.core.tags.LogCategory
import app.databinding5.logging.debug
import app.host.ActivityHost
import app.lifecycle.activity.ActivityResolver
import app.net.debug.RequestDebugger
import com.app.util.StringDecoder

class OverlayAttacher : AdHost, ad.manager.AdShowCallback {

    private var lifecycleHolder: ActivityHost? = null
    private var attachedView: View? = null

    val holder: ActivityHost? get() = lifecycleHolder

    val activityHost: ActivityHost? get() = lifecycleHolder

    fun setHolder(holder: ActivityHost) {
        this.lifecycleHolder = holder
    }

    fun attach(holder: ActivityHost) = setHolder(holder)

    override fun onViewEvent(view: View?, event: String?) {
        // A missing view or a missing parent group fails the event with an exception that names
        // the event.
        if (view == null) throw Exception(StringDecoder.decodeString(byteArrayOf(), 87) + event + "]")
        val group = getParent() ?: throw Exception(StringDecoder.decodeString(byteArrayOf(), 178) + event + "]")

        if (event == StringDecoder.decodeString(byteArrayOf(), 7)) {
            // For one specific event the group is stretched to fill its own parent, since -1 is
            // MATCH_PARENT for both width and height.
            val params = ViewGroup.LayoutParams(-1, -1)
            group.layoutParams = params
        }

        RequestDebugger.removeMatchingChildViews(group)

        // A view can only have one parent, so detach it from any previous one first
        val existingParent = view.parent
        if (existingParent is ViewGroup) {
            existingParent.removeView(view)
        }

        this.attachedView = view
        group.addView(view)
    }

    override fun getActivity(): Activity? {
        val activity = holder?.activity
        // When the holder has no activity, this falls back to resolving one from the parent
        // group's context.
        return activity ?: getParent()?.context?.let { ActivityResolver.findActivity(it) }
    }

    val context: Context? get() {
        return holder?.activity
            ?: holder?.parent?.context
    }

    override fun getParent(): ViewGroup? {
        return holder?.parent
    }

    val lifecycleOwner: LifecycleOwner? get() {
        return context?.let { ActivityResolver.findLifecycleOwner(it) }
    }

    fun detach() {
        LogCategory.LIFECYCLE.debug(
            StringDecoder.decodeString(byteArrayOf(), 89),
            StringDecoder.decodeString(byteArrayOf(), 192)
        )

        getParent()?.let {
            RequestDebugger.removeMatchingChildViews(it)
        }

        lifecycleHolder?.close()
        // After this, getParent returns null, so onViewEvent throws until a new holder is set.
        lifecycleHolder = null
    }

    companion object {
        @JvmField
        val stringKey: String = StringDecoder.decodeString(byteArrayOf(), 251)
    }
}
