/*
 * Holds the splash ad and root layouts and records the most recently constructed instance in a
 * static field. removeAdContainer posts a runnable that detaches the root layout, or does nothing
 * if none is set.
 */
package ad.express.baidu;

import android.widget.RelativeLayout;

import app.assetconfig.MainHandler;
import app.toast.AdRemover;

public class SplashContainer {

    public static SplashContainer instance;

    public RelativeLayout adContainer;
    public RelativeLayout rootContainer;

    public SplashContainer() {
        instance = this;
    }

    public void removeAdContainer() {
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                RelativeLayout container = SplashContainer.this.rootContainer;
                if (container != null) {
                    AdRemover.detach(container);
                }
            }
        });
    }
}
