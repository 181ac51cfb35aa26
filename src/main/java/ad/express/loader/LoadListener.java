/*
 * Receives the asynchronous result of one full-screen video load for one AdRequest. An error is
 * reported to the request as failed. A loaded ad marks the request loaded and records an Inspent
 * event. Once the ad is cached, it is stored in the loader's cache under the request key. It is
 * then either shown at once or, for bidding, given a BidListener and a price so the bidding
 * outcome decides whether it shows.
 */
package ad.express.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import ad.manager.AdRequest;
import ad.util.format.text.builder.ErrorMessageBuilder;

public class LoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final FullScreenVideoLoader loader;
    public final AdRequest adRequest;

    public LoadListener(FullScreenVideoLoader loader, AdRequest adRequest) {
        this.loader = loader;
        this.adRequest = adRequest;
    }


    @Override
    public void onError(int code, String message) {
        StringBuilder builder = new StringBuilder();
        // The error code is appended through ErrorMessageBuilder, followed by a decoded separator
        // and the message. The code is also passed to onLoadFailed as a string.
        ErrorMessageBuilder.appendDecoded(new byte[]{}, 117, builder, code);
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, builder.append(StringDecoder.decodeString(new byte[]{}, 187)).append(message).toString());
        adRequest.onLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // When the media extra map has a non-empty string under a decoded key, a value from that
        // map is copied into the request's extras before the load is reported.
        if (ttFullScreenVideoAd.getMediaExtraInfo() != null && !TextUtils
                .isEmpty((String) ttFullScreenVideoAd.getMediaExtraInfo()
                        .get(StringDecoder.decodeString(new byte[]{}, 150)))) {
            adRequest.putExtra(StringDecoder.
                            decodeString(new byte[]{}, 244),
                    (String) ttFullScreenVideoAd.getMediaExtraInfo().get(
                            StringDecoder.decodeString(new byte[]{}, 90)));
        }
        adRequest.notifyLoaded();
        if (adRequest.isBidding()) {
            // For bidding, the event value is a media extra entry; otherwise it is the request's
            // own price. The string concatenation turns a missing map or entry into the text
            // "null".
            Inspent.tjEvent(adRequest, "" + (ttFullScreenVideoAd.getMediaExtraInfo() != null ? ttFullScreenVideoAd.getMediaExtraInfo()
                    .get(StringDecoder.
                            decodeString(new byte[]{}, 109)) : null));
        } else {
            Inspent.tjEvent(adRequest, "" + adRequest.getPrice());
        }
    }

    @Override
    public void onFullScreenVideoCached() {

    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG,
                StringDecoder.decodeString(new byte[]{}, 173) +
                        (Integer) (ttFullScreenVideoAd.getMediaExtraInfo() != null ? ttFullScreenVideoAd.getMediaExtraInfo()
                                .get(StringDecoder.
                                        decodeString(new byte[]{}, 183)) : null));
        // The ad is stored before the bidding branch, so it stays in cachedAds even when the
        // bidding check below reports a failure and returns.
        loader.cachedAds.put(adRequest.getKey(), ttFullScreenVideoAd);
        if (adRequest.isBidding()) {
            // The BidListener is attached before the price check, so it is already set when the
            // load is then reported failed.
            adRequest.setBidListener(new BidListener(this));
            if (ttFullScreenVideoAd.getMediaExtraInfo() == null || ttFullScreenVideoAd.getMediaExtraInfo()
                    .get(StringDecoder.decodeString(new byte[]{}, 215)) == null) {
                adRequest.onLoadFailed("", StringDecoder.
                        decodeString(new byte[]{}, 124));
                return;
            }
            // The price entry is cast to Integer, so any other value type throws
            // ClassCastException here.
            adRequest.setPrice((Integer) ttFullScreenVideoAd.getMediaExtraInfo().
                    get(StringDecoder.decodeString(new byte[]{}, 14)));
        } else {
            // Non-bidding requests are shown as soon as the ad is cached, with no bidding round.
            adRequest.show();
        }
    }
}
