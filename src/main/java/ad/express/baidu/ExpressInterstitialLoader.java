/*
 * Creates one Baidu express interstitial ad per request, stores it in expressAds under the request
 * id, and starts loading it with an InterstitialEventListener that reports back to this loader. A
 * request that arrives while currentRequest is in state 5 is queued if it is not bidding, and that
 * listener replays queued requests as ads close.
 */
package ad.express.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import ad.manager.AdManager2;
import ad.manager.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class ExpressInterstitialLoader extends BiddingResultReporter {
    public SparseArray<ExpressInterstitialAd> expressAds = new SparseArray<>();
    /**
     * First-in, first-out queue drained one entry per ad close; bidding requests that arrive
     * during state 5 are returned without being queued.
     */
    public List<AdRequest> waitingRequests = new ArrayList<>();
    public AdRequest currentRequest;

    public void loadAd(AdRequest adRequest) {
        // While the current request is in state 5, non-bidding requests wait until the ad closes.
        if (currentRequest != null && currentRequest.getState() == 5) {
            if (!adRequest.isBidding()) {
                waitingRequests.add(adRequest);
            }
            return;
        }
        ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(AdManager2.getInstance().getCurrentActivity(), adRequest.getPlacementId());
        expressInterstitialAd.setLoadListener(new InterstitialEventListener(this, adRequest));
        // The ad is stored before load() so the listener's callbacks can look it up by request id;
        // a repeated id replaces the earlier ad.
        expressAds.put(adRequest.getId(),expressInterstitialAd);
        expressInterstitialAd.load();
        LogUtils.logDebug(BaiduAdapter.TAG,StringDecoder.decodeString(new byte[]{},40) + adRequest.getId());
    }
}
