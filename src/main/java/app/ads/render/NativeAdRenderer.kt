/*
 * Wraps a native ad in a NativeBannerView and forwards show and close calls to it. loadAd must run
 * first, since it stores the view that showAd and closeAd act on; until then both calls do
 * nothing.
 */
package app.ads.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import sdk.ads.core.nativead.AdError2
import app.adsdk.core.banner.NativeAd
import ad.template.NativeBannerView
import ad.widget.banner.BannerAdView
import ad.manager.ViewEventListener
import app.ads.viewbinder.CloseableAdAdapter
import app.ads.banner.base.CardItem
import app.state.event.Callback2

/**
 * 原生广告渲染器
 */
class NativeAdRenderer : CloseableAdAdapter {

    /**
     * Set only by loadAd; a second load replaces it without closing the earlier view.
     */
    private var nativeAdView: BannerAdView? = null

    /**
     * Casts the ad to NativeAd, so any other ad type throws ClassCastException before the field is
     * set.
     */
    override fun loadAd(context: Context, ad: AdError2): View {
        // 原生广告通过 NativeBannerView 加载
        val bannerView = NativeBannerView(context, ad as NativeAd)
        nativeAdView = bannerView
        return bannerView
    }

    override fun showAd(viewEventListener: ViewEventListener) {
        nativeAdView?.showAd(viewEventListener)
    }

    override fun closeAd() {
        nativeAdView?.closeAd()
    }

    /**
     * The card-item methods below take no part in this flow: they return a bare View, null or
     * nothing.
     */
    override fun createView(context: Context, viewGroup: ViewGroup, item: CardItem): View {
        return View(context)
    }

    override fun registerView(context: Context, viewGroup: ViewGroup, item: CardItem) {}
    override fun setView(view: View) {}
    override val view: View? get() = null
    override fun showConsumer(viewGroup: ViewGroup, item: Callback2<Boolean>) {}
}
