/*
 * Forwards a shown splash's show and click events to the loader's current request, and skips them
 * when no request is set.
 */
package app.express.loader;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import ad.express.loader.SplashLoader;

/** A shown CSJ splash's events, told to the loader's request; a close takes the splash down. */
public class SplashInteractionListener implements CSJSplashAd.SplashAdListener {

    public final SplashLoader loader;

    public SplashInteractionListener(SplashLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        if (loader.request != null) {
            loader.request.onAdShow();
        }
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        if (loader.request != null) {
            loader.request.onAdClick();
        }
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        // The loader is marked dismissed on every close, with or without a request; the splash is
        // cleared only when there is a request to clear it for.
        loader.dismissed = true;
        if (loader.request != null) {
            loader.clearSplash(loader.request);
        }
    }
}
