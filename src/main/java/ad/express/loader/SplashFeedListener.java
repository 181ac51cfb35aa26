/*
 * Handles the feed load behind the cold-start splash. A load error, an empty result, or a first ad
 * without pictures dismisses the splash. Otherwise the first picture's url is fetched through
 * ImageLoader, and the splash renders the ad with that bitmap in the stored activity; a failed
 * fetch also dismisses it.
 */
package ad.express.loader;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.quaneto.ads.HeadlineAdAdapter;

import java.util.List;

import ad.manager.AdManager2;
import app.assetconfig.LogUtils;
import app.lifecycle.dispatch.core.image.ImageLoader;

/** The cold splash's feed load: the first ad's picture is fetched and the self-rendered splash shows it; a failure closes the splash. */
public class SplashFeedListener implements TTAdNative.FeedAdListener {

    public final SplashAdView splash;
    public final String codeId;
    public final Activity activity;

    public SplashFeedListener(SplashAdView splash, String codeId, Activity activity) {
        this.splash = splash;
        this.codeId = codeId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // The log line joins the code id, error code and message with spaces.
        LogUtils.logDebug(HeadlineAdAdapter.TAG, codeId + " " + code + " " + message);
        splash.dismiss(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Past this check there is at least one ad with at least one picture, so the get(0) calls
        // below cannot hit an empty list.
        if (ads == null || ads.isEmpty() || ads.get(0) == null || ads.get(0).getImageList() == null
                || ads.get(0).getImageList().isEmpty()) {
            splash.dismiss(false);
            return;
        }
        // Declared final so the image callback can use it.
        final TTFeedAd ad = ads.get(0);
        String url = ((TTImage) ad.getImageList().get(0)).getImageUrl();
        // The picture loads with the application context; the activity kept from construction is
        // used only for rendering.
        ImageLoader.getInstance().loadImageDefault(AdManager2.getInstance().getApplication(), url, new ImageLoader.LoadListener() {
            @Override
            public void onLoadFail(String imageUrl, String cause) {
                splash.dismiss(false);
            }

            @Override
            public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                // Rendering starts only once the bitmap has arrived.
                splash.renderAd(activity, ad, bitmap);
            }
        });
    }
}
