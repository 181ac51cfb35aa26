/*
 * Turns the first native ad returned by a feed request into a NativeAdData, reports its revenue
 * level, and hands it to the request slot. The loaded response is parked in the shared cache's
 * responses map under the slot id until the host registers views, at which point it is removed and
 * interaction callbacks are wired to the slot. Single image, multi-picture list and video are
 * checked in that order, so a later kind overrides the render type set by an earlier one. When a
 * shake view exists, it is wrapped with the media into one inflated layout. Bidding slots report a
 * price and wait for a win or fail callback, while non-bidding slots are declared won at once.
 */
package ad.express.baidu;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.baidu.mobads.sdk.internal.Inspent;
import com.ads.baidu.BaiduAdapter;
import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.sdk.box.ad.AdConfig;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import sdk.ads.core.nativead.AdError2;
import sdk.ads.core.nativead.ViewBinder;
import sdk.ads.core.nativead.NativeAdData;
import app.assetconfig.BitmapUtils;
import app.assetconfig.LogUtils;
import app.init.lifecycle.AdSdkManager;
import common.log.LogHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

public class FeedAdAdapter implements BaiduNativeManager.FeedAdListener {
    /**
     * Shared cache whose responses map holds loaded responses keyed by slot id; it also supplies
     * the fallback used when a bid fails.
     */
    public final NativeResponseCache adManager;
    /**
     * The request slot this listener serves; every load mark, revenue report, error, win, exposure
     * and click is reported to it.
     */
    public final AdRequest adSlot;

    public FeedAdAdapter(NativeResponseCache adManager, AdRequest adSlot) {
        this.adManager = adManager;
        this.adSlot = adSlot;
    }

