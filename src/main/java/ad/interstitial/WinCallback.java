/*
 * Carries the bidding result for one rendered view back to the SDK and the request.
 */
package ad.interstitial;

import com.app.util.StringDecoder;
import com.qq.e.ads.nativ.NativeExpressADView;

import app.sdk.box.ad.AdConfig;
import ad.manager.AdRequest;
import app.assetconfig.LogUtils;

public class WinCallback implements AdRequest.AdRequestCallback {
    public final NativeExpressADView view;
    public final AdListener listener;

    public WinCallback(AdListener listener, NativeExpressADView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onFail() {
        LogUtils.logInfo(StringDecoder.decodeString(new byte[0], 13), StringDecoder.decodeString(new byte[0], 67));
        // A lost auction sends the SDK a loss notice with the view's converted ECPM and reason 1.
        this.view.sendLossNotification(AdConfig.convertEcpm(this.view.getECPM()), 1, StringDecoder.decodeString(new byte[0], 175));
    }

    @Override
    public void onWin() {
        LogUtils.logInfo(StringDecoder.decodeString(new byte[0], 110), StringDecoder.decodeString(new byte[0], 33));
        // Bidding requests reach notifyLoaded only here, since onRenderSuccess calls it only for
        // non-bidding ones.
        this.listener.request.notifyLoaded(this.listener.adData);
    }
}
