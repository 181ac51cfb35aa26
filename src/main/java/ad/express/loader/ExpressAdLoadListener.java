/*
 * Receives the result of a native express ad load from the ad SDK and passes each outcome on to
 * the AdRequest it was built with. A load error is logged and forwarded as onAdError, with the
 * numeric code turned into a string. A successful load calls onLoadStart and then uses only the
 * first ad in the list. That ad sends a tracking event and may copy an extra value into the
 * request. It also gets a render callback for win or loss. It must carry a price entry in its
 * media extra info before the price is set on the request and a second tracking event is sent.
 */
package ad.express.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;
import app.sdk.box.ad.AdConfig;
import ad.manager.AdRequest;
import app.assetconfig.LogUtils;
import ad.text.helper.format.LogMessageHelper;

import java.util.List;

public class ExpressAdLoadListener implements TTAdNative. NativeExpressAdListener {
    public final ExpressAdHolder adHolder;
    public final AdRequest callback;

    public ExpressAdLoadListener(final ExpressAdHolder holder, final AdRequest callback) {
        this.adHolder = holder;
        this.callback = callback;
    }

    @Override
    public void onError(final int code, final String message) {
        StringBuilder builder = new StringBuilder();
        // The SDK error code is appended to the builder first, then a decoded separator and the
        // SDK message, so the log line reads as code, then message.
        LogMessageHelper.appendCode(new byte[]{}, 253, builder, code);
        LogUtils.logDebug(HeadlineAdAdapter.TAG, builder.append(StringDecoder.decodeString(new byte[]{}, 40)).append(message).toString());
        this.callback.onAdError(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
        // onLoadStart runs before the empty check, so the request sees a load start even when the
        // list turns out to be empty.
        callback.onLoadStart();
        if (ads.size() == 0) {
            this.callback.onAdError("", StringDecoder.decodeString(new byte[]{}, 209));
            return;
        }
        final TTNativeExpressAd firstAd = ads.get(0);
        // With media info, the tag sent is the extra value turned into text, so a missing entry
        // becomes the text "null". Without media info, the request id is sent instead.
        Inspent.tjEvent(callback, callback.hasMediaInfo() ? (firstAd.getMediaExtraInfo() != null ? firstAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 250)) : null) + "" : callback.getRequestId() + "");
        if (firstAd != null && firstAd.getMediaExtraInfo() != null&& !TextUtils.isEmpty((String) firstAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 88)))) {
            callback.putExtra(StringDecoder.decodeString(new byte[]{}, 103), (String) firstAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 195)));
        }

        final TTNativeExpressAd ad = ads.get(0);
        // The callback is installed before the price check below, so it stays set on the request
        // even when that check fails and returns.
        this.callback.setRenderCallback(new AdRequest.AdRequestCallback() {
            public void onFail() {
                LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 61));
                ad.loss((double) AdConfig.priceToDouble((Integer) (ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 6)) : null)), StringDecoder.decodeString(new byte[]{}, 40), (String)null);
                // On loss, the request's key is removed from the holder's ads, so that request is
                // no longer held there.
                ExpressAdLoadListener.this.adHolder.ads.remove(ExpressAdLoadListener.this.callback.getKey());
            }

            public void onWin() {
                LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 253));
                ExpressAdLoadListener.this.callback.notifyWin();
            }
        });
        // Without a media extra map, or without the looked-up entry in it, no price can be read.
        // The request gets an error with an empty code and stops here.
        if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 63)) == null) {
            this.callback.onAdError("", StringDecoder.decodeString(new byte[]{}, 189));
            return;
        }

        this.callback.setPrice(((Integer)ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 136))));
        Inspent.tjEvent(callback, "" + this.callback.getRequestId());
    }
}
