/*
 * Handles the result of an express ad load for one request. On success it marks the request
 * loaded, copies one media extra value onto the request when present and reports an event. It then
 * either fails the request or attaches interaction and dislike listeners to the first ad and
 * renders it. A failed load logs the code and message and passes both to the request's load error.
 * The holder and host are only forwarded to the listeners attached before rendering.
 */
package ad.express.loader;

import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quaneto.ads.HeadlineAdAdapter;

import ad.common.format.builder.ErrorMessageBuilder;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import app.assetconfig.LogUtils;

import java.util.List;

public class ExpressAdLoadListener2 implements TTAdNative.NativeExpressAdListener {


    public final ExpressAdHolder holder;

    public final AdRequest request;

    public final ViewEventListener host;

    public ExpressAdLoadListener2(ExpressAdHolder holder, AdRequest request, ViewEventListener host) {
        this.holder = holder;
        this.request = request;
        this.host = host;
    }

    @Override
    public void onNativeExpressAdLoad(List<com.bytedance.sdk.openadsdk.TTNativeExpressAd> ads) {
        // The request is marked loaded before any check, so every error path below starts from a
        // loaded request.
        request.onLoaded();
        // Only the first ad of the list is used; any others are ignored.
        TTNativeExpressAd ad = ads.get(0);
        if (ad != null) {
            if (ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 254)))) {
                request.setExtra(StringDecoder.decodeString(new byte[]{}, 245), (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 222)));
            }
        }
        Inspent.tjEvent(request, request.isMediaInfoEnabled() ? (ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 171)) : null) + "" : request.getAdTag() + "");
        // Without a host or its activity, the dislike callback has nothing to attach to, so the
        // request fails instead of rendering.
        if (host == null || host.getActivity() == null) {
            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 218));
            request.onLoadError("", StringDecoder.decodeString(new byte[]{}, 248));
        } else {
            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 242));
            // In test mode a loaded ad is never rendered, and the request ends with a load error.
            if (AdManager2.getInstance().isTestMode()) {
                request.onLoadError("", StringDecoder.decodeString(new byte[]{}, 119));
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 172));
                return;
            }
            // A request released while its load was in flight is dropped silently, with no error
            // reported.
            if (request.getState() == AdRequest.STATE_RELEASED) {
                return;
            }
            // Both listeners are set before render so they are in place once rendering starts.
            ad.setExpressInteractionListener(new ExpressAdListener(holder, request, host));
            ad.setDislikeCallback(host.getActivity(), new DislikeListener(holder, request));
            ad.render();
        }
    }

    @Override
    public void onError(int code, String message) {
        StringBuilder builder = new StringBuilder();
        ErrorMessageBuilder.appendCode(new byte[]{}, 140, builder, code);
        LogUtils.logDebug(HeadlineAdAdapter.TAG, builder.append(StringDecoder.decodeString(new byte[]{}, 56)).append(message).toString());
        // The numeric SDK code is passed on as a string, next to the SDK's own message.
        request.onLoadError(String.valueOf(code), message);
    }
}
