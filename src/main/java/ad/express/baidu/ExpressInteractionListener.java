/*
 * Follows one express ad through render, click and exposure, holding the load callback, the Baidu
 * response and the NativeAdData wrapper that the dislike, bidding and registration listeners read.
 * A successful render records the size, attaches view-registration and dislike listeners, then
 * either hands the ad to bidding or marks the request ready; a failed render is reported as a
 * render error.
 */
package ad.express.baidu;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.app.util.StringDecoder;

import sdk.ads.core.nativead.NativeAdData;
import app.assetconfig.LogUtils;

import java.util.HashMap;

public class ExpressInteractionListener implements ExpressResponse.ExpressInteractionListener{
    public final ExpressAdCallback adCallback;
    public final ExpressResponse response;
    public final NativeAdData nativeAd;
    public ExpressInteractionListener(ExpressAdCallback adCallback, NativeAdData nativeAdData, ExpressResponse expressResponse){
        this.adCallback = adCallback;
        nativeAd = nativeAdData;
        response = expressResponse;
    }
    @Override
    public void onAdClick() {
        // Clicks are recorded on the request; exposure and union clicks are only logged.
        adCallback.adRequest.markClicked();
        LogUtils.logDebug(adCallback.resource.tag, StringDecoder.decodeString(new byte[]{}, 231));
    }

    @Override
    public void onAdExposed() {
        LogUtils.logDebug(adCallback.resource.tag, StringDecoder.decodeString(new byte[]{}, 33)+"");
    }

    @Override
    public void onAdRenderSuccess(View view, float width, float height) {
        LogUtils.logDebug(adCallback.resource.tag, StringDecoder.decodeString(new byte[]{}, 199)+width+StringDecoder.decodeString(new byte[]{}, 211)+height);
        // Size goes into the NativeAdData extra params as strings, so a 360 by 240 render stores
        // "360.0" and "240.0" under the two decoded keys.
        HashMap<String, String> params = nativeAd.getExtra().getParams();
        params.put(StringDecoder.decodeString(new byte[]{}, 253), String.valueOf(width));
        params.put(StringDecoder.decodeString(new byte[]{}, 147), String.valueOf(height));

        nativeAd.setMediaView(view);
        nativeAd.setRegisterViewListener(new RegisterAdCallback(this));
        response.setAdDislikeListener(new DislikeListener(this));
        // In bidding, readiness waits for BiddingCallback.onWin; the callback is set first and the
        // ECPM level becomes the request's bid, where a non-numeric level makes Integer.valueOf
        // throw.
        if (adCallback.adRequest.isBidding()){
            adCallback.adRequest.setBiddingCallback(new BiddingCallback(this));
            if (TextUtils.isEmpty(response.getECPMLevel())) adCallback.adRequest.reportError("", "no ECPM level");
            else adCallback.adRequest.setEcpm(Integer.valueOf(response.getECPMLevel()));
        } else adCallback.adRequest.notifyReady(nativeAd);
    }

    @Override
    public void onAdRenderFail(View view, String msg, int code) {
        LogUtils.logDebug(adCallback.resource.tag, StringDecoder.decodeString(new byte[]{}, 247)+msg+code);
        // The integer code is turned into a string before reporting.
        adCallback.adRequest.reportRenderError(code+"", msg);
    }

    @Override
    public void onAdUnionClick() {
        LogUtils.logDebug(adCallback.resource.tag, StringDecoder.decodeString(new byte[]{}, 228));
    }
}
