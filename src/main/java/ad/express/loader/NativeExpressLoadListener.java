/*
 * Receives the result of a CSJ native express load for one request. A failure is logged and
 * reported on the request. A success caches the first ad in the loader's ads map under the request
 * key, where ExpressBiddingCallback and ExpressViewRegistrar look it up, wraps the request in a
 * NativeAdData, and starts rendering with ExpressInteraction listening.
 */
package ad.express.loader;

import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quaneto.ads.HeadlineAdAdapter;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;
import app.assetconfig.LogUtils;
import app.strings.format.MessageBuilder;

import java.util.List;

public class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final AdRequest adRequest;
    public final ExpressAdLoader loader;

    public NativeExpressLoadListener(ExpressAdLoader expressAdLoader, AdRequest adRequest) {
        this.loader = expressAdLoader;
        this.adRequest = adRequest;
    }

    @Override
    public void onError(int code, String message) {
        StringBuilder builder = new StringBuilder();
        // The log line is decoded text, the code, more decoded text, then the message. The request
        // receives the code as a string, so 5 becomes "5".
        MessageBuilder.appendDecoded(new byte[]{}, 199, builder, code);
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, builder.append(StringDecoder.decodeString(new byte[]{}, 39)).append(message).toString());
        this.adRequest.reportError(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // An empty list or a null first ad counts as a failure with an empty code. Only the first
        // ad is ever used.
        if (list.size() <= 0 || list.get(0) == null) {
            this.adRequest.reportError("", StringDecoder.decodeString(new byte[]{}, 10));
            return;
        }
        TTNativeExpressAd ad = list.get(0);
        this.adRequest.onLoaded();
        // An extra-info value is copied into the request's extras only when the ad has extra info
        // and that value is non-empty.
        if (!(ad == null || ad.getMediaExtraInfo() == null || TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 169))))) {
            this.adRequest.putExtra(StringDecoder.decodeString(new byte[]{}, 247), (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 249)));
        }
        // Bidding requests send a media extra entry and other requests send the ad type. Appending
        // "" turns either into a string, so a missing entry is sent as "null".
        Inspent.tjEvent(this.adRequest, (this.adRequest.isBidding() ? (ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 86)) : null) : this.adRequest.getAdType()) + "");
        // The ad is cached before rendering starts, so later callbacks for this request find it by
        // key.
        this.loader.ads.put(this.adRequest.getKey(), ad);
        NativeAdData nativeAdData = new NativeAdData(AdManager2.getInstance().getApplication(), this.adRequest);
        nativeAdData.setRenderType(StringDecoder.decodeString(new byte[]{}, 84));
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 208));
        // The listener is set before render() so that the render outcome reaches
        // ExpressInteraction.
        ad.setExpressInteractionListener(new ExpressInteraction(this, nativeAdData, ad));
        ad.render();
    }
}
