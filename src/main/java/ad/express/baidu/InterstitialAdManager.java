package ad.express.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;

/** The express interstitial loader under the name the Baidu adapter keeps it; loadedAds are the loader's ads. */
public class InterstitialAdManager extends ExpressInterstitialLoader {

    public SparseArray<ExpressInterstitialAd> loadedAds = expressAds;
}
