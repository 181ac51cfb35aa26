/*
 * Builds an ad slot for one express ad per request and starts an asynchronous load. Optional JSON
 * request parameters can add prime settings to the slot. For bidding requests those settings are
 * applied only once every maxRetry calls, tracked by a counter shared across calls on this loader.
 * Load results go to a NativeExpressLoadListener that holds this loader and the request.
 */
package ad.express.loader;

import android.text.TextUtils;
import android.util.SparseArray;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quaneto.ads.HeadlineAdAdapter;

import app.sdk.box.ad.ImageWidthUtils;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.assetconfig.DeviceInfo;
import app.assetconfig.LogUtils;
import app.assetconfig.ScreenSize;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressAdLoader extends AdBase {
    public SparseArray<TTNativeExpressAd> ads = new SparseArray<>();
    /**
     * Both fields start as the same SparseArray instance. Reassigning ads later would not change
     * cachedAds.
     */
    public final SparseArray<TTNativeExpressAd> cachedAds = ads;
    /**
     * For example, a 1080×2340 window gives 1080. The value is recomputed on every loadAd call.
     */
    public int adLimit;
    /**
     * Counts bidding requests in a row that skipped the prime settings. It goes back to 0 whenever
     * they are applied.
     */
    public int retryCount;
    /**
     * Set by the first request that has the prime flag equal to 1, and reused by every later
     * request on this loader.
     */
    public String primeRit;

    @Override // ad.express.loader.AdBase
    public void loadAd(AdRequest adRequest) {
        ScreenSize windowSize = DeviceInfo.getWindowSize(AdManager2.getInstance().getApplication());
        // Keep the shorter side of the window
        this.adLimit = windowSize.getHeight();
        if (this.adLimit > windowSize.getWidth()) {
            this.adLimit = windowSize.getWidth();
        }
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adRequest.getCodeId()).setSupportDeepLink(true).setAdLoadType(TTAdLoadType.PRELOAD).setAdCount(1);
        String param = adRequest.getParam(StringDecoder.decodeString(new byte[]{}, 139));
        if (!TextUtils.isEmpty(param)) {
            try {
                JSONObject json = new JSONObject(param);
                // getInt throws if the key is missing or not numeric. The outer catch then skips
                // the whole prime block.
                int primeFlag = json.getInt(StringDecoder.decodeString(new byte[]{}, 39));
                int maxRetry = 0;
                try {
                    // This key is optional. If it is missing, maxRetry stays 0, and then the prime
                    // settings apply on every request.
                    maxRetry = json.getInt(StringDecoder.decodeString(new byte[]{}, 113));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (primeFlag == 1) {
                    if (this.primeRit == null) {
                        this.primeRit = adRequest.getCodeId();
                    }
                    // With maxRetry 3 and bidding, the first two calls raise retryCount from 0 to
                    // 1 and then to 2. On the third call 2+1>=3, so the settings apply and the
                    // counter resets. Non-bidding requests apply them every time.
                    if (maxRetry == 0 || !adRequest.isBidding() || this.retryCount + 1 >= maxRetry) {
                        if (adRequest.isBidding()) {
                            LogUtils.logDebug(HeadlineAdAdapter.TAG, adRequest.getSlotName() + StringDecoder.decodeString(new byte[]{}, 250) + maxRetry);
                        }
                        builder.setPrimeRit(this.primeRit);
                        // A missing or non-numeric value throws NumberFormatException, which the
                        // outer catch takes. setPrimeRit has already been set on the builder by
                        // then, and retryCount is not reset.
                        builder.setAdloadSeq(Integer.valueOf(adRequest.getParam(StringDecoder.decodeString(new byte[]{}, 199))));
                        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 177) + this.primeRit + StringDecoder.decodeString(new byte[]{}, 101) + adRequest.getParam(StringDecoder.decodeString(new byte[]{}, 245)));
                        this.retryCount = 0;
                    } else {
                        this.retryCount++;
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // This line is outside the try block, so a missing or non-numeric extra throws out of
        // loadAd. A value of 0 falls back to the default width.
        int intValue = Integer.valueOf((String) adRequest.getExtras().get(StringDecoder.decodeString(new byte[]{}, 223)));
        builder.setExpressViewAcceptedSize(intValue == 0 ? ImageWidthUtils.getDefaultWidth() : intValue, 0.0f);
        AdSlot slot = builder.build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication());
        // The load is asynchronous. The listener gets this loader so that later callbacks can
        // reach the ads map.
        adNative.loadNativeExpressAd(slot, new NativeExpressLoadListener(this, adRequest));
    }
}
