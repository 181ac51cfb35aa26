/*
 * Settles a CSJ express ad's bid when the bidding round ends. The loader's ads map, keyed by
 * request key, holds the ad NativeExpressLoadListener cached at load. onFail reports a loss on
 * that cached ad and drops the entry, while onWin reports a win on the interaction's ad and hands
 * its NativeAdData to the request.
 */
package ad.express.loader;

import com.app.util.StringDecoder;
import com.quaneto.ads.HeadlineAdAdapter;

import app.sdk.box.ad.AdConfig;
import app.assetconfig.LogUtils;
import ad.manager.AdRequest;

public class ExpressBiddingCallback implements AdRequest.AdRequestCallback {
    public final ExpressInteraction interaction;

    @Override // ad.manager.AdRequest.AdRequestCallback
    public void onFail() {
        LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 115));
        // A loss is reported only while an ad is still cached for the key. Its price is a media
        // extra value run through AdConfig.convertToPrice, or null when the ad has no extra info.
        if (this.interaction.listener.loader.ads.get(this.interaction.listener.adRequest.getKey()) != null) {
            this.interaction.listener.loader.ads.get(this.interaction.listener.adRequest.getKey()).loss((double) AdConfig.convertToPrice((Integer) (this.interaction.listener.loader.ads.get(this.interaction.listener.adRequest.getKey()).getMediaExtraInfo() != null ? this.interaction.listener.loader.ads.get(this.interaction.listener.adRequest.getKey()).getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 132)) : null)), StringDecoder.decodeString(new byte[]{}, 63), null);
        }
        // The entry is removed even when nothing was cached, so no ad stays under the key.
        this.interaction.listener.loader.ads.remove(this.interaction.listener.adRequest.getKey());
    }

    public ExpressBiddingCallback(ExpressInteraction expressInteraction) {
        this.interaction = expressInteraction;
    }

    @Override // ad.manager.AdRequest.AdRequestCallback
    public void onWin() {
        LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 39));
        // The win price is a media extra value passed through AdConfig.randomNearDelay.
        this.interaction.expressAd.win((double) AdConfig.randomNearDelay((Integer) this.interaction.expressAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 58))));
        // The request hears that its ad is ready only after the win has been reported.
        this.interaction.listener.adRequest.notifyReady(this.interaction.nativeAdData);
    }
}
