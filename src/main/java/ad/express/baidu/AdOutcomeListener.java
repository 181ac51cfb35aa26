/*
 * Relays the bidding outcome for one interstitial request: a win marks that request ready, and a
 * loss reports a bidding failure through the loader that owns it.
 */
package ad.express.baidu;

import ad.manager.AdRequest;

public class AdOutcomeListener implements AdRequest.AdRequestCallback {
    private final InterstitialEventListener listener;

    public AdOutcomeListener(InterstitialEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        listener.request.notifyReady();
    }

    @Override
    public void onFail() {
        listener.owner.notifyBiddingFailure(listener.owner.expressAds, listener.request);
    }
}
