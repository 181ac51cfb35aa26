/*
 * When the native ad is closed, removes the ad from the loader's map and destroys it. Later
 * bidding or registration lookups under that key then find nothing.
 */
package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.manager.AdRequest;

// 关闭监听
class NativeCloseListener implements AdRequest.CloseListener {

    private final FeedLoadCallback callback;

    private final TTFeedAd feedAd;

    NativeCloseListener(FeedLoadCallback callback, TTFeedAd ad) {
        this.callback = callback;
        this.feedAd = ad;
    }

    @Override
    public void nativeClose() {
        if (feedAd != null) {
            callback.loader.ads.remove(callback.request.getRequestKey());
            feedAd.destroy();
        }
    }
}
