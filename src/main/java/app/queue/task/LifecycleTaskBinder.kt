/*
 * Ties a NativeAdView to the host lifecycle. attachTask resolves a FragmentActivity owner, builds
 * the view's config with a BinderCallback, sets up this controller from the view's item, observes
 * the owner and registers the callback with AdManager. The callback forwards each LoadEvent's
 * event through reportEvent. onDestroy2 detaches the observer and releases the held view.
 */
package app.queue.task

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ads.banner.base.BaseViewController
import app.ads.banner.base.event.ViewEvent
import app.ads.view.LoadEvent
import app.ads.view.NativeAdView
import app.coroutine.delay.TaggedLogger
import app.lifecycle.activity.ActivityResolver
import app.strings.format.TextFormatter
import app.tag.TagStore
import com.ui.fragments.search.data.config.SdkConfig
import com.app.util.StringDecoder
import ad.manager.AdManager

class LifecycleTaskBinder(val context: Context) :
    BaseViewController(context), LifecycleObserver {

    /**
     * Set only after attachTask succeeds; cleared by onDestroy2.
     */
    private var task: NativeAdView? = null

    override fun bind() {
        task?.isReady
    }

    override fun onDestroy2() {
        val lifecycleOwner = this.findLifecycleOwner()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        // The observer is removed before the view is told onPrepare and dropped, so no lifecycle
        // callback arrives during teardown.
        task?.onPrepare()
        task = null
    }

    private fun findLifecycleOwner(): LifecycleOwner? {
        return ActivityResolver.findLifecycleOwner(this.context)
    }

    fun attachTask(li: NativeAdView): Boolean {
        try {
            val li1 = li.getItem()
            // Null when the context is not a FragmentActivity; the config then receives null and
            // no observer is added.
            val lifecycleOwner = this.findLifecycleOwner()
            // The same callback instance goes to createConfig and AdManager.registerListener, so
            // events from both paths reach reportEvent.
            val li_ = BinderCallback(li1.name)

            val config = li.createConfig(this.context, li1.name, lifecycleOwner, li_)

            this.setupFromCard(li1, config)
            li.setShowing(true)

            // Set observer
            lifecycleOwner?.lifecycle?.addObserver(this@LifecycleTaskBinder)

            AdManager.sharedInstance().registerListener(li.host, li_)
            task = li
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TagStore.log(
            StringDecoder.decodeString(byteArrayOf(), 0x5),
            StringDecoder.decodeString(byteArrayOf(), 0xc9)
        )

        // The DESTROYED event is reported only when this call flips finishedFlag from false to
        // true.
        if (this.finishedFlag.compareAndSet(false, true)) {
            this.reportEvent(ViewEvent.DESTROYED, "")
        }
    }

    companion object {
        @JvmField
        val label: String = StringDecoder.decodeString(byteArrayOf(), 0xed)
    }

    inner class BinderCallback(name: String) : TaggedLogger(name) {

        override fun onMessage(loadEvent: LoadEvent, s: String) {
            super.onMessage(loadEvent, s)
            val label = StringDecoder.decodeString(byteArrayOf(), 0x16)
            val builder = StringBuilder().apply {
                append(StringDecoder.decodeString(byteArrayOf(), 0xb6))
                append(loadEvent)
            }
            SdkConfig.log(label, TextFormatter.buildMessage(byteArrayOf(), 0x41, builder, s))
            // LoadEvents whose event is null are logged but not reported.
            loadEvent.event?.let {
                reportEvent(it, s)
            }
        }
    }

}
