/*
 * Turns Baidu express-interstitial callbacks for one request into AdRequest notifications. A load
 * runs notifyLoaded; cache success then either marks a non-bidding request ready or submits the
 * ad's eCPM level as a bid, with AdOutcomeListener settling the result. Both paths read the ad
 * from owner.expressAds by request id, and onAdFailed removes that entry. Closing releases the
 * request and starts the oldest waiting request on the owner.
 */
package ad.express.baidu;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import ad.manager.AdRequest;
import ad.lib.log.helper.LogHelper;

public class InterstitialEventListener implements ExpressInterstitialListener {
    public final ExpressInterstitialLoader owner;
    public final AdRequest request;

    public InterstitialEventListener(ExpressInterstitialLoader owner, AdRequest adRequest) {
        this.owner = owner;
        this.request = adRequest;
    }

    @Override
    public void onAdCacheFailed() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 20));
        request.notifyFailed("", StringDecoder.decodeString(
                new byte[]{}, 42));
    }

    @Override
    public void onNoAd(int code, String message) {
        StringBuilder builder = LogHelper.newBuilder(code);
        LogHelper.appendAndLog(
                new byte[]{}, 121, builder, message, BaiduAdapter.TAG);
        // The numeric code is passed on as text, matching the string message arguments of
        // notifyFailed.
        request.notifyFailed("" + code, message);
    }

    @Override
    public void onADExposed() {
        request.notifyShown();
        Inspent.tjShowEvent(request);
    }

    @Override
    public void onADExposureFailed() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(
                new byte[]{}, 180));
    }

    @Override
    public void onADLoaded() {
        request.notifyLoaded();
        // Bidding requests report the ad's own eCPM level as the price; other requests report the
        // price already set on the request.
        if (request.isBidding()) {
            // An empty eCPM level is only logged, so no price event is sent for this load.
            if (TextUtils.isEmpty(owner.expressAds.get(request.getId()).getECPMLevel())) {
                LogUtils.logDebugMessage(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 138));
            } else {
                AdRequest adRequest = request;
                StringBuilder builder = new StringBuilder();
                // The level is parsed and turned back into text, so "120" becomes 120 and then
                // "120"; a non-numeric level throws NumberFormatException.
                int price = Integer.parseInt(owner.expressAds.get(request.getId()).getECPMLevel());
                Inspent.tjEvent(adRequest, builder.append(price).append("").toString());
            }
        } else {
            AdRequest adRequest = request;
            StringBuilder builder = new StringBuilder();
            int price = request.getPrice();
            Inspent.tjEvent(adRequest, builder.append(price).append("").toString());
        }
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(
                new byte[]{}, 77));
    }

    @Override
    public void onAdCacheSuccess() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 251) + request.getId());
        if (request.isBidding()) {
            AdRequest current = request;
            ExpressInterstitialAd data = owner.expressAds.get(request.getId());
            // The callback is set before the bid is submitted, so a win or loss reported for this
            // request reaches AdOutcomeListener.
            request.setBiddingCallback(new AdOutcomeListener(this));
            // With no stored ad or no eCPM level there is nothing to bid with, so the request
            // fails instead.
            if (data == null || TextUtils.isEmpty(data.getECPMLevel())) {
                current.notifyFailed("", StringDecoder.decodeString(
                        new byte[]{}, 33));
            } else {
                int price = Integer.parseInt(data.getECPMLevel());
                current.submitBidPrice(price);
            }
        } else {
            // Without bidding, the cached ad is ready at once.
            request.notifyReady();
        }
    }

    @Override
    public void onAdClick() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 29));
        request.notifyClicked();
    }

    @Override
    public void onLpClosed() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(
                new byte[]{}, 26));
    }

    @Override
    public void onVideoDownloadFailed() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(
                new byte[]{}, 38));
    }

    @Override
    public void onVideoDownloadSuccess() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(
                new byte[]{}, 119));
    }

    @Override
    public void onAdClose() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(
                new byte[]{}, 111));
        request.notifyClosed();
        request.release();
        // Only one waiting request is replayed per close.
        if (owner.waitingRequests.size() > 0) {
            owner.loadAd(owner.waitingRequests.get(0));
            // Removal comes after loadAd: if the head A is queued again, [A, B] becomes [A, B, A]
            // and then [B, A], so A moves to the back.
            owner.waitingRequests.remove(0);
        }
    }

    @Override
    public void onAdFailed(int code, String s) {
        LogHelper.appendAndLog(
                new byte[]{}, 110, new StringBuilder(), s, BaiduAdapter.TAG);
        // Later lookups by this request id find nothing once the ad is removed.
        owner.expressAds.remove(request.getId());
        request.notifyFailed("" + code, s);
    }
}
