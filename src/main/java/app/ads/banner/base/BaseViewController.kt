/*
 * Abstract base that holds an ad unit's entry, a LoadRequest named after that entry, and an
 * AppBootstrap host. Callers run setup or setupFromCard, then attach a view and listener.
 * reportEvent logs each event, passes it to the listener along with the state, and ends the
 * controller on terminal events.
 */
package app.ads.banner.base

import android.content.Context
import android.view.View
import app.LinkUtils.app.AdTypeFormatter.ErrorMessageBuilder
import app.ads.banner.base.core.model.entry.Entry
import app.ads.banner.base.model.EventType
import app.ads.banner.base.core.model.entry.LoadRequest
import app.state.event.BaseLogger
import ads.log.logWithSdk
import com.app.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseViewController(context: Context) {
    lateinit var config: Entry
    lateinit var state: LoadRequest
    /**
     * These are lateinit, so reading config, state or host before setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var host: AppBootstrap
    private var rootView: View? = null

    var eventListener: BaseLogger<Wrapper<LoadRequest>>? = null
    var finishedFlag: AtomicBoolean = AtomicBoolean(false)

    abstract fun bind()

    fun isFinished(): Boolean {
        return finishedFlag.get()
    }

    fun attach(view: View, listener: BaseLogger<Wrapper<LoadRequest>>) {
        this.rootView = view
        this.eventListener = listener
    }

    fun setup(entry: Entry, host: AppBootstrap) {
        this.config = entry
        this.host = host
        this.state = LoadRequest(entry.name)
    }

    /** Sets the controller up for the unit with the card of its loaded ad. */
    fun setupFromCard(entry: Entry, card: CardItem) {
        // A slotId that is null or not numeric becomes 0; for example "12" gives 12 and "x" gives
        // 0.
        setup(entry, AppBootstrap(card.slotId?.toIntOrNull() ?: 0, card.heading, card.subtitleText, card.view, card.span,
            card.imageUrls, card.summary, card.labelText, card.icon))
    }

    open fun onDestroy2() {
        // After this, isFinished returns true. Because the listener and view are cleared, later
        // reportEvent calls only log.
        finishedFlag.set(true)
        this.eventListener = null
        this.rootView = null
    }

    fun reportEvent(event: EventType, message: String) {
        val tag = StringDecoder.decodeString(byteArrayOf(), 140)
        val builder = StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 3)).append(event)
        com.ui.fragments.search.data.config.SdkConfig.logWithSdk(tag, ErrorMessageBuilder.buildMessage(byteArrayOf(), 185, builder, message))
        if (eventListener != null) {
            // The state is lateinit, so this throws if setup has not run.
            eventListener!!.accept(Wrapper(state, event, message))
        }
        // The event types at ordinals 6 and 7 end the controller's lifetime
        if (event.ordinal == 6 || event.ordinal == 7) {
            if (rootView != null) rootView!!.visibility = View.GONE
            onDestroy2()
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 236)
    }
}
