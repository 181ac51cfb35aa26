/*
 * Receives the interaction and render callbacks for one express ad. Clicks, shows and render
 * failures are reported to the request. A successful render stores the size and view on the
 * NativeAdData and installs registrar and close callbacks. It then either notifies the request
 * that the ad is ready or, for bidding, hands a value from the ad's media extra info to
 * onCachedAd.
 */
package ad.express.loader;

import android.text.TextUtils;
import android.view.View;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quaneto.ads.HeadlineAdAdapter;

import sdk.ads.core.nativead.NativeAdData;
import app.assetconfig.LogUtils;

import java.util.HashMap;

public class ExpressInteraction implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final TTNativeExpressAd expressAd;
    public final NativeExpressLoadListener listener;
    public final NativeAdData nativeAdData;

    public ExpressInteraction(NativeExpressLoadListener loadListener, NativeAdData nativeAdData, TTNativeExpressAd expressAd) {
        this.listener = loadListener;
        this.nativeAdData = nativeAdData;
        this.expressAd = expressAd;
    }

    @Override
    public void onAdClicked(View view, int type) {
        this.listener.adRequest.reportClick();
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 238));
    }

    @Override
    public void onAdShow(View view, int type) {
        this.listener.adRequest.reportShow();
        Inspent.tjShowEvent(this.listener.adRequest);
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 178));
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The numeric error code is sent as a string along with the SDK message.
        this.listener.adRequest.reportError(String.valueOf(code), msg);
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 0));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 117) + width + StringDecoder.decodeString(new byte[]{}, 0) + height);
        HashMap<String, String> extras = this.nativeAdData.getRequest().getRequestParams();
        // Width and height are written as float strings into the map returned by getRequestParams.
        extras.put(StringDecoder.decodeString(new byte[]{}, 120), String.valueOf(width));
        extras.put(StringDecoder.decodeString(new byte[]{}, 130), String.valueOf(height));
        this.nativeAdData.setMediaView(view);
        this.nativeAdData.setRegisterViewListener(new ExpressViewRegistrar(this));
        // After this, closing the ad through the request runs CloseCallback, which removes the ad
        // from the loader and destroys it.
        this.listener.adRequest.setCloseCallback(new CloseCallback(this));
        // A value is copied into the request extras only when the ad and its extra-info map exist
        // and the checked entry is a non-empty string.
        if (!(this.expressAd == null || this.expressAd.getMediaExtraInfo() == null || TextUtils.isEmpty((String) this.expressAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 63))))) {
            this.listener.adRequest.putExtra(StringDecoder.decodeString(new byte[]{}, 13), (String) this.expressAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 25)));
        }
        // Non-bidding requests are marked ready at once. Bidding requests instead need a non-null
        // ad and a non-null entry in its extra info.
        if (!this.listener.adRequest.isBidding()) {
            this.listener.adRequest.notifyReady(this.nativeAdData);
        } else if (this.expressAd == null) {
            this.listener.adRequest.reportError("", StringDecoder.decodeString(new byte[]{}, 27));
        } else {
            this.listener.adRequest.setBidCallback(new ExpressBiddingCallback(this));
            if (this.expressAd.getMediaExtraInfo() != null && this.expressAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 59)) != null) {
                // The entry is cast to Integer, so a value of any other type throws
                // ClassCastException here.
                this.listener.adRequest.onCachedAd((Integer) this.expressAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 107)));
            } else {
                this.listener.adRequest.reportError("", StringDecoder.decodeString(new byte[]{}, 50));
            }
        }
    }
}
