package app.express.loader;

import ad.express.loader.NativeAdLoader;
import ad.express.loader.NativeAdState;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;

/** The CSJ native (banner-style) load listener under the name the adapter uses. */
public class NativeAdLoadListener extends NativeAdLoader {

    public NativeAdLoadListener(NativeAdState state, AdRequest request, ViewEventListener host) {
        super(state, request, host);
    }
}
