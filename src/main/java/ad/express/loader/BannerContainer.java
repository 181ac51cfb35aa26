/*
 * Holds the state of one banner slot and keeps a static reference to the most recently constructed
 * instance. release posts work through MainHandler that detaches the banner view from its parent,
 * drops it and resets the loading flag.
 */
package ad.express.loader;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.assetconfig.MainHandler;

public class BannerContainer {
    public static BannerContainer instance;
    public RelativeLayout bannerView = null;
    public FrameLayout frameLayout;
    public String label = "";
    public boolean loading = false;
    public boolean shown;

    public BannerContainer() {
        // Each construction overwrites the static field, so only the latest object is reachable
        // through it.
        instance = this;
    }

    public void release() {
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                // Because of the null checks, calling release again is harmless: the second run
                // finds bannerView null and only resets loading.
                if (null != bannerView) {
                    ViewGroup parent = ((ViewGroup) bannerView.getParent());
                    if (null != parent) {
                        parent.removeView(bannerView);
                    }
                    bannerView = null;
                }
                loading = false;
            }
        });
    }
}