    @Override
    public void onLpClosed() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 21));
    }

    @Override
    public void onNativeFail(int code, String message, NativeResponse nativeResponse) {
        // The numeric code is turned into a string by concatenating it with an empty string, so
        // code 0 is reported as "0".
        adSlot.reportError("" + code, message);
        String tag = BaiduAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        LogHelper.appendAndLog(new byte[]{}, 127, builder, message, tag);
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        // The slot is marked loaded before the empty check, so a null or empty list still counts
        // as loaded but yields no ad and no error report.
        adSlot.markLoaded();
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            return;
        }
        // Only the first response is used; any further responses in the list are ignored.
        NativeResponse response = list.get(0);
        // Bidding slots report the response's own ECPM level, and an empty level only logs;
        // non-bidding slots report the slot's configured ecpm instead.
        if (adSlot.isBidding()) {
            // bidding
            if (!TextUtils.isEmpty(response.getECPMLevel())) {
                // 上报收益
                Inspent.tjEvent(adSlot, response.getECPMLevel());
            } else {
                LogUtils.logDebugMessage(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 155));
            }
        } else {
            // 非竞价
            // 上报收益
            Inspent.tjEvent(adSlot, adSlot.getEcpm() + "");
        }
        // The response is stored before the ad data is built, so the fallback run on a failed bid
        // can still reach it through this map.
        adManager.responses.put(adSlot.getId(), response);
        NativeAdData adData = new NativeAdData(AdManager2.getInstance().getApplication(), adSlot);
        adData.setDesc(response.getDesc());
        adData.setTitle(response.getTitle());
        adData.setIconUrl(response.getIconUrl());
        // Asks for an 80 by 80 shake view; a null result means the wrapper layout below is skipped
        // and the media view is used bare.
        View animationView = response.renderShakeView(80, 80, new ShakeDismissListener());
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 47) + (animationView == null));
        adData.setLogoBitmap(BitmapUtils.scale(BitmapFactory.decodeResource(AdManager2.getInstance().getApplication().getResources(), R.drawable.baidu_logo), 30, 30));
        List<String> images = new ArrayList<>();
        // A single image URL counts only when it is longer than five characters, so null, empty
        // and very short strings are skipped.
        if (response.getImageUrl() != null && response.getImageUrl().length() > 5) {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 185));
            images.add(response.getImageUrl());
            adData.setRenderType(StringDecoder.decodeString(new byte[]{}, 206));
        }
        // A non-empty multi-picture list discards the single image, and the render type differs
        // for one picture versus several; for example, two URLs give the multi-picture type even
        // if a single image URL was also present.
        if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
            images.clear();
            for (String url : response.getMultiPicUrls()) {
                images.add(url);
            }
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 59));
            if (response.getMultiPicUrls().size() == 1) {
                adData.setRenderType(StringDecoder.decodeString(new byte[]{}, 24));
            } else {
                adData.setRenderType(StringDecoder.decodeString(new byte[]{}, 48));
            }
        }
        adData.addImages(images);
        // A non-empty video URL makes a video view the media view, and its render type overrides
        // any image type set above.
        if (!TextUtils.isEmpty(response.getVideoUrl())) {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 93) + adSlot.getPlatform());
            final XNativeView xNativeView = new XNativeView(AdManager2.getInstance().getApplication());
            xNativeView.setNativeItem(response);
            xNativeView.render();
            // Sound stays on only when the slot's platform equals this one value; every other
            // platform starts the video muted.
            if (adSlot.getPlatform().equals(StringDecoder.decodeString(new byte[]{}, 63))) {
                xNativeView.setVideoMute(false);
            } else {
                xNativeView.setVideoMute(true);
            }
            xNativeView.setShowProgress(true);
            xNativeView.setProgressBarColor(Color.GRAY);
            xNativeView.setProgressBackgroundColor(Color.BLACK);
            xNativeView.setProgressHeightInDp(1);
            adData.setMediaView(xNativeView);
            adData.setRenderType(StringDecoder.decodeString(new byte[]{}, 114));
            // The attach listener re-renders the video each time the view attaches and pauses it
            // on detach.
            xNativeView.addOnAttachStateChangeListener(new ViewAttachListener(xNativeView));
            xNativeView.setNativeVideoListener(new VideoStateListener());
        }
        if (animationView != null) {
            // wrap the media view and the shake view in one layout
            View view = LayoutInflater.from(AdManager2.getInstance().getCurrentActivity()).inflate(R.layout.fv1, null);
            RelativeLayout adContainer = view.findViewById(R.id.eoz);
            RelativeLayout animationContainer = view.findViewById(R.id.lfn);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(240, 240);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            View adView = adData.getMediaView();
            // With no video view, an image view stands in as the media: one URL is picked at
            // random, so with three images nextInt(3) returning 2 selects the third, and with an
            // empty list the ad data's own image URL is used.
            if (adView == null) {
                String imageUrl = null;
                List<String> imgList = adData.getImages();
                if (imgList != null && !imgList.isEmpty()) {
                    Random random = new Random();
                    int randomValue = random.nextInt(imgList.size());
                    LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 50) + imgList.size() + StringDecoder.decodeString(new byte[]{}, 77) + randomValue);
                    imageUrl = imgList.get(randomValue);
                } else {
                    imageUrl = adData.getImageUrl();
                }
                RemoteImageView imageView = new RemoteImageView(AdSdkManager.getAdSdkContext().getApplication());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageUrl(imageUrl);
                adView = imageView;
            }
            // 填充到该容器
            adContainer.addView(adView);
            animationContainer.addView(animationView, params);
            // The inflated wrapper replaces the media view, so callers receive the combined layout
            // rather than the bare video or image.
            adData.setMediaView(view);
        }
        // The button text is chosen by whether the response needs an app download.
        adData.setButtonText(response.isNeedDownloadApp() ? StringDecoder.decodeString(new byte[]{}, 208) : StringDecoder.decodeString(new byte[]{}, 108));
        adData.setRegisterViewListener(new AdError2.AdViewRegistrar() {
            @Override
            public void registerAd(ViewBinder viewIds, List<View> view, FrameLayout.LayoutParams layoutParams) {
                // Runs when the host binds the ad to its views; removing the cached response here
                // means a later bid-failure fallback no longer finds this ad.
                final View viewReal = viewIds.getRootView();
                adManager.responses.remove(adSlot.getId());
                LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 99) + adSlot.getId());
                Inspent.tjShowEvent(adSlot);
                // For bidding slots with a level, the SDK is told of a bid success at a price
                // derived from the ECPM level by AdConfig.randomNearDelay; a non-numeric level
                // makes parseInt throw here.
                if (adSlot.isBidding() && response != null && !TextUtils.isEmpty(response.getECPMLevel())) {
                    int bidPrice = AdConfig.randomNearDelay(Integer.parseInt(response.getECPMLevel()));
                    LinkedHashMap<String, Object> bidResult = BiddingResultReporter.buildBiddingParams(StringDecoder.decodeString(new byte[]{}, 213), true, bidPrice);
                    response.biddingSuccess(bidResult, null);
                }
                // The same view list is passed as both the clickable views and the creative views.
                response.registerViewForInteraction(viewReal, view, view, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 208));
                        // Exposure and clicks are posted to the root view, so the slot hears of
                        // them on the UI thread after the SDK callback returns.
                        viewReal.post(new Runnable() {
                            @Override
                            public void run() {
                                adSlot.onExposed();
                            }
                        });
                    }

                    @Override
                    public void onADExposureFailed(int reson) {
                    }

                    @Override
                    public void onADStatusChanged() {
                        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 223));
                    }

                    @Override
                    public void onAdClick() {
                        viewReal.post(new Runnable() {
                            @Override
                            public void run() {
                                adSlot.onClicked();
                            }
                        });
                        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 190));
                    }

                    @Override
                    public void onAdUnionClick() {
                        // A union click is reported to the slot as an ordinary click, the same as
                        // onAdClick.
                        viewReal.post(new Runnable() {
                            @Override
                            public void run() {
                                adSlot.onClicked();
                            }
                        });
                        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 224));
                    }
                });
                // The close listener is attached only once views are registered, so a slot that is
                // never shown keeps whatever close listener it had.
                adSlot.setCloseListener(new CloseListener());
            }
        });
        // Only ad data carrying ad info goes on to a win or a price report; otherwise an error is
        // reported and no win is signalled.
        if (adData.getAdInfo() != null) {
            if (adSlot.isBidding()) {
                // The listener is set before the price is reported: a win hands this ad data to
                // the slot, and a failure passes the cache to the fallback.
                adSlot.setBiddingListener(new AdRequest.AdRequestCallback() {
                    @Override
                    public void onWin() {
                        adSlot.notifyWin(adData);
                    }

                    @Override
                    public void onFail() {
                        adManager.fallbackAd(adManager.responses, adSlot);
                    }
                });
                // An empty level reports an error instead of a price, though the bidding listener
                // stays set; a non-numeric level makes parseInt throw.
                if (!TextUtils.isEmpty(response.getECPMLevel())) {
                    int price = Integer.parseInt(response.getECPMLevel());
                    adSlot.reportPrice(price);
                } else {
                    adSlot.reportError("", StringDecoder.decodeString(new byte[]{}, 142));
                }
            } else {
                // Non-bidding slots are declared won immediately with this ad data.
                adSlot.notifyWin(adData);
            }
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 186));
        } else {
            adSlot.reportError("", StringDecoder.decodeString(new byte[]{}, 196));
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 220));
        }
    }

    @Override
    public void onNoAd(int code, String message, NativeResponse nativeResponse) {
        // An empty fill is handled exactly like a load failure: the code and message go to the
        // slot as an error, then are logged.
        adSlot.reportError("" + code, message);
        String tag = BaiduAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        LogHelper.appendAndLog(new byte[]{}, 173, builder, message, tag);
    }

    @Override
    public void onVideoDownloadFailed() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 53));
    }

    @Override
    public void onVideoDownloadSuccess() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 118));
    }
}
