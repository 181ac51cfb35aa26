/*
 * Receives the SDK's load result for one AdRequest. An error is reported straight to the request.
 * A successful load copies an optional extra value into the request, reports it loaded, stores the
 * ad in the loader's map under the request id and attaches a RewardInteractionListener. Once the
 * video is cached, bidding requests register a BiddingResultListener and set their price, while
 * other requests are marked ready at once.
 */
package ad.express.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import ad.manager.AdRequest;

public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final RewardVideoLoader loader;
    public final AdRequest request;

    public RewardVideoLoadListener(RewardVideoLoader loader, AdRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 183) + message);
        request.reportError(String.valueOf(code), message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        //请求广告成功回调
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 5) + request.getRequestId());
        // The value is copied only when media extra info exists and the checked entry is a
        // non-empty string.
        if (ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 217)))) {
            request.putExtra(StringDecoder.decodeString(new byte[]{}, 99), (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 0)));
        }
        request.reportLoaded();
        // Bidding requests track the ad's own extra value and other requests the fallback value;
        // appending "" turns a null into the text "null".
        Inspent.tjEvent(request, (request.isBidding() ? (ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 54)) : null) : request.getFallbackValue()) + "");

        // Storing the ad here is what lets BiddingResultListener.onFail find and remove it later.
        loader.rewardAds.put(request.getRequestId(), ad);
        //监听广告行为
        ad.setRewardPlayAgainInteractionListener(new RewardInteractionListener(this));
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        //视频下载到本地完毕回调
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 53));
        if (request.isBidding()) {
            request.setBiddingListener(new BiddingResultListener(this));
            // Without the price entry the request fails with an empty code and no price is set,
            // even though the bidding listener was already registered.
            if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 191)) == null) {
                request.reportError("", StringDecoder.decodeString(new byte[]{}, 136));
                return;
            }
            request.setPrice((Integer) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 209)));
        } else {
            request.markReady();
        }
    }

}
