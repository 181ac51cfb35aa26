/*
 * Relays video playback events from a feed ad to the media listener of its NativeAdData. Each
 * handler does nothing when no media listener is set. FeedLoadCallback attaches this only for
 * video image modes.
 */
package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.app.util.StringDecoder;

import sdk.ads.core.nativead.NativeAdData;

// 视频回调
class VideoListener implements TTFeedAd.VideoAdListener {

    private final NativeAdData nativeAd;

    VideoListener(NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onVideoLoad();
        }
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        if (nativeAd.getMediaListener() != null) {
            // The extra code is folded into the message after a decoded prefix, while the main
            // error code passes through as a number.
            nativeAd.getMediaListener().onVideoError(errorCode, StringDecoder.decodeString(new byte[]{}, 125) + extraCode);
        }
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onVideoAdStartPlay();
        }
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onVideoAdPaused();
        }
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onVideoAdContinuePlay();
        }
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        if (nativeAd.getMediaListener() != null) {
            // Position and duration pass through unchanged, in the SDK's own units.
            nativeAd.getMediaListener().onProgressUpdate(current, duration);
        }
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onVideoAdComplete();
        }
    }
}
