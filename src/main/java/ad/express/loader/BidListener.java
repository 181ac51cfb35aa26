/*
 * Handles the outcome of a bidding round for one full-screen video request, reached through the
 * LoadListener that created it. A win shows the request. A loss reports a loss price to the ad
 * cached under the request key and then drops that key from the loader's cache.
 */
package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import app.sdk.box.ad.AdConfig;
import ad.manager.AdRequest;

public class BidListener implements AdRequest.AdRequestCallback {
    public final LoadListener loadListener;

    public BidListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }


    @Override
    public void onWin() {
        LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 206));
        // Showing goes through the AdRequest rather than the ad object, so the request's own show
        // path decides how the cached ad is displayed.
        loadListener.adRequest.show();
    }

    @Override
    public void onFail() {
        LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 181));
        // With nothing cached under the key, loss reporting is skipped, but the remove below still
        // runs; SparseArray.remove on an absent key does nothing.
        if (loadListener.loader.cachedAds.get(loadListener.adRequest.getKey()) != null) {
            TTClientBidding ad = loadListener.loader.cachedAds.get(loadListener.adRequest.getKey());
            // The loss price is a decoded media extra entry, cast to Integer and converted by
            // AdConfig.toPrice; when the ad has no extra map, null is passed to toPrice.
            ad.loss((double) AdConfig.toPrice((Integer) (loadListener.loader.cachedAds.get(loadListener.adRequest.getKey()).getMediaExtraInfo() != null ? loadListener.loader.cachedAds.get(loadListener.adRequest.getKey()).getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 130)) : null)), StringDecoder.decodeString(new byte[]{}, 186), null);
        }
        loadListener.loader.cachedAds.remove(loadListener.adRequest.getKey());
    }
}
