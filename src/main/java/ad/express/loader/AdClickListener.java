package ad.express.loader;

import android.view.View;

/** Click on the splash countdown: skips the ad and closes the splash. */
public class AdClickListener implements View.OnClickListener {
    private final SplashAdView splash;

    public AdClickListener(SplashAdView splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(final View v) {
        splash.dismiss(true);
    }
}
