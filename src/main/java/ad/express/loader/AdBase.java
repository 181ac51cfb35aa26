package ad.express.loader;

import ad.manager.AdRequest;

public class AdBase {
    /** Loads one ad for the request; each CSJ loader does it for its kind of ad. */
    public void loadAd(AdRequest adRequest) {
    }
}
