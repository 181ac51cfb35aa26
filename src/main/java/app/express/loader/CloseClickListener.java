package app.express.loader;

import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdContainer2;

/** The close button of a shown native ad: the request is closed. */
public class CloseClickListener implements NativeAdContainer2.CloseListener {

    public final AdRequest request;

    public CloseClickListener(AdRequest request) {
        this.request = request;
    }

    @Override
    public void onClose() {
        request.markClosed();
    }
}
