/*
 * Handles a splash ad through loading, rendering, showing, clicking and closing. Each stage
 * reports an event to AdRequest under the holder's label. Load failure, render failure and close
 * each release the holder. Load success only logs; the ad is shown only after render success puts
 * the splash view into the holder's frame layout and attaches show, click and close listeners.
 */
package ad.express.loader;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;
import ad.manager.AdRequest;
import app.assetconfig.LogUtils;

public class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    /**
     * Shared container that supplies the frame layout, the label used in every report, and the
     * shown flag.
     */
    public final BannerContainer holder;

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 114) + error.getCode() + StringDecoder.decodeString(new byte[]{}, 45) + error.getMsg());
        // Both failure paths report with the same dirtyFlags kind before releasing the holder.
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 59), AdRequest.AdEventReporter.dirtyFlags, this.holder.label);
        this.holder.release();
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 12) + error.getMsg() + StringDecoder.decodeString(new byte[]{}, 52) + error.getCode());
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 182), AdRequest.AdEventReporter.dirtyFlags, this.holder.label);
        this.holder.release();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG,
                StringDecoder.decodeString(new byte[]{}, 22)
                        + ad.getInteractionType());
        AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 101), AdRequest.AdEventReporter.mFirstBanner, this.holder.label);

        // With no frame layout the method returns early. No view is added and no listeners are
        // set, so no later show or close callback releases the holder.
        if (holder.frameLayout == null)
        {
            LogUtils.logDebug(HeadlineAdAdapter.TAG,
                    StringDecoder.decodeString(new byte[]{}, 54) + false + (holder.frameLayout == null));
            return;
        }
        View view = ad.getSplashView();
        // Existing children are cleared first, so the layout holds only this splash view.
        holder.frameLayout.removeAllViews();
        holder.frameLayout.addView(view);

        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener()
        {

            @Override
            public void onSplashAdShow(CSJSplashAd ad)
            {
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 191));
                // The shown flag is set only here, when the SDK reports the splash as displayed.
                holder.shown = true;
                AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 37), AdRequest.AdEventReporter.bannerEvent, holder.label);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad)
            {
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 138));
                AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 84), AdRequest.AdEventReporter.clickEvent, holder.label);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType)
            {
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 49));
                // Closing releases the holder whatever the close type is.
                holder.release();
            }

        });
    }

    public SplashLoadListener(BannerContainer holder) {
        this.holder = holder;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        // Nothing is displayed here; display waits for onSplashRenderSuccess.
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 215));
    }
}
