/*
 * Builds the parameter map handed to the ad SDK when a bid is reported, and uses it to tell a
 * cached ad that it lost. notifyBiddingFailure looks up the ad stored in the shared container
 * under the request's cache key and picks the branch for its concrete type. That branch turns the
 * ad's eCPM level text into a price through ecpmOf and AdConfig.convertPrice, builds a failure map
 * with buildBiddingParams, and calls the ad's biddingFail. Whenever a request is given, the
 * container entry is removed afterwards, so a second call for the same key finds nothing to
 * report.
 */
package app.express.baidu;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;

import app.sdk.box.ad.AdConfig;
import ad.manager.AdRequest;
import app.assetconfig.LogUtils;

import java.util.LinkedHashMap;
import java.util.Random;

/**
 * 百度竞价结果处理工具类
 * 主要功能：
 * 1. 构建竞价参数
 * 2. 根据广告类型通知竞价失败
 *
 * 设计说明：
 * - 使用LinkedHashMap保持参数顺序
 * - 通过instanceof区分广告类型
 */
public class BidResultBuilder {

    /**
     * 构建竞价结果参数
     *
     * @param adType       广告类型标识
     * @param isSuccess    竞价是否成功
     * @param ecpm         出价
     * @return 包含竞价结果参数的Map
     */
    public static LinkedHashMap<String, Object> buildBiddingParams(String adType, boolean isSuccess, int ecpm) {
        // Insertion order is kept, so the SDK receives the entries in the order they are put
        // below: up to five entries on success and up to eight on failure.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        // Seconds, not milliseconds: integer division drops the remainder, e.g. 12,345,678 ms
        // becomes 12,345.
        long timestamp = System.currentTimeMillis() / 1000;
        params.put(StringDecoder.decodeString(new byte[]{
        }, 109), timestamp);                       // 当前时间戳（秒）
        // The fixed value 3 is stored on every call, whatever the outcome.
        params.put(StringDecoder.decodeString(new byte[]{}, 123), 3);
        // nextInt(3) gives 0, 1 or 2, so the stored value is 1, 2 or 3 and can differ between
        // calls with identical inputs.
        params.put(StringDecoder.decodeString(new byte[]{}, 229), new Random().nextInt(3) + 1);                       // 1到3之间的随机数

        // 根据广告类型确定取值，未匹配时为2
        int adTypeValue;
        // adType is compared with equals on the caller's string, so a null adType throws
        // NullPointerException here; matching is exact and case-sensitive.
        if (adType.equals(StringDecoder.decodeString(new byte[]{
        }, 32))) {
            adTypeValue = 6;
        } else if (adType.equals(StringDecoder.decodeString(new byte[]{
        }, 232)) || adType.equals(StringDecoder.decodeString(new byte[]{
        }, 14))) {
            // Two different labels share the value 4.
            adTypeValue = 4;
        } else {
            adTypeValue = 2;
        }
        params.put(StringDecoder.decodeString(new byte[]{
        }, 141), adTypeValue);

        // The price is stored as given; it is neither converted nor checked here, so 0 or a
        // negative value passes through.
        params.put(StringDecoder.decodeString(new byte[]{}, 36), ecpm);                    // 出价

        // 竞价未成功时附加的参数
        if (!isSuccess) {
            // These entries are added only on failure: a decoded text value and the fixed numbers
            // 1 and 2.
            params.put(StringDecoder.decodeString(new byte[]{
            }, 179), StringDecoder.decodeString(new byte[]{}, 69));
            params.put(StringDecoder.decodeString(new byte[]{}, 95), 1);
            params.put(StringDecoder.decodeString(new byte[]{
            }, 46), 2);
        }

        return params;
    }

