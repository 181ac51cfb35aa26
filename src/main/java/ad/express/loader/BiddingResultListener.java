/*
 * Handles the bidding outcome for one cached reward-video ad, reaching the request and the
 * loader's ad map through the RewardVideoLoadListener that created it.
 */
package ad.express.loader;

import com.app.util.StringDecoder;
import app.sdk.box.ad.AdConfig;
import ad.manager.AdRequest;

public class BiddingResultListener implements AdRequest.AdRequestCallback {
    public final RewardVideoLoadListener outer;

    public BiddingResultListener(RewardVideoLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void onWin() {
        outer.request.markReady();

    }

    @Override
    public void onFail() {
        if (outer.loader.rewardAds.get(outer.request.getRequestId()) != null) {
            // On a lost bid, the stored ad gets a loss notice whose price comes from
            // AdConfig.getPrice applied to an entry of its media extra info, or to null when that
            // info is absent.
            outer.loader.rewardAds.get(outer.request.getRequestId()).loss((double) AdConfig.getPrice((Integer) (outer.loader.rewardAds.get(outer.request.getRequestId()).getMediaExtraInfo() != null ? outer.loader.rewardAds.get(outer.request.getRequestId()).getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 76)) : null)), StringDecoder.decodeString(new byte[]{}, 223), null);
        }
        outer.loader.rewardAds.remove(outer.request.getRequestId());
    }
}
