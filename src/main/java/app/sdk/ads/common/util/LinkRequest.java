package app.sdk.ads.common.util;

import app.assetconfig.MainHandler;

/** Runs a link's retry on the main thread after a delay. */
public final class LinkRequest {

    private LinkRequest() {
    }

    public static void postDelayed2(Runnable runnable, long delayMillis) {
        MainHandler.postDelayed2(runnable, delayMillis);
    }
}