    /**
     * 通知广告竞价失败
     *
     * @param adContainer 存放广告对象的容器（以请求的缓存键为索引）
     * @param adRequest   广告请求信息
     *
     * 处理逻辑：
     * 1. 从容器中获取广告对象并记录调试日志
     * 2. 开启竞价时，根据广告类型调用不同的竞价失败回调
     * 3. 未处理的类型记录日志
     * 4. 处理完成后移除缓存对象
     */
    public void notifyBiddingFailure(SparseArray adContainer, AdRequest adRequest) {
        // A null request is ignored entirely, including the container cleanup.
        if (adRequest != null) {

            // 调试日志记录
            Object ad = adContainer.get(adRequest.getCacheKey());

            // Logs the request name and the ad's simple class name, or the text null when nothing
            // is cached under the key, since SparseArray.get returns null for a missing key.
            LogUtils.logDebug(BaiduAdapter.TAG, adRequest.getName()
                    + StringDecoder.decodeString(new byte[]{}, 118)
                    + (ad == null ? null : ad.getClass().getSimpleName()));

            // 仅在开启竞价时处理
            if (adRequest.isBiddingEnabled()) {

                // The first matching instanceof wins. Each branch passes its own type label, and
                // that label decides which type value buildBiddingParams stores.
                if (ad instanceof SplashAd) { // 开屏广告处理
                    SplashAd splashAd = (SplashAd) ad;
                    // Price example: a level string of "150" parses to 150 before convertPrice. A
                    // non-numeric level makes Integer.valueOf throw NumberFormatException, which
                    // leaves this method before the container entry is removed.
                    int price= AdConfig.convertPrice(ecpmOf(splashAd.getECPMLevel()));
                    LinkedHashMap<String, Object> adInfo = buildBiddingParams(
                            StringDecoder.decodeString(new byte[]{}, 16), false,price);
                    // The second argument is null on every branch.
                    splashAd.biddingFail(adInfo, null);
                } else if (ad instanceof RewardVideoAd) { // 激励视频处理
                    RewardVideoAd rewardVideoAd = (RewardVideoAd) ad;
                    int price= AdConfig.convertPrice(ecpmOf(rewardVideoAd.getECPMLevel()));
                    LinkedHashMap<String, Object> adInfo = buildBiddingParams(
                            StringDecoder.decodeString(new byte[]{}, 47), false,price);
                    rewardVideoAd.biddingFail(adInfo, null);
                } else if (ad instanceof NativeResponse) { // 原生广告处理
                    NativeResponse nativeResponse = (NativeResponse) ad;
                    int price= AdConfig.convertPrice(ecpmOf(nativeResponse.getECPMLevel()));
                    LinkedHashMap<String, Object> adInfo = buildBiddingParams(
                            StringDecoder.decodeString(new byte[]{}, 209), false,price);
                    nativeResponse.biddingFail(adInfo, null);
                } else if (ad instanceof ExpressInterstitialAd) { // 插屏广告处理
                    ExpressInterstitialAd interstitialAd = (ExpressInterstitialAd) ad;
                    int price= AdConfig.convertPrice(ecpmOf(interstitialAd.getECPMLevel()));
                    LinkedHashMap<String, Object> adInfo = buildBiddingParams(
                            StringDecoder.decodeString(new byte[]{}, 75), false,price);
                    interstitialAd.biddingFail(adInfo, null);
                } else if (ad instanceof FullScreenVideoAd) { // 全屏视频处理
                    FullScreenVideoAd fullScreenVideoAd = (FullScreenVideoAd) ad;
                    int price= AdConfig.convertPrice(ecpmOf(fullScreenVideoAd.getECPMLevel()));
                    LinkedHashMap<String, Object> adInfo = buildBiddingParams(
                            StringDecoder.decodeString(new byte[]{
                            }, 59), false,price);
                    fullScreenVideoAd.biddingFail(adInfo, null);
                } else if (ad instanceof ExpressResponse) { // 模板广告处理
                    ExpressResponse expressResponse = (ExpressResponse) ad;
                    int price= AdConfig.convertPrice(ecpmOf(expressResponse.getECPMLevel()));
                    LinkedHashMap<String, Object> adInfo = buildBiddingParams(
                            StringDecoder.decodeString(new byte[]{
                            }, 174), false,price);
                    expressResponse.biddingFail(adInfo, null);
                } else if (ad != null) { // 未处理的类型
                    LogUtils.logDebugMessage(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 189)
                            + ad.getClass().getSimpleName());
                }

            }

            // 清理缓存对象
            adContainer.remove(adRequest.getCacheKey());
        }
    }

    /** The ad's eCPM level as a number; null (priced as 0) when the ad gives none, as its loader allows. */
    private static Integer ecpmOf(String ecpmLevel) {
        // Null and zero-length text both yield null; any other text must be a plain decimal
        // integer, e.g. "-20" gives -20.
        return TextUtils.isEmpty(ecpmLevel) ? null : Integer.valueOf(ecpmLevel);
    }
}
