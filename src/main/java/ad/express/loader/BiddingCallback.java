/*
 * Settles one bidding feed ad once the bidding outcome is known. A win hands the prepared native
 * ad to the request. A loss reports back to the stored SDK ad, with a price taken from that ad's
 * media extras, and then drops the ad from the loader's map under the request key.
 */
package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;

import app.sdk.box.ad.AdConfig;
import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;
import app.assetconfig.LogUtils;

// 竞价回调
class BiddingCallback implements AdRequest.AdRequestCallback {
    private final NativeAdData nativeAd;

    private final FeedLoadCallback callback;

    BiddingCallback(FeedLoadCallback callback, NativeAdData nativeAd) {
        this.callback = callback;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onWin() {
        LogUtils.logInfo(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 72));
        callback.request.notifyNativeAd(nativeAd);
    }

    @Override
    public void onFail() {
        LogUtils.logInfo(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 94));
        // The lookup can find nothing if the entry was already removed, for example by a close; in
        // that case no loss is reported.
        if (callback.loader.ads.get(callback.request.getRequestKey()) != null) {
            TTFeedAd ad = callback.loader.ads.get(callback.request.getRequestKey());
            ad.loss((double) AdConfig.adjustedDelay((Integer) (callback.loader.ads.get(callback.request.getRequestKey()).getMediaExtraInfo() != null ? callback.loader.ads.get(callback.request.getRequestKey()).getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 196)) : null)), StringDecoder.decodeString(new byte[]{}, 107), null);
        }
        // Removal runs even when nothing was stored, so a lost bid leaves no entry behind.
        callback.loader.ads.remove(callback.request.getRequestKey());
    }
}
