/*
 * Handles the bidding outcome for one rendered splash ad. On a win it marks the request loaded. On
 * a loss it reports a loss price to the cached ad, then drops the ad from the loader's map, which
 * is keyed by request id.
 */
package ad.express.loader;

import com.quaneto.ads.HeadlineAdAdapter;
import ad.manager.AdRequest;
import app.assetconfig.LogUtils;
import app.sdk.box.ad.AdConfig;
import com.app.util.StringDecoder;

public class BidCallback implements AdRequest.AdRequestCallback {
    public final SplashListener listener;

    public BidCallback(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        listener.request.notifyLoaded();
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 95) + listener.request.getId());
    }

    @Override
    public void onFail() {
        if (listener.loader.ads.get(listener.request.getId()) != null) {
            // The loss price is read from the ad's media extra info under a decoded key and
            // converted by AdConfig.convertPrice; when the extra info is null, null is what gets
            // cast and passed in.
            listener.loader.ads.get(listener.request.getId()).loss((double) AdConfig.convertPrice((Integer) (listener.loader.ads.get(listener.request.getId()).getMediaExtraInfo() != null ? listener.loader.ads.get(listener.request.getId()).getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 188)) : null)), StringDecoder.decodeString(new byte[]{}, 104), null);
        }
        // Removal runs whether or not an ad was cached, so a lost bid never leaves an entry
        // behind.
        listener.loader.ads.remove(listener.request.getId());
    }
}
