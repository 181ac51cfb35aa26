/*
 * Handles the outcome of a bid submitted by NativeAdLoadListener: a loss sends a loss notification
 * with the ad's price and drops the cached ad, a win hands the prepared AdSdkManager to the
 * request as a successful load.
 */
package ad.interstitial;

import com.app.util.StringDecoder;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import ad.core.base.bidding.BidPriceUtils;
import ad.manager.AdRequest;
import app.init.lifecycle.AdSdkManager;
import app.assetconfig.LogUtils;

public class AdWinFailCallback implements AdRequest.BiddingCallback {
    public final NativeAdLoadListener this$1;
    public final AdSdkManager val$a;
    public final NativeUnifiedADData val$b;

    public AdWinFailCallback(final NativeAdLoadListener nativeadloadlistener1, AdSdkManager adSdkManager, NativeUnifiedADData nativeunifiedaddata) {
        this.this$1 = nativeadloadlistener1;
        val$a = adSdkManager;
        val$b = nativeunifiedaddata;
    }

    @Override
    public void onFail() {
        // 竞价失败，回传竞败信息
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 197), StringDecoder.decodeString(new byte[]{}, 31));
        NativeUnifiedADData data = val$b;
        // The eCPM is converted by BidPriceUtils before reporting, with reason code 1.
        data.sendLossNotification(BidPriceUtils.ecpmToPrice(data.getECPM()), 1, StringDecoder.decodeString(new byte[]{}, 105));
        // Removing the entry here means a later releaseAd for the same id sends no second loss
        // notification.
        AppBootstrap.getAdsById(this$1.this$0).remove(this$1.val$a.getId());
    }

    @Override
    public void onWin() {
        // 竞价成功
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 195), StringDecoder.decodeString(new byte[]{}, 218));
        this$1.val$a.onLoadSuccess(val$a);
    }
}
