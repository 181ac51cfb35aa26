package ad.interstitial.reward;

import android.util.SparseArray;

import ad.interstitial.AdBidReporter;
import ad.manager.AdRequest;

/** The reward agent's base: the GDT bid reports under the names the reward queue uses. */
public class CacheEntry extends AdBidReporter {

    /** The request's bid was lost (or replaced): its loaded ad hears the loss. */
    public void loadWithCache(SparseArray<?> ads, AdRequest request) {
        reportLoss(ads, request);
    }

    /** The request's ad is shown: it hears the win. */
    public void refillCache(SparseArray<?> ads, AdRequest request) {
        reportWin(ads, request);
    }
}
