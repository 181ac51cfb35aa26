/*
 * Turns the GDT load result for one request into an AdSdkManager the request can render.
 * onADLoaded takes the first ad, records event data and caches the ad in AppBootstrap's adsById.
 * It then fills the manager's text, logo, icon and images by ad pattern and attaches
 * AdRegisterCallback for the later render step. A non-bidding ad reports success at once, while a
 * bidding ad submits its eCPM and waits for AdWinFailCallback. Missing material or an empty result
 * ends in onLoadFailed on the request.
 */
package ad.interstitial;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.init.lifecycle.AdSdkManager;
import ad.core.support.app.context.ContextHolder;
import app.lifecycle.dispatch.core.image.ImageLoader;
import app.assetconfig.BitmapUtils;
import app.assetconfig.LogUtils;
import ad.plugin.processor.NativeAdProcessor;
import ad.strings.builder.internal.StringBuilders;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoadListener implements NativeADUnifiedListener {
    public final AppBootstrap this$0;
    public final AdRequest val$a;

    public NativeAdLoadListener(AppBootstrap gdtInterstitialAd, AdRequest request) {
        this.this$0 = gdtInterstitialAd;
        this.val$a = request;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        // 加载广告完成回调
        val$a.markLoaded();
        StringBuilder loadBuilder = new StringBuilder().append(val$a.getPlatform());
        String loadLog = StringBuilders.appendDecoded(new byte[]{}, 28, loadBuilder);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 150), loadLog);

        if (ads != null && ads.size() > 0 && ads.get(0) != null) {// 拉取广告成功
            NativeUnifiedADData nativeUnifiedADData = ads.get(0);

            // An extra-info entry is copied into the request extras only when the checked value is
            // present and non-empty.
            if (nativeUnifiedADData != null && nativeUnifiedADData.getExtraInfo() != null
                    && !TextUtils.isEmpty((String) nativeUnifiedADData.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 148)))) {
                String extraValue = (String) nativeUnifiedADData.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 13));
                val$a.putExtra(StringDecoder.decodeString(new byte[]{}, 242), extraValue);
            }

            if (nativeUnifiedADData != null) {
                String apkUrl = nativeUnifiedADData.getApkInfoUrl();
                StringBuilder apkBuilder = new StringBuilder();
                String apkLog = StringBuilders.appendDecodedWithValue(new byte[]{}, 222, apkBuilder, apkUrl);
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 71), apkLog);
                // The recorded value is the ad's own eCPM for bidding requests and the request's
                // configured price otherwise, both as strings.
                if (val$a.isBidding()) {
                    EventManager.recordEvent(val$a, apkUrl, nativeUnifiedADData.getECPM() + "");
                } else {
                    EventManager.recordEvent(val$a, apkUrl, val$a.getPrice() + "");
                }
            }

            // The ad is cached before the material checks below; releaseAd, a lost bid or binding
            // removes it.
            AppBootstrap.getAdsById(this$0).put(val$a.getId(), nativeUnifiedADData);

            final AdSdkManager adSdkManager = new AdSdkManager(AdManager2.getInstance().getApplication(), val$a);

            adSdkManager.setAdData(nativeUnifiedADData);
            adSdkManager.setTitle(nativeUnifiedADData.getTitle());
            adSdkManager.setDescription(nativeUnifiedADData.getDesc());
            // App ads and other ads get different button texts.
            adSdkManager.setButtonText(nativeUnifiedADData.isAppAd()
                    ? StringDecoder.decodeString(new byte[]{53, 50, 88, 101, 78, 114, 107, 56, 121, 116, 108, 121, 57, 110, 108, 100, 10}, 192)
                    : StringDecoder.decodeString(new byte[]{54, 87, 118, 81, 79, 76, 99, 121, 120, 116, 104, 51, 56, 50, 90, 51, 10}, 23));
            // The logo drawable is drawn at 1 percent alpha, which applyAlpha turns into 2 of 255.
            adSdkManager.setLogo(AppBootstrap.applyAlpha(BitmapUtils.decodeResource(ContextHolder.getInstance()
                    .getContext().getResources(), R.drawable.gdt_white), 1));
            NativeAdProcessor.preProcess(adSdkManager, nativeUnifiedADData);

            String imgUrl = nativeUnifiedADData.getIconUrl();
            // The icon falls back to the main image URL and then to the first entry of the image
            // list; with none of these, no icon is set.
            imgUrl = imgUrl == null ? nativeUnifiedADData.getImgUrl() : imgUrl;

            if (imgUrl == null) {
                List<String> imgList = nativeUnifiedADData.getImgList();
                if (imgList != null && imgList.size() > 0) {
                    imgUrl = imgList.get(0);
                }
            }
            if (imgUrl != null) {
                adSdkManager.setIconUrl(imgUrl);
            }

            int patternType = nativeUnifiedADData.getAdPatternType();
            // url is the single or cover image used by the video and single-image branches and for
            // measuring the scale.
            String url = nativeUnifiedADData.getImgUrl();
            if (url == null) {
                List<String> imageUrls = nativeUnifiedADData.getImgList();
                if (imageUrls != null && imageUrls.size() > 0) {
                    url = imageUrls.get(0);
                }
            }

            // The ratio is measured only while scale is still 1.0, so after one successful load
            // later requests reuse it, unless the measured ratio was exactly 1.
            if (url != null && AppBootstrap.getScale(this$0) == 1.0F) {
                new ImageLoader().loadImageDefault(AdManager2.getInstance().getApplication(), url, new ImageLoadListener(this));
            }

            switch (patternType) {
                case 2:
                    // 视频广告
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 122),
                            StringDecoder.decodeString(new byte[]{}, 134));
                    // A video ad with no image URL fails, because the cover image is required.
                    if (url != null) {
                        List<String> list = new ArrayList<>();
                        list.add(url);
                        adSdkManager.setImageList(list);
                        adSdkManager.setMaterialType(StringDecoder.decodeString(new byte[]{}, 168));
                    } else {
                        val$a.onLoadFailed("", StringDecoder.decodeString(new byte[]{}, 55));
                        return;
                    }

                    // Playback stays paused until bindContainer binds the media view and starts
                    // it.
                    nativeUnifiedADData.pauseVideo();
                    //这里用于显示视频广点通视频广告
                    FrameLayout adContainerVideo = new NativeAdContainer(AdManager2.getInstance().getApplication());
                    MediaView mediaView = new MediaView(AdManager2.getInstance().getApplication());
                    adContainerVideo.addView(mediaView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    adSdkManager.setMediaContainer(adContainerVideo);
                    break;
                // Pattern 3 needs a non-empty image list and passes the whole list on.
                case 3:
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 209),
                            StringDecoder.decodeString(new byte[]{}, 44));
                    List<String> imageList = nativeUnifiedADData.getImgList();
                    if (imageList != null && imageList.size() > 0) {
                        adSdkManager.setImageList(imageList);
                        adSdkManager.setMaterialType(StringDecoder.decodeString(new byte[]{}, 58));
                    } else {
                        val$a.onLoadFailed("", StringDecoder.decodeString(new byte[]{}, 91));
                        return;
                    }
                    break;
                // Pattern 1 logs and falls through to pattern 4; both need a single image URL.
                case 1:
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 157), StringDecoder.decodeString(new byte[]{}, 172));
                    // fall through
                case 4:
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 93), StringDecoder.decodeString(new byte[]{}, 224));
                    if (url == null) {
                        val$a.onLoadFailed("", StringDecoder.decodeString(new byte[]{}, 28));
                        return;
                    }
                    List<String> imgList = new ArrayList<>();
                    imgList.add(url);
                    adSdkManager.setImageList(imgList);
                    adSdkManager.setMaterialType(StringDecoder.decodeString(new byte[]{}, 194));
                    break;
                // Any other pattern type fails the load.
                default:
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 123), StringDecoder.decodeString(new byte[]{}, 29));
                    val$a.onLoadFailed("", StringDecoder.decodeString(new byte[]{}, 69));
                    return;
            }
            // postProcess runs only for ads whose material passed the checks above.
            NativeAdProcessor.postProcess(adSdkManager, nativeUnifiedADData);
            // 用于接受广告数据渲染结果
            adSdkManager.setRenderCallback(new AdRegisterCallback(this, nativeUnifiedADData, adSdkManager));
            // Closing the request destroys the SDK ad data.
            val$a.setCloseListener(new AdRequest.CloseListener() {
                @Override
                public void nativeClose() {
                    nativeUnifiedADData.destroy();
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 182),
                            StringDecoder.decodeString(new byte[]{}, 73));
                }
            });
            // 非竞价广告直接回调加载成功
            if (!val$a.isBidding()) {
                val$a.onLoadSuccess(adSdkManager);
                return;
            }
            // 竞价广告：设置竞价结果回调并提交 eCPM
            val$a.setBiddingCallback(new AdWinFailCallback(this, adSdkManager, nativeUnifiedADData));
            // An eCPM of -1 is treated as no price and fails the load instead of submitting a bid.
            if (nativeUnifiedADData.getECPM() != -1) {
                val$a.submitBid(nativeUnifiedADData.getECPM());
            } else {
                val$a.onLoadFailed("", StringDecoder.decodeString(new byte[]{}, 26));
            }

        } else {
            // 拉取广告失败
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 123), StringDecoder.decodeString(new byte[]{}, 27));
            val$a.onLoadFailed("", StringDecoder.decodeString(new byte[]{}, 175));
        }

    }

    @Override
    public void onNoAD(AdError adError) {
        String log = StringDecoder.decodeString(new byte[]{}, 103) + adError.getErrorCode() + StringDecoder.decodeString(new byte[]{}, 241) + adError.getErrorMsg();
        LogUtils.logWarn(StringDecoder.decodeString(new byte[]{}, 242), log);
        // The SDK's error code is passed on as a string together with its message.
        val$a.onLoadFailed(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }
}
