/*
 * Wraps one ad request (host) and its entry so that an ad can be loaded, turned into a CardItem
 * and reported as shown. The view path runs through createConfig, which reuses a softly held card
 * or builds one from the manager's ad result in createView. maxHeight and layoutRes read that same
 * cached card. loadStarted is a one-shot flag: the first read of isReady sets it, and onPrepare
 * later checks it to choose between closing the host and only marking it not showing. shouldShow
 * and onPrepare each branch on whether the entry's type is a banner.
 */
package app.ads.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaViewSupport
import app.tag.TagStore
import app.ads.common.core.model.ShownAdRegistry
import app.ads.banner.base.CardItem
import app.ads.banner.base.core.model.entry.Entry
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.common.core.model.log.LogChannel
import app.ads.common.core.model.render.TemplateDisplay
import app.state.event.ViewGroupChildren
import app.crypto.aes.DensityUtils
import app.ads.mediation.core.base.callback.registry.AdReadyDispatcher
import app.coroutine.delay.TaggedLogger
import app.bridge.navigation.ads.banner.loader.BaseAdLoader
import app.ads.mediation.core.support.type.AdTypes
import ad.manager.AdManager
import app.sdk.core.manager.AdRequest
import app.sdk.core.result.AdTrackerConfig
import app.sdk.core.result.BaseLogger
import app.text.build.core.MessageAppender
import com.app.util.StringDecoder
import java.lang.ref.SoftReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class NativeAdView constructor(private val item: Entry, @get:JvmName("hostValue") val host: AdRequest) :
    BaseAdLoader() {
    /**
     * Log tag for every message from this class: a decoded prefix, then the item name, then a
     * closing "]".
     */
    private val tag = StringDecoder.decodeString(byteArrayOf(), 137) + item.getName() + "]"
    @get:JvmName("slotIdValue")
    val slotId = host.getSlotId()
    /**
     * Held softly so the card can be reclaimed under memory pressure. Every reader copes with a
     * cleared reference, either by falling back to 0 or by rebuilding the card.
     */
    private var cachedView: SoftReference<CardItem>? = null
    private val layoutType = host.getAdLayoutType()
    /**
     * Atomic so that only one caller wins compareAndSet in isReady, even when several threads read
     * it.
     */
    private val loadStarted = AtomicBoolean(false)
    /**
     * Registers the host with no listener first. For banners it drops the cached card, so the next
     * createConfig rebuilds it. If a load already started, it removes the ad info and closes the
     * host; otherwise it only sets the host status to 0. Non-banners only have their ad info
     * removed.
     */
    override fun onPrepare() {
        super.onPrepare()
        val manager = AdManager.sharedInstance()
        manager.registerListener(host, null)
        if (AdTypes.isBanner(item.getType())) {
            cachedView = null
            TagStore.log(LogChannel.AD, tag, StringDecoder.decodeString(byteArrayOf(), 114) + loadStarted.get())
            if (loadStarted.get()) {
                manager.removeAdInfo(host)
                host.closeAd()
            } else {
                setShowing(false)
            }
        } else {
            manager.removeAdInfo(host)
        }
    }

    /** The platform that served the ad. */
    val vendor: String get() = host.getPlatform()

    fun getHost(): AdRequest {
        return host
    }

    /**
     * Banners register the listener, then use loadAndShow for a TemplateDisplay and loadInto for
     * any other display type. Non-banners are loaded by URL through the manager, their slot is
     * reported shown, and the method returns true.
     */
    override fun shouldShow(request: LoadRequest, attacher: OverlayAttacher, listener: TaggedLogger?): Boolean {
        val isBanner = AdTypes.isBanner(item.getType())
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 70))
            .append(request.getUrl())
        TagStore.log(
            LogChannel.AD, tag, MessageAppender.appendBoolean(byteArrayOf(), 39, builder, isBanner)
        )
        val manager = AdManager.sharedInstance()
        return if (isBanner) {
            manager.registerListener(host, listener)
            return if (request.getDisplayType() is TemplateDisplay) {
                loadAndShow(request, attacher, listener)
            } else {
                loadInto(request, attacher, listener)
            }
        } else {
            manager.loadAd(request.getUrl(), host, attacher, listener)
            ShownAdRegistry.getInstance().notifyShown(host.getSlotId())
            true
        }
    }

    fun isLoaded(): Boolean {
        return host.isReady()
    }

    override val type: String get() {
        return host.getType()
    }

    @Throws(Exception::class)
    override fun createAdRequest(): BaseLogger {
        // A missing result is turned into an exception, so callers never receive null.
        return AdManager.sharedInstance().getAdResult(host)
            ?: throw Exception(StringDecoder.decodeString(byteArrayOf(), 4))
    }

    fun getSlotId(): Int {
        return this.slotId
    }

    /**
     * Returns 0 when no card was built yet or the soft reference was cleared; layoutRes below
     * follows the same rule.
     */
    override val maxHeight: Int get() {
        val view = cachedView
        val cardItem = view?.get()
        return cardItem?.getViewHeight() ?: 0
    }

    override val layoutRes: Int get() {
        val view = cachedView
        val cardItem = view?.get()
        return cardItem?.getLayoutId() ?: 0
    }

    /**
     * Only the first read does work: it flips the flag, starts and then stops the host, passes the
     * item source to the ready dispatcher and reports the slot shown. Every read returns true.
     */
    override val isReady: Boolean get() {
        if (loadStarted.compareAndSet(false, true)) {
            TagStore.log(LogChannel.AD, tag, StringDecoder.decodeString(byteArrayOf(), 19))
            host.start()
            host.stop()
            AdReadyDispatcher.getInstance()
                .onAdReady(item.getSource(), this)
            ShownAdRegistry.getInstance()
                .notifyShown(host.getSlotId())
        }
        return true
    }

    /**
     * Reads the host status that setShowing writes (1 means showing); it is separate from the
     * loadStarted flag.
     */
    fun isLoadStarted(): Boolean {
        return host.getStatus() == 1
    }

    fun setShowing(z: Boolean) {
        host.setStatus(if (z) 1 else 0)
    }

    /**
     * Builds a card from the ad result's text, media and host extras. It also attaches a child
     * loader that binds the ad's asset views and a click handler that closes the host.
     */
    private fun createView(
        context: Context,
        adResult: BaseLogger,
        owner: LifecycleOwner?,
        listener: TaggedLogger?
    ): CardItem {
        val slotId = host.getSlotId()

        val title = adResult.getTitle() ?: ""
        val description = adResult.getDescription() ?: ""
        val iconUrl = adResult.getIconUrl() ?: StringDecoder.decodeString(byteArrayOf(), 8)
        // randomOrNull gives null for an empty list, so a null or empty image list falls back to
        // getAdType and then to "".
        val adType = adResult.getImageUrls()?.randomOrNull() ?: adResult.getAdType() ?: ""
        // An empty ad type is replaced by the value above. For example, with images ["a","b"] and
        // an ad type of "", adType2 becomes "a" or "b".
        val adType2 = adResult.getAdType().ifEmpty { adType }
        val bitmap = adResult.getBitmap()

        // Maps the result's display type to the media view type
        val displayType = when(adResult.getDisplayType()) {
            // Any display type that matches none of these three, including null, maps to 4.
            StringDecoder.decodeString(byteArrayOf(), 141) -> 2
            StringDecoder.decodeString(byteArrayOf(), 156) -> 3
            StringDecoder.decodeString(byteArrayOf(), 188) -> 1
            else -> 4
        }

        // A view supplied by the ad result wins; MediaViewSupport builds one only when that view
        // is null.
        val view = adResult.getView() ?: let {
            TagStore.log(LogChannel.AD, tag, StringDecoder.decodeString(byteArrayOf(), 12))
            MediaViewSupport.createView(context, adType, displayType, owner)
        }
        val cardItem = CardItem(slotId, title, description, view, displayType, adResult.getImageUrls(), iconUrl, adType2, bitmap)
        val sequenceText = host.getExtras()[StringDecoder.decodeString(byteArrayOf(), 229)]
        // A missing or non-numeric extra gives 0f, so "8" becomes 8f and "abc" becomes 0f. Both
        // values are converted from dp to px before they are set on the card.
        val f = sequenceText?.toFloatOrNull() ?: 0F
        val stateText = host.getExtras()[StringDecoder.decodeString(byteArrayOf(), 4)]
        val f1 = stateText?.toFloatOrNull() ?: 0F
        cardItem.setSequence(DensityUtils.dpToPx(f))
        cardItem.setState(DensityUtils.dpToPx(f1))
        val builder = StringBuilder()
        MessageAppender.appendInt(byteArrayOf(), 110, builder, displayType)
        TagStore.log(
            LogChannel.AD,
            tag,
            builder.append(StringDecoder.decodeString(byteArrayOf(), 49)).append(f)
                .append(StringDecoder.decodeString(byteArrayOf(), 168)).append(f1).toString()
        )

        // The subtitle is lowercased with the default locale; a null subtitle becomes "".
        cardItem.setNote(host.getSubtitle()?.lowercase(Locale.getDefault()) ?: "")

        // Resource ids are read from the card's extras, and any missing or non-Int extra becomes
        // 0. They go into the tracker config, and then the owner and showing state are set with
        // match-parent (-1, -1) layout params.
        cardItem.setChildLoader(ViewGroupChildren<ViewGroup, List<View>> { v, params ->
            val intValue = cardItem.getExtra(StringDecoder.decodeString(byteArrayOf(), 249)) as? Int ?: 0
            val value1 = cardItem.getExtra(StringDecoder.decodeString(byteArrayOf(), 113)) as? Int ?: 0
            val value2 = cardItem.getExtra(StringDecoder.decodeString(byteArrayOf(), 100)) as? Int ?: 0
            val value3 = cardItem.getExtra(StringDecoder.decodeString(byteArrayOf(), 187)) as? Int ?: 0
            val value4 = cardItem.getExtra(StringDecoder.decodeString(byteArrayOf(), 12)) as? Int ?: 0
            val value5 = cardItem.getExtra(StringDecoder.decodeString(byteArrayOf(), 223)) as? Int ?: 0
            val value6 = cardItem.getExtra(StringDecoder.decodeString(byteArrayOf(), 188)) as? Int ?: 0

            val trackerConfig = AdTrackerConfig.Builder(v)
                .setTitleId(value1)
                .setSponsorId(value2)
                .setCallToActionId(value3)
                .setIconId(value5)
                .setDescId(value6)
                .setAdLogoId(value4)
                .build()
            adResult.setOwner(v, params, FrameLayout.LayoutParams(-1, -1))
            adResult.setShowing(trackerConfig, params, FrameLayout.LayoutParams(-1, -1))
        })

        // Reports the click only when a listener was given, and closes the host either way.
        cardItem.setClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                listener?.reportClick()
                host.closeAd()
            }
        })
        return cardItem
    }

    /**
     * A cache hit returns the same card without changing the host's source. On a miss it throws if
     * the manager has no result; otherwise it records the source, builds the card and caches it
     * softly.
     */
    @Throws(Exception::class)
    override fun createConfig(
        context: Context,
        source: String,
        owner: LifecycleOwner?,
        listener: TaggedLogger?
    ): CardItem {
        val view = cachedView
        val cardItem = view?.get()
        if (cardItem != null)
            return cardItem

        val adResult = AdManager.sharedInstance().getAdResult(host)
        val clone = adResult ?: throw Exception(StringDecoder.decodeString(byteArrayOf(), 8))
        host.setSource(source)
        val createView = createView(context, clone, owner, listener)
        cachedView = SoftReference(createView)
        return createView
    }

    fun getLayoutType(): Int {
        return this.layoutType
    }

    fun getItem(): Entry {
        return item
    }
}
