/*
 * Builds and issues splash ad loads through TTAdSdk and tears down shown splashes. loadAd sizes an
 * AdSlot from the screen and may add a prime rit and load sequence taken from JSON in the
 * request's extras. It then hands a SplashListener to loadSplashAd. The ads map, filled by
 * SplashListener, and the containers map are both keyed by request id and shared with the listener
 * and BidCallback. clearSplash runs on the main handler to remove a request's container view,
 * reset loading, and notify and finish the request.
 */
package ad.express.loader;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.app.util.StringDecoder;
import com.quaneto.ads.HeadlineAdAdapter;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.assetconfig.DeviceInfo;
import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashLoader extends AdBase {
    /**
     * The constructor also assigns this field, so a directly constructed loader replaces the one
     * getInstance returns.
     */
    public static SplashLoader instance;

    public SplashLoader() {
        new SparseArray<>();
        instance = this;
    }

    public static SplashLoader getInstance() {
        if (instance == null) {
            instance = new SplashLoader();
        }
        return instance;
    }

    public AdRequest request = null;

    public RelativeLayout splashLayout = null;
    public boolean loading = false;

    /**
     * When true, clearSplash sends notifyClosed before finishing the request, then resets this
     * flag to false.
     */
    public boolean clearPending = false;

    public SparseArray<ViewGroup> containers = new SparseArray<>();

    public SparseArray<CSJSplashAd> ads = new SparseArray<>();
    /**
     * Refers to the same map object as ads, so entries put through either name are seen through
     * both.
     */
    public final SparseArray<CSJSplashAd> splashAds = ads;

    public void loadAd(AdRequest request) {
        DeviceInfo.getWindowSize(AdManager2.getInstance().getApplication());
        int orientation = AdManager2.getInstance().getApplication().getResources().getConfiguration().orientation;
        float width = DisplayUtils.getWidthDp(AdManager2.getInstance().getApplication());
        int widthR = AdManager2.getInstance().getApplication().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        int height = DisplayUtils.getFullScreenHeight(AdManager2.getInstance().getApplication());
        float expressHeight = DisplayUtils.dpToPx(AdManager2.getInstance().getApplication(), (float) height);
        // Both accepted sizes pad the measured screen dimensions by 300; the slot is set to
        // preload and to allow deep links.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(request.getCodeId())
                //模板广告需要设置期望个性化模板广告的大小,单位dp
                .setExpressViewAcceptedSize(width + 300, expressHeight + 300)
                .setImageAcceptedSize(widthR + 300, height + 300).setAdLoadType(TTAdLoadType.PRELOAD).setSupportDeepLink(true);

        // The JSON config in the extras turns the prime rit on when its flag is 1. For bidding
        // with accumulateNum 3, the first two loads only raise retryCount to 1 and then 2. On the
        // third, retryCount + 1 equals 3, so the prime rit and load sequence are set and
        // retryCount returns to 0.
        String originData = request.getExtra(StringDecoder.decodeString(new byte[]{}, 135));

        if (!TextUtils.isEmpty(originData)) {
            try {
                JSONObject originOP = new JSONObject(originData);
                int isOpen = originOP.getInt(StringDecoder.decodeString(new byte[]{}, 174));
                int accumulateNum = 0;
                try {
                    // A missing count leaves accumulateNum at 0, which sends every load down the
                    // prime-rit branch.
                    accumulateNum = originOP.getInt(StringDecoder.decodeString(new byte[]{}, 13));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isOpen == 1) {
                    // The first code id seen with the feature on becomes the prime rit and is kept
                    // across later loads.
                    if (primeRit == null) {
                        primeRit = request.getCodeId();
                    }
                    // 竞价请求未达到累计次数时只计数，否则带上主力Rit
                    if (accumulateNum != 0 && request.isBidding() && retryCount + 1 < accumulateNum) {
                        retryCount += 1;
                    } else {
                        if (request.isBidding()) {
                            LogUtils.log(HeadlineAdAdapter.TAG, request.getAdName() + StringDecoder.decodeString(new byte[]{}, 155) + accumulateNum);
                        }
                        builder.setPrimeRit(primeRit);
                        // A missing or non-numeric sequence extra throws NumberFormatException,
                        // caught below. That skips the log line and the retryCount reset, though
                        // the prime rit is already set on the builder.
                        builder.setAdloadSeq(Integer.valueOf(request.getExtra(StringDecoder.decodeString(new byte[]{}, 224))));
                        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 85) + primeRit + StringDecoder.decodeString(new byte[]{}, 145) + request.getExtra(StringDecoder.decodeString(new byte[]{}, 204)));
                        retryCount = 0;//重置
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                // Malformed JSON or a missing flag skips the prime-rit setup, and the load still
                // goes ahead with the base slot.
                e.printStackTrace();
            }
        }

        AdSlot adSlot = builder.build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication());

        // The listener carries this loader and the request so its callbacks can store the ad and
        // report back; 5000 is the load timeout in milliseconds.
        ttAdNative.loadSplashAd(adSlot, new SplashListener(this, request), 5000);
    }

    public void clearSplash(final AdRequest request) {
        // Posted to the main handler because it removes a view from its parent.
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                ViewGroup view = containers.get(request.getId());
                LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 102) + (view == null));
                if (view != null) {
                    ViewParent vp = view.getParent();
                    if (vp != null) {
                        ((ViewGroup) vp).removeView(view);
                    }
                    // The container entry is dropped only when a view was found for the id.
                    containers.remove(request.getId());
                }
                loading = false;
                if (request != null) {
                    if (clearPending) {
                        request.notifyClosed();
                    }
                    // finish runs whether or not a close was pending, and clearPending is cleared
                    // afterwards so the next splash starts without it.
                    request.finish();
                }
                clearPending = false;
            }
        });
    }

    public FrameLayout frame;
    /** Set when the shown splash was closed. */
    public boolean dismissed;

    /**
     * primeRit and retryCount persist across loadAd calls and drive the count-then-prime cycle
     * there.
     */
    public String primeRit;
    public int retryCount;
}
