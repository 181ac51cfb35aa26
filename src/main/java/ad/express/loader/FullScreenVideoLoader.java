/*
 * Builds an AdSlot for each full-screen video request and starts an asynchronous load whose result
 * goes to a new LoadListener. That listener later stores the ad in cachedAds under the request
 * key, where BidListener and FullScreenCallback read and remove it. Optional JSON in a request
 * extra can attach a prime RIT and a load sequence to the slot. primeRit and retryCount persist
 * across loads on the same loader, so one call's behaviour depends on earlier calls.
 */
package ad.express.loader;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.assetconfig.DeviceInfo;
import app.assetconfig.LogUtils;
import app.assetconfig.ScreenSize;
import app.init.lifecycle.AdSdkManager;
import ad.manager.AdManager2;
import ad.manager.AdRequest;

public class FullScreenVideoLoader extends AdBase {

    /**
     * Counts bidding loads skipped since the prime settings were last applied; it is reset to zero
     * each time they are applied.
     */
    public int retryCount;
    public int imageHeight;
    public int imageWidth;
    /**
     * Taken from the code ID of the first version-1 request and then reused for every later
     * request, including ones with other code IDs.
     */
    public String primeRit;
    public SparseArray<TTFullScreenVideoAd> cachedAds = new SparseArray<>();
    /**
     * Refers to the same SparseArray object cachedAds held at construction; reassigning cachedAds
     * later would not update this field.
     */
    public final SparseArray<TTFullScreenVideoAd> ads = cachedAds;

    public void loadAd(AdRequest adRequest) {
        AdSdkManager.getInstance().ensureInitialized();
        final ScreenSize windowSize = DeviceInfo.getWindowSize(AdManager2.getInstance().getApplication());
        // Width takes the window height and height takes the window width. For example, a
        // 1080x2340 window gives setImageAcceptedSize(2340, 1080).
        imageWidth = windowSize.getHeight();
        imageHeight = windowSize.getWidth();
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 191) + adRequest.getKey());
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adRequest.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(StringDecoder.decodeString(new byte[]{}, 240))
                .setMediaExtra(StringDecoder.decodeString(new byte[]{}, 215))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(2);
        // When this extra is null or empty, the JSON block is skipped and the slot is built
        // without prime settings.
        String extra = adRequest.getExtra(StringDecoder.decodeString(new byte[]{}, 238));
        try {
            if (!TextUtils.isEmpty(extra)) {
                JSONObject json = new JSONObject(extra);

                // If the version key is missing, getInt throws and the outer catch swallows it, so
                // no prime settings are applied. A missing repeat value is only logged, and repeat
                // stays 0.
                int version = json.getInt(StringDecoder.decodeString(new byte[]{}, 54));
                int repeat = 0;
                try {
                    repeat = json.getInt(StringDecoder.decodeString(new byte[]{}, 244));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (version == 1) {
                    if (primeRit == null) {
                        primeRit = adRequest.getCodeId();
                    }
                    // For bidding requests the prime RIT and load sequence are only applied once every `repeat` loads
                    if (repeat == 0 || !adRequest.isBidding() || retryCount + 1 >= repeat) {
                        retryCount = 0;
                        if (adRequest.isBidding()) {
                            LogUtils.logDebug(HeadlineAdAdapter.TAG, adRequest.describe() + StringDecoder.decodeString(new byte[]{}, 237) + repeat);
                        }
                        builder.setPrimeRit(primeRit);
                        // A missing or non-numeric sequence extra makes Integer.valueOf throw. By
                        // then setPrimeRit has run and retryCount is reset, so the slot keeps the
                        // prime RIT but gets no sequence.
                        builder.setAdloadSeq(Integer.valueOf(adRequest.getExtra(StringDecoder.decodeString(new byte[]{}, 150))));
                        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 107) + primeRit + StringDecoder.decodeString(new byte[]{}, 49) + adRequest.getExtra(StringDecoder.decodeString(new byte[]{}, 192)));
                    } else {
                        // Example with repeat 3 on bidding requests: the first two loads raise
                        // retryCount to 1 and then 2. The third sees 2 + 1 >= 3, applies the
                        // settings and resets the count to 0.
                        retryCount++;
                    }
                }
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }

        AdSlot build = builder.build();
        // A fresh TTAdNative is created for each load, and each listener carries its own request,
        // so results of overlapping loads reach the right request.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication());
        adNative.loadFullScreenVideoAd(build, new LoadListener(this, adRequest));
    }
}
