/*
 * Binds a loaded feed ad to the views a renderer supplies. For bidding requests it first reports a
 * win to the stored ad, with a price derived from its media extras. It then registers the root
 * view and the click views, used for both the click and creative-click lists, with an
 * InteractionListener that reads this registrar's fields.
 */
package ad.express.loader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.app.util.StringDecoder;

import app.sdk.box.ad.AdConfig;
import sdk.ads.core.nativead.NativeAdData;
import sdk.ads.core.nativead.ViewBinder;
import sdk.ads.core.nativead.AdError2.AdViewRegistrar;

import java.util.List;

// 广告视图渲染器
class ViewRegistrar implements AdViewRegistrar {

    /**
     * Package-visible so that InteractionListener can reach the event listener and the request.
     */
    final NativeAdData nativeAd;

    final FeedLoadCallback callback;

    private final TTFeedAd feedAd;

    ViewRegistrar(FeedLoadCallback callback, TTFeedAd ad, NativeAdData nativeAd) {
        this.callback = callback;
        this.feedAd = ad;
        this.nativeAd = nativeAd;
    }

    @Override
    public void registerAd(ViewBinder viewHolder, List<View> clickViews, FrameLayout.LayoutParams adParams) {
        // The root view must be a ViewGroup, because registration casts it to one.
        View rootView = viewHolder.getRootView();

        if (callback.request.isBidding()) {
            // If a lost bid or a close already removed the ad, no win is reported, but
            // registration still goes ahead.
            if (callback.loader.ads.get(callback.request.getRequestKey()) != null) {
                // 上报竞价
                TTFeedAd ad = callback.loader.ads.get(callback.request.getRequestKey());
                ad.win((double) AdConfig.randomNearDelay((Integer) callback.loader.ads.get(callback.request.getRequestKey()).getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 167))));
            }
        }

        // 注册广告交互行为
        feedAd.registerViewForInteraction((ViewGroup) rootView, clickViews, clickViews,
                new InteractionListener(this, clickViews));
    }
}
