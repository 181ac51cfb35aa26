/*
 * Receives Baidu splash SDK callbacks through one listener and passes them on to two AdRequest
 * objects: activeController gets load results and bidding, and adCallback gets click, exposure,
 * show and close events. When an ad loads, a request that is not bidding is made ready at once. A
 * bidding request first gets a win/fail callback and then submits its ad's ECPM level as its
 * price, with the ad looked up in adsById by the request's ad id. Dismiss, skip and landing-page
 * close each report a close and then call destroyAd, which tears down splashAd and the container.
 */
package ad.express.baidu;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;
import app.toast.AdRemover;
import ad.manager.AdRequest;

import java.lang.ref.SoftReference;

/**
 * 百度闪屏加载器。支持闪屏填充及Bidding竞价
 */
public class SplashAdLoader extends BiddingResultReporter {

    /**
     * 百度闪屏控制器
     */
    public SplashAd splashAd;

    /**
     * 当前生效的广告控制器
     */
    public AdRequest activeController = null;

    /**
     * 版位id映射广告对象
     */
    public SparseArray<SplashAd> adsById = new SparseArray<>();

    /**
     * 广告被添加到的容器
     */
    public ViewGroup adContainer = new SoftReference<ViewGroup>(null).get();

    /**
     * 广告回调
     */
    public AdRequest adCallback;

    /**
     * A single listener instance shared by every callback, so all events read whatever
     * activeController and adCallback hold at the moment they fire.
     */
    public SplashInteractionListener interactionListener = new SplashInteractionListener() {

        /**
         * 广告加载成功
         */
        @Override
        public void onADLoaded() {

            // A load result with no active controller is only dropped, so activeController must be
            // set before the SDK reports a load.
            if (null != activeController) {
                LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 119));

                // 填充成功
                activeController.onLoadSuccess();
                // A request that is not bidding is counted with its configured eCPM and then
                // marked ready without any price step.
                if (!activeController.isBidding()) {
                    Inspent.tjEvent( activeController, "" + activeController.getEcpm() );
                    // 不是竞价广告，直接出广告
                    activeController.onAdReady();
                } else {
                    // This is null when no ad was stored under this id or when onAdFailed has
                    // already removed it; the check below then reports a price failure.
                    SplashAd splashAd = adsById.get(activeController.getAdId());

                    // BiddingResultsRequestCallback 设置我方广告竞价回调
                    activeController.setBiddingCallback(new AdRequest.BiddingResultsRequestCallback() {

                        // A won bid only makes the request ready; the display itself is left to
                        // the AdRequest side.
                        @Override
                        public void onWin() {// 竞价成功
                            activeController.onAdReady();
                        }

                        @Override
                        public void onFail() {// 竞价失败
                            // On a lost bid the id map and the controller are handed to the
                            // inherited reporter.
                            notifyBiddingFailure(adsById, activeController);
                        }

                    });

                    // 百度竞价广告需要获取ECPM的值
                    if (splashAd == null || TextUtils.isEmpty(splashAd.getECPMLevel())) {
                        // 广告对象为空或没有ECPM
                        activeController.reportPriceFailure("", StringDecoder.decodeString(new byte[]{}, 136));
                        // Returning here skips price submission, so for this request the bidding
                        // callback set above is left waiting on the price failure report alone.
                        return;
                    }
                    // The ECPM level string becomes the bid price; for example "350" submits 350,
                    // and a non-numeric level makes Integer.parseInt throw NumberFormatException.
                    int price = Integer.parseInt(splashAd.getECPMLevel());// 获取ECPM
                    Inspent.tjEvent( activeController, "" + price );
                    activeController.submitPrice( price );
                }
            }

        }

        /**
         * 广告点击
         */
        @Override
        public void onAdClick() {

            LogUtils.logDebug(BaiduAdapter.TAG,
                    StringDecoder.decodeString(new byte[]{}, 30));

            // 点击--》
            if (adCallback != null) {
                adCallback.onAdClicked();
            }
        }

        /**
         * 广告消失，销毁广告
         */
        @Override
        public void onAdDismissed() {

            LogUtils.logDebug(BaiduAdapter.TAG,
                    StringDecoder.decodeString(new byte[]{}, 248));

            // 广告--》被消失
            if (adCallback != null) {
                adCallback.onAdClosed();
            }

            // 销毁
            destroyAd();
        }

        /**
         * 广告展示成功
         */
        @Override
        public void onAdExposed() {
            // 标识广告被展示
            AdRequest callback = adCallback;
            if (callback != null) {
                callback.onAdExposed();
            }
        }

        /**
         * 加载广告失败
         */
        @Override
        public void onAdFailed(String arg0) {
            LogUtils.logDebug(BaiduAdapter.TAG,
                    StringDecoder.decodeString(new byte[]{}, 60) + arg0);

            // Removing the id's entry here means any later bidding lookup for this id finds no ad.
            if (activeController != null) {
                // 移除操作
                adsById.remove(activeController.getAdId());

                // 上报加载失败
                activeController.onLoadFailed(StringDecoder.decodeString(new byte[]{}, 192),
                        StringDecoder.decodeString(new byte[]{}, 127),
                        StringDecoder.decodeString(new byte[]{}, 74), arg0);
            }

        }

        /**
         * 广告已展现
         */
        @Override
        public void onAdPresent() {

            LogUtils.logDebug(BaiduAdapter.TAG,
                    StringDecoder.decodeString(new byte[]{}, 117));

            // The show is reported to the callback first, and then the same callback is passed to
            // the show-event tracker for exposure reporting.
            adCallback.onAdShown();

            // 正常展示--> 曝光上报
            Inspent.tjShowEvent(adCallback);
        }

        /**
         * 广告被跳过
         */
        @Override
        public void onAdSkip() {
            LogUtils.logDebug(BaiduAdapter.TAG,
                    StringDecoder.decodeString(new byte[]{}, 105));

            // 通知关闭
            if (adCallback != null) {
                adCallback.onAdClosed();
            }
            // 销毁
            destroyAd();
        }

        /**
         * 开屏广告落地页关闭
         */
        @Override
        public void onLpClosed() {

            LogUtils.logDebug(BaiduAdapter.TAG,
                    StringDecoder.decodeString(new byte[]{},
                    140));
            // 相当于 点击关闭
            if (adCallback != null) {
                adCallback.onAdClosed();
            }
            // A closed landing page is handled like a dismissal: a close is reported, then the ad
            // is destroyed.
            destroyAd();
        }

        @Override
        public void onAdCacheFailed() {
            LogUtils.logDebug(BaiduAdapter.TAG,
                    StringDecoder.decodeString(new byte[]{}, 126));
        }

        @Override
        public void onAdCacheSuccess() {
            LogUtils.logDebug(BaiduAdapter.TAG,
                    StringDecoder.decodeString(new byte[]{}, 101));
        }
    };

    /**
     * 销毁广告，移除视图
     */
    public void destroyAd() {
        // The teardown is posted through MainHandler.post2 rather than run inline.
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                // When adContainer is null the runnable does nothing at all, including not
                // destroying splashAd.
                if (adContainer != null) {
                    if (splashAd != null) {
                        splashAd.destroy();
                        // Clearing the field means a second destroyAd, for example skip followed
                        // by dismiss, does not destroy the same ad twice.
                        splashAd = null;
                    }
                    AdRemover.remove(adContainer);
                }
            }
        });
    }


}
