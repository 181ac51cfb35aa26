/*
 * Receives the ad SDK's native express callbacks for one AdRequest and turns them into changes of
 * request state. onADLoaded keeps the first returned view in the loader's view map, starts video
 * preloading when needed and calls render. onRenderSuccess then hands the view to the NativeAdData
 * and installs the register, close and win callbacks. After that it either reports an ECPM for
 * bidding or announces the load at once. Click, exposure and close are forwarded to the request,
 * and each failure path ends in reportError. RegisterCallback, WinCallback and VideoMediaListener
 * reach the loader, request and ad data through the public fields.
 */
package ad.interstitial;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.app.util.StringDecoder;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import app.common.format.AdTypeFormatter;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;
import app.init.lifecycle.AdSdkManager;
import app.lifecycle.dispatch.ViewUtils;
import app.assetconfig.LogUtils;

import java.util.HashMap;
import java.util.List;

public class AdListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * Set to true in the static block, which turns off the AssertionError branch in onADLoaded.
     */
    private static final boolean assertionsOff;
    public final AdRequest request;
    public final NativeExpressLoader loader;
    public final NativeAdData adData;

    static {
        assertionsOff = true;
    }

    /**
     * One listener is made per loadAd call, binding the SDK callbacks to that request and its ad
     * data.
     */
    public AdListener(NativeExpressLoader loader, AdRequest request, NativeAdData adData) {
        this.loader = loader;
        this.request = request;
        this.adData = adData;
    }

    public void onADClicked(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 64), StringDecoder.decodeString(new byte[0], 163));
        this.request.onClick();
    }

    /**
     * For a request of one particular type the close also starts a download. The request is then
     * dropped from AdManager2 by its key before it is released, so the manager no longer holds a
     * released request.
     */
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 227), StringDecoder.decodeString(new byte[0], 102));
        if (this.request.getType().equals(StringDecoder.decodeString(new byte[0], 167))) {
            this.request.startDownload();
        }
        AdManager2.getInstance().removeAd(this.request.getKey());
        this.request.release();
    }

    /**
     * Exposure is passed to the request first, then pending events for that request are flushed.
     */
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 152), StringDecoder.decodeString(new byte[0], 140));
        this.request.onExposure();
        EventManager.flushPendingEvents(this.request);
    }

    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 230), StringDecoder.decodeString(new byte[0], 9));
    }

    /**
     * markLoaded runs before the list is checked, so an empty result still marks the request
     * loaded before it reports an error.
     */
    public void onADLoaded(List<NativeExpressADView> list) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 67), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 142))));
        this.request.markLoaded();
        if (list.size() > 0) {
            // Only the first view is used, matching the single ad asked for by loadAD(1).
            NativeExpressADView adView = list.get(0);
            if (adView != null && adView.getExtraInfo() != null && !TextUtils.isEmpty((String) adView.getExtraInfo().get(StringDecoder.decodeString(new byte[0], 25)))) {
                this.request.putExtra(StringDecoder.decodeString(new byte[0], 196), (String) adView.getExtraInfo().get(StringDecoder.decodeString(new byte[0], 141)));
            }
            // Stored under the request id so that RegisterCallback can send the win notice and
            // releaseAd can send a loss notice for this same view.
            NativeExpressLoader.getAdViews(this.loader).put(this.request.getRequestId(), adView);
            if (adView != null) {
                String apkUrl = adView.getApkInfoUrl();
                LogUtils.logInfo(StringDecoder.decodeString(new byte[0], 183), AdTypeFormatter.ErrorMessageBuilder.appendString(new byte[0], 165, new StringBuilder(), apkUrl));
                AdRequest adRequest = this.request;
                StringBuilder append = new StringBuilder();
                int ecpm;
                // Bidding requests record the ECPM the view carries, and other requests record the
                // request's fallback value. For example, a view ECPM of 150 is recorded as "150"
                // only when bidding.
                if (this.request.isBidding()) {
                    ecpm = adView.getECPM();
                } else {
                    ecpm = this.request.getFallbackEcpm();
                }
                EventManager.recordEvent(adRequest, apkUrl, append.append(ecpm).append("").toString());
            }
            if (!assertionsOff && adView == null) {
                throw new AssertionError();
            } else if (adView.getBoundData().getAdPatternType() == 2) {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 72), AdTypeFormatter.ErrorMessageBuilder.buildMessage(this.request, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 248))));
                adView.preloadVideo();
                adView.setMediaListener(new VideoMediaListener(this));
            }
            // render leads to either onRenderSuccess or onRenderFail.
            adView.render();
            return;
        }
        // An empty list is reported as an error with an empty code.
        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[0], 146), StringDecoder.decodeString(new byte[0], 198));
        this.request.reportError("", StringDecoder.decodeString(new byte[0], 231));
    }

    public void onNoAD(AdError adError) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 31), StringDecoder.decodeString(new byte[0], 218));
        // The SDK's numeric error code is passed as a string, so 5004 becomes "5004".
        this.request.reportError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 11), StringDecoder.decodeString(new byte[0], 82));
        this.request.reportError("", StringDecoder.decodeString(new byte[0], 92));
    }

    public void onRenderSuccess(final NativeExpressADView view) {
        String tag = null;
        String error = null;
        
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 45), StringDecoder.decodeString(new byte[0], 28) + view.getHeight());
        // Measures the first child of the rendered view, adding its margins to its layout width
        // and height to get the full size. For example, a width of 600 with left and right margins
        // of 20 gives 640 px, which is converted to dp and written into the request params.
        if (this.adData != null) {
            if (view.getChildCount() > 0) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getChildAt(0).getLayoutParams();
                int width = lp.width;
                int height = lp.height;
                // Zero or negative sizes, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2), are only
                // logged and nothing is stored.
                if (width > 0 && height > 0) {
                    int width2 = lp.leftMargin + lp.rightMargin + width;
                    int height2 = lp.topMargin + lp.bottomMargin + height;
                    HashMap adRequestExtras = this.adData.getAdRequest().getRequestParams();
                    if (adRequestExtras != null) {
                        adRequestExtras.put(StringDecoder.decodeString(new byte[0], 199), String.valueOf(ViewUtils.DensityUtils.pxToDp(AdSdkManager.getInstance().getApplication(), width2)));
                        adRequestExtras.put(StringDecoder.decodeString(new byte[0], 16), String.valueOf(ViewUtils.DensityUtils.pxToDp(AdSdkManager.getInstance().getApplication(), height2)));
                    }
                    StringBuilder builder = new StringBuilder();
                    AdTypeFormatter.ErrorMessageBuilder.appendInt(new byte[0], 63, builder, width2);
                    error = AdTypeFormatter.ErrorMessageBuilder.appendValue(new byte[0], 70, builder, height2);
                    tag = StringDecoder.decodeString(new byte[0], 167);
                } else {
                    StringBuilder builder = new StringBuilder();
                    AdTypeFormatter.ErrorMessageBuilder.appendInt(new byte[0], 105, builder, width);
                    error = AdTypeFormatter.ErrorMessageBuilder.appendValue(new byte[0], 125, builder, height);
                    tag = StringDecoder.decodeString(new byte[0], 202);
                }
                LogUtils.logDebug(tag, error);
            } else {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 234), StringDecoder.decodeString(new byte[0], 78));
            }
        } else {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 67), StringDecoder.decodeString(new byte[0], 42));
        }
        this.adData.setMediaView(view);
        this.adData.setRegisterListener(new RegisterCallback(this, view));
        // A close from the native side destroys the rendered view.
        this.request.setCloseListener(new AdRequest.CloseListener() {

            @Override
            public void nativeClose() {
                view.destroy();
                LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 79), StringDecoder.decodeString(new byte[0], 83));
            }
        });
        // Bidding requests do not announce the load here; they report the ECPM, and
        // WinCallback.onWin calls notifyLoaded later. An ECPM of -1 is treated as missing and
        // reported as an error instead. Non-bidding requests are announced at once.
        if (this.request.isBidding()) {
            this.request.setWinCallback(new WinCallback(this, view));
            if (view.getECPM() == -1) {
                this.request.reportError("", StringDecoder.decodeString(new byte[0], 22));
            } else {
                this.request.reportEcpm(view.getECPM());
            }
        } else {
            this.request.notifyLoaded(this.adData);
        }
    }
}
