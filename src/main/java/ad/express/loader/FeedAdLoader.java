/*
 * Builds a preload slot for one ad per request and starts the load, with FeedLoadCallback
 * receiving the result. If the request's extra JSON sets a level of 1, the first code id seen
 * becomes primeRit. Bidding requests then count attempts in retryCount until the configured delay
 * is reached; after that the slot gets primeRit and a load sequence, and the counter resets. The
 * ads map, keyed by request key, is shared with the callbacks that later win, lose or close the
 * ad.
 */
package ad.express.loader;

import android.text.TextUtils;
import android.util.SparseArray;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.quaneto.ads.HeadlineAdAdapter;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.assetconfig.DeviceInfo;
import app.assetconfig.LogUtils;
import app.assetconfig.ScreenSize;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdLoader extends AdBase {

    /**
     * Recomputed on every load as the smaller screen side, so a 1080 by 2340 window gives 1080.
     */
    public int maxCount;
    public int retryCount;

    public String primeRit;
    /**
     * Holds one ad per request key; a later load for the same key replaces the entry.
     */
    public SparseArray<TTFeedAd> ads = new SparseArray<>();

    public void loadAd(AdRequest req) {
        int w, h;
        ScreenSize window = DeviceInfo.getWindowSize(AdManager2.getInstance().getApplication());
        h = window.getHeight();
        w = window.getWidth();
        maxCount = h > w ? w : h;

        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(req.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD);

        String extra = req.getExtra(StringDecoder.decodeString(new byte[]{}, 102));
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                // getInt throws when the level key is absent, and the outer catch then skips all
                // sequencing. The delay key is optional and falls back to 0.
                int toutiaoMaxLevel = json.getInt(StringDecoder.decodeString(new byte[]{}, 240));
                int adDelay = 0;
                try {
                    adDelay = json.getInt(StringDecoder.decodeString(new byte[]{}, 212));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                if (toutiaoMaxLevel == 1) {
                    // Set only once, from the first qualifying request, and never updated
                    // afterwards.
                    if (primeRit == null) {
                        primeRit = req.getCodeId();
                    }
                    // bidding requests only count attempts until the configured limit is reached
                    if (adDelay != 0 && req.isBidding() && retryCount + 1 < adDelay) {
                        // With adDelay 3, the first bidding call moves the counter from 0 to 1 and
                        // the second from 1 to 2. On the third, 2+1<3 fails, so sequencing applies
                        // and the counter resets; this gives one sequenced slot in every three
                        // bidding calls.
                        retryCount++;
                    } else {
                        if (req.isBidding()) {
                            LogUtils.logDebug(HeadlineAdAdapter.TAG, req.getSlotKey()
                                    + StringDecoder.decodeString(new byte[]{}, 130)
                                    + adDelay);
                        }
                        slotBuilder.setPrimeRit(primeRit)
                                .setAdloadSeq(Integer.valueOf(req.getExtra(StringDecoder.decodeString(new byte[]{}, 102))));
                        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 140) + primeRit + StringDecoder.decodeString(new byte[]{}, 232) + req.getExtra(StringDecoder.decodeString(new byte[]{}, 40)));

                        // Non-bidding requests that reach this branch also reset the counter.
                        retryCount = 0;
                    }
                }
            } catch (JSONException | NumberFormatException ex) {
                ex.printStackTrace();
            }
        }

        AdSlot slot = slotBuilder.build();
        // The load runs whether or not the extra parsed, using whatever slot settings were
        // applied.
        TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication()).loadFeedAd(slot,
                new FeedLoadCallback(this, req));
    }
}
