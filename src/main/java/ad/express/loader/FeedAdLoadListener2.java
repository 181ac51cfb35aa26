/*
 * Handles the result of a feed ad load for one request. The first ad must carry an image URL, and
 * that bitmap is loaded before the ad counts as shown. When the image loads, it copies one media
 * extra value onto the request when present, reports an event, and marks the request shown. It
 * then stores the ad and bitmap in the shared NativeAdState under the request key. Every failure,
 * whether from the SDK, an empty list, a missing image or a failed image load, ends in the
 * request's feed error.
 */
package ad.express.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quaneto.ads.HeadlineAdAdapter;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.lifecycle.dispatch.core.image.ImageLoader;
import app.assetconfig.LogUtils;

import java.util.List;

public class FeedAdLoadListener2 implements TTAdNative.FeedAdListener {

    public final AdRequest request;

    /**
     * Shared store of loaded feed ads and their bitmaps. It is written only after the ad's image
     * has loaded.
     */
    public final NativeAdState cache;

    public FeedAdLoadListener2(NativeAdState cache, AdRequest request) {
        this.cache = cache;
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 159) + message);
        request.onFeedError(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // The request is marked loaded as soon as the SDK answers, before the list is checked.
        request.onLoaded();
        if (ads.isEmpty() || ads.get(0) == null) {
            LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 181));
            request.onFeedError("", StringDecoder.decodeString(new byte[]{}, 113));
            return;
        }
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 88));
        final TTNativeAd nativeAd = ads.get(0);
        // Only the first image is checked. A null or empty image list, or a first image without a
        // URL, fails the request without loading anything.
        if (nativeAd.getImageList() == null || nativeAd.getImageList().size() <= 0 || ((TTImage) nativeAd.getImageList().get(0)).getImageUrl() == null) {
            request.onFeedError("", StringDecoder.decodeString(new byte[]{}, 222));
        } else {
            // The image is loaded with the application context, not an activity.
            ImageLoader.getInstance().loadImageDefault(AdManager2.getInstance().getApplication(), ((TTImage) nativeAd.getImageList().get(0)).getImageUrl(), new ImageLoader.LoadListener() {
                @Override
                public void onLoadSuccess(String url, Bitmap image) {
                    if (nativeAd != null) {
                        if (nativeAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 127)))) {
                            request.setExtra(StringDecoder.decodeString(new byte[]{}, 41), (String) nativeAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 77)));
                        }
                    }
                    Inspent.tjEvent(request, request.isMediaInfoEnabled() ? (nativeAd.getMediaExtraInfo() != null ? nativeAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 181)) : null) + "" : request.getAdTag() + "");
                    // The request is marked shown before its ad and bitmap are put in the cache.
                    request.onAdShown();
                    // Ad and bitmap are put under the same key in one callback, so a cached ad has
                    // its bitmap alongside.
                    cache.nativeAds.put(request.getKey(), nativeAd);
                    cache.adImages.put(request.getKey(), image);
                }

                @Override
                public void onLoadFail(String url, String cause) {
                    // A failed image load fails the whole request, and nothing is cached for it.
                    LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 72));
                    request.onFeedError("", StringDecoder.decodeString(new byte[]{}, 74));
                }
            });
        }
    }
}
