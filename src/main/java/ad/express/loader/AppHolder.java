/*
 * Bridges a native ad container's close event to an ad request, reporting the request as succeeded
 * and then as closed.
 */
package ad.express.loader;

import sdk.ads.core.nativead.NativeAdContainer2;
import ad.manager.AdRequest;

public class AppHolder implements NativeAdContainer2.CloseListener {

    public AppHolder(AdRequest adSlot) {
        this.adSlot = adSlot;
    }

    public final AdRequest adSlot;

    @Override
    public void onClose() {
        adSlot.onSuccess();
        adSlot.onAdClosed();
    }
}
