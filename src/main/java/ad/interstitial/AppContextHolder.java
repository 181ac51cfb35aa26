package ad.interstitial;

import ad.manager.AdManager2;

/** The splash helper's name for the ad host context (the current activity and the layers ads are shown in). */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static AdManager2 getInstance() {
        return AdManager2.getInstance();
    }
}
