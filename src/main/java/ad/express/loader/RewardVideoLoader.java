/*
 * Sends reward-video load requests to the SDK for AdRequests. The first call only records image
 * dimensions and retries itself after two seconds. Later calls build an AdSlot with media extras,
 * an orientation and optional tier settings read from a JSON config on the request, then load
 * through a new TTAdNative with a RewardVideoLoadListener. Loaded ads land in rewardAds, keyed by
 * request id and shared with the listeners.
 */
package ad.express.loader;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ads.baidu.DeviceHelper;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.xml.NoticeConfig;
import app.assetconfig.DeviceInfo;
import app.assetconfig.LogUtils;
import app.assetconfig.ScreenSize;
import ad.manager.AdManager2;
import ad.manager.AdRequest;

public class RewardVideoLoader extends AdBase {
    public boolean isLoading = false;
    public boolean rewarded;
    /**
     * ads is the same map object under a second name.
     */
    public final SparseArray<TTRewardVideoAd> rewardAds = new SparseArray<>();
    public final SparseArray<TTRewardVideoAd> ads = rewardAds;
    public int callCount = 0;

    //启用预缓存时已累计的请求次数
    public int retryCount = 0;
    //用来激励广告分梯队策略的
    public String primeRit;
    //载图尺寸
    public int adHeight;
    public int adWidth;

    @Override
    public void loadAd(AdRequest request) {
        // callCount rises on every call, so only the very first takes this branch; the delayed
        // call re-enters with callCount 2 and loads.
        if (++callCount == 1) {
            ScreenSize ss = DeviceInfo.getWindowSize(AdManager2.getInstance().getApplication());
            //载图宽高与屏幕宽高相反
            adWidth = ss.getHeight();
            adHeight = ss.getWidth();
            //首次调用只记录载图尺寸,2s后再请求一次
            new Handler().postDelayed(() -> {
                loadAd(request);
            }, 2000);
            return;
        }
        // A counter of 0 selects horizontal playback; any other value selects vertical.
        int screeOrientation = NoticeConfig.getInstance().getCounter() == 0 ? TTAdConstant.HORIZONTAL : TTAdConstant.VERTICAL;
        JSONObject extra = new JSONObject();
        // On a JSONException the extra stays partly filled and the load still goes ahead.
        try {
            extra.put(StringDecoder.decodeString(new byte[]{}, 26), request.getExtraValue());
            extra.put(StringDecoder.decodeString(new byte[]{}, 245), request.getSource());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 130) + extra.toString());
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(request.getCodeId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(adWidth, adHeight)
                .setUserID(DeviceHelper.getOrCreateSessionId())//用户id
                .setMediaExtra(extra.toString())//附加参数
                .setOrientation(screeOrientation)//期望视频的播放方向
                .setAdLoadType(TTAdLoadType.PRELOAD);//标注此次请求为预加载
        // Without this config no tier settings are applied.
        String officialGroup = request.getStringValue(StringDecoder.decodeString(new byte[]{}, 167));
        if (!TextUtils.isEmpty(officialGroup)) {
            try {
                JSONObject jsonObject = new JSONObject(officialGroup);
                int primeRitFlag = jsonObject.getInt(StringDecoder.decodeString(new byte[]{}, 143));
                // retryLimit stays 0 when its key is missing, which skips counting, so tier
                // settings apply on every call.
                int retryLimit = 0;
                try {
                    retryLimit = jsonObject.getInt(StringDecoder.decodeString(new byte[]{}, 84));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (primeRitFlag == 1) {
                    // primeRit keeps the code id of the first request that enabled tiering.
                    if (this.primeRit == null) {
                        this.primeRit = request.getCodeId();
                    }
                    //竞价且累计次数未到上限时,只累计次数,不设置梯队参数
                    if (retryLimit != 0 && request.isBidding() && ++retryCount < retryLimit) {
                    } else {
                        // With retryLimit 3, the first two bidding calls only raise retryCount to
                        // 1 and 2; the third reaches 3, applies the settings and resets the count.
                        if (request.isBidding()) {
                            LogUtils.logDebug(HeadlineAdAdapter.TAG, request.getSource() + StringDecoder.decodeString(new byte[]{}, 102) + retryLimit);
                        }
                        builder.setPrimeRit(this.primeRit);
                        // A non-numeric value throws NumberFormatException, caught below, leaving
                        // primeRit set on the builder but no load sequence and retryCount not
                        // reset.
                        builder.setAdloadSeq(Integer.valueOf(request.getStringValue(StringDecoder.decodeString(new byte[]{}, 168))));
                        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 199) + this.primeRit + StringDecoder.decodeString(new byte[]{}, 167) + request.getStringValue(StringDecoder.decodeString(new byte[]{}, 184)));
                        retryCount = 0;
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        AdSlot adSlot = builder.build();

        TTAdManager adManager = TTAdSdk.getAdManager();
        //创建TTAdNative对象
        TTAdNative mTTAdNative = adManager.createAdNative(AdManager2.getInstance().getApplication());

        //加载广告
        mTTAdNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, request));
    }
}
