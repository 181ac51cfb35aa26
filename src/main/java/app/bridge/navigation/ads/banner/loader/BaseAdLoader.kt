package app.bridge.navigation.ads.banner.loader

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.DefaultNativeDrawRender
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner

import app.state.event.Callback2
import app.ads.banner.base.CardItem
import app.ads.banner.base.core.model.entry.LoadRequest
import app.tag.TagStore
import app.ads.viewbinder.CloseableAdAdapter
import app.ads.viewbinder.Listener
import app.coroutine.delay.TaggedLogger
import app.net.debug.RequestDebugger
import app.bridge.navigation.ads.placeholder.PlaceholderView
import app.ads.view.OverlayAttacher
import app.request.ad.model.AdRequest
import com.app.util.StringDecoder

/**
 * Base class that loads native ads and attaches their views.
 */
abstract class BaseAdLoader {
    
    /**
     * Loads ad into [into] via OverlayAttacher.
     *
     * @param logger Optional TaggedLogger that receives the error message on failure.
     */
    fun loadInto(
        reg: LoadRequest,
        into: OverlayAttacher,
        logger: TaggedLogger?
    ): Boolean {
        return try {
            val context = into.context ?: throw Exception(StringDecoder.decodeString(byteArrayOf(), 53))
            
            // Reuse the request's config or create and store a new one
            val configData = reg.source ?: createConfig(
                context, 
                reg.getSourceUrl(), 
                reg.ownerValue,
                logger
            ).also {
                reg.source = it
            }
            
            // Reuse the request's listener or create and store a new one
            val detailListener = reg.getPrimaryListener() ?: createListener(reg, configData).also {
                reg.setPrimaryListener(it)
            }
            
            var resultView = detailListener.view
            
            if (resultView == null) {

                // 1. Create PlaceholderView that hosts the ad view
                val placeholder = PlaceholderView(context)

                // Query isReady once the placeholder reports true
                detailListener.showConsumer(placeholder, Callback2<Boolean> { ready -> if (ready) isReady })
                
                // 2. Create actual ad view
                val adView = detailListener.createView(context, placeholder, configData)
                
                // 3. Transfer paddings from adView to placeholder.
                placeholder.setPadding(
                    adView.paddingStart,
                    adView.paddingTop,
                    adView.paddingEnd,
                    adView.paddingBottom
                )
                adView.setPadding(0, 0, 0, 0) // Reset padding on ad view as it's now on placeholder
                
                // 4. Wrap the ad view in the PlaceholderView
                placeholder.wrap(adView, configData.sequence, configData.state, configData.span)
                
                // 5. Return placeholder as the resultView
                resultView = placeholder
                
                detailListener.setView(resultView)
            }
            
            // Attach overlay
            into.onViewEvent(resultView, type)
            
            // Register the view with the listener if it is a container
            if (resultView is ViewGroup) {
                detailListener.registerView(context, resultView, configData)
            }
            
            true
        } catch (e: Exception) {
            e.printStackTrace()
            logger?.onError(StringDecoder.decodeString(byteArrayOf(), 202) + e.message)
            false
        }
    }
    
    /**
     * Standard unified entry point. 
     * Handles loading, visual integration, and stateful registration.
     * @param logger Optional TaggedLogger that receives the error message on failure.
     * @return true if integration succeeded.
     */
    fun loadAndShow(
        reg: LoadRequest,
        into: OverlayAttacher,
        logger: TaggedLogger?
    ): Boolean {
        return try {
            val context = into.context ?: throw Exception(StringDecoder.decodeString(byteArrayOf(), 252))
            
            val configData = reg.source ?: createConfig(
                context, 
                reg.getSourceUrl(), 
                reg.ownerValue, 
                logger
            ).also {
                reg.source = it
            }
            
            // 1. Ensure Primary Listener exists for content construction
            val detailListener = reg.getPrimaryListener() ?: createListener(reg, configData).also {
                reg.setPrimaryListener(it)
            }
            
            // 2. Let a CloseableAdAdapter build the view itself
            val fallback = reg.getNativeListener()
            val fullScreenRequest = if (fallback is CloseableAdAdapter) {
                fallback.loadView(context, createAdRequest())
            } else null
            
            val contentView = fullScreenRequest ?: detailListener.view 
                ?: createAdView(context, detailListener, configData).also { detailListener.setView(it) }
            
            // 3. Show through the adapter or attach the view directly
            if (fullScreenRequest != null && fallback is CloseableAdAdapter) {
                TagStore.log(StringDecoder.decodeString(byteArrayOf(), 253), StringDecoder.decodeString(byteArrayOf(), 102))
                fallback.showAd(into)
                
            } else {
                TagStore.log(StringDecoder.decodeString(byteArrayOf(), 161), StringDecoder.decodeString(byteArrayOf(), 208))
                //attach view
                into.onViewEvent(contentView, type)
            }
            
            // 4. Finalize registration
            if (contentView is ViewGroup) {
                detailListener.registerView(context, contentView, configData)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            logger?.onError(StringDecoder.decodeString(byteArrayOf(), 77) + e.message)
            false
        }
    }

    /**
     * Internal helper to create the appropriate Listener.
     */
    private fun createListener(reg: LoadRequest, configData: CardItem): Listener {
        return if (RequestDebugger.isDrawType(type)) {
            reg.getSecondaryListener() ?: DefaultNativeDrawRender()
        } else if (configData.span == 4) {
            reg.getFallbackListener() ?: DefaultNativeModelRender()
        } else {
            reg.getNativeListener() ?: DefaultNativeRender()
        }
    }
    
    /**
     * Internal helper to create the appropriate View via Listener factory.
     */
    private fun createAdView(context: Context, detailListener: Listener, configData: CardItem): View {
        val placeholder = PlaceholderView(context)
        // Query isReady once the placeholder reports true
        detailListener.showConsumer(placeholder, Callback2<Boolean> { ready -> if (ready) isReady })
        val adView = detailListener.createView(context, placeholder, configData)
        placeholder.setPadding(
            adView.paddingStart,
            adView.paddingTop,
            adView.paddingEnd,
            adView.paddingBottom
        )
      
        adView.setPadding(0, 0, 0, 0) // Reset padding on ad view as it's now on placeholder
        placeholder.wrap(adView, configData.sequence, configData.state, configData.span)
        return placeholder
    }

    // Abstract/Metadata methods
    abstract val type: String
    abstract val layoutRes: Int
    abstract val maxHeight: Int
    abstract val isReady: Boolean
    @Throws(Exception::class)
    abstract fun createAdRequest(): AdRequest
    @Throws(Exception::class)
    abstract fun createConfig(context: Context,path: String, ownerValue: LifecycleOwner?, logger: TaggedLogger?): CardItem
    
    abstract fun shouldShow(config: LoadRequest,host: OverlayAttacher, logger: TaggedLogger?): Boolean
    
    open fun onPrepare() {}

    companion object {
        @JvmField
        val defaultTag: String = StringDecoder.decodeString(byteArrayOf(), 243)
    }
}
