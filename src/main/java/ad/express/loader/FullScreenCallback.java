/*
 * Receives playback events for a shown full-screen video ad and forwards them to the owning
 * AdRequest. Showing notifies the request and records an Inspent show event. Closing notifies
 * closed, removes the ad from the loader's cache by the request key, then notifies finished.
 * Completion and skip events are only logged.
 */
package ad.express.loader;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import ad.manager.AdManager2;
import ad.manager.AdRequest;

public class FullScreenCallback implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoLoader loader;
    public final AdRequest adRequest;

    public FullScreenCallback(FullScreenVideoLoader loader, AdRequest adRequest) {
        this.loader = loader;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdShow() {
        // The request is told it was shown before the Inspent show event is recorded.
        adRequest.notifyShown();
        Inspent.tjShowEvent(adRequest);
    }

    @Override
    public void onAdVideoBarClick() {
        // A short toast with a decoded message appears on the application context before the click
        // is reported.
        Toast.makeText(AdManager2.getInstance().getApplication(), StringDecoder.decodeString(new byte[]{}, 196), Toast.LENGTH_SHORT).show();
        adRequest.notifyClick();
    }

    @Override
    public void onAdClose() {
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 185));
        adRequest.notifyClosed();
        // The cache entry is removed between the closed and finished notifications, so by the time
        // finished is sent the loader no longer holds this ad.
        loader.cachedAds.remove(adRequest.getKey());
        adRequest.notifyFinished();
    }

    @Override
    public void onVideoComplete() {
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 200));
    }

    @Override
    public void onSkippedVideo() {
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 62));
    }
}
