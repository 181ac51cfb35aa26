/*
 * Receives the load and render callbacks for one splash request issued by SplashLoader. A load or
 * render failure marks the request failed; load success does nothing, so an ad is handled only
 * once it has rendered. On render it caches the ad in the loader's map under the request id,
 * copies an extra value into the request, marks it rendered and logs an event. Bidding requests
 * then get a BidCallback and a bid price, while other requests are marked loaded at once.
 */
package ad.express.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.app.util.StringDecoder;
import com.quaneto.ads.HeadlineAdAdapter;
import ad.manager.AdRequest;
import app.assetconfig.LogUtils;

public class SplashListener implements TTAdNative.CSJSplashAdListener {
    public final SplashLoader loader;
    public final AdRequest request;

    public SplashListener(SplashLoader splashLoader, AdRequest request) {
        this.loader = splashLoader;
        this.request = request;
    }


    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {

    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 238) + csjAdError.getCode() + StringDecoder.decodeString(new byte[]{}, 202) + csjAdError.getMsg());
        request.notifyFailed(String.valueOf(csjAdError.getCode()), csjAdError.getMsg());
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 230) + request.getId());
        // Caching under the request id lets BidCallback report a loss on this ad or remove it
        // later.
        loader.ads.put(request.getId(), ad);

        if (ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 135)))) {
            String tempRit = (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 149));

            request.putExtra(StringDecoder.decodeString(new byte[]{}, 18), tempRit);
        }

        request.notifyRendered();

        // For bidding requests the event carries the price from the ad's extra info, otherwise the
        // request's own price; the concatenation with an empty string turns a null into the text
        // null.
        Inspent.tjEvent(request, (request.isBidding() ? (ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 141)) : null) : request.getPrice()) + "");

        if (request.isBidding()) {
            // The callback is attached before the bid price is set, so the win or loss outcome can
            // reach this listener's loader and request.
            request.setBidCallback(new BidCallback(this));
            if (ad.getMediaExtraInfo() != null && ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 22)) != null) {
                request.setBidPrice((Integer) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 226)));
            } else {
                // Without a price in the extra info a bidding request cannot take part in the bid,
                // so it is failed instead.
                request.notifyFailed("", StringDecoder.decodeString(new byte[]{}, 192));
            }
        } else {
            request.notifyLoaded();

            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 246) + request.getId());
        }

    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {

        request.notifyFailed("", StringDecoder.decodeString(new byte[]{}, 240));
    }
}
