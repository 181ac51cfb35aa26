/*
 * Loads, shows and tears down SDK banner ads, keeping each one under its request's id. loadBanner
 * builds a UnifiedBannerView, stores it in banners and starts loading. Its listener reports
 * clicks, exposure, receipt and failure back to the AdRequest, and for bidding requests passes the
 * view's eCPM on. showBanner wraps the stored view in a white FrameLayout, hands the layout to the
 * listener, then moves the entry from banners to layouts. destroyBanner removes that layout and
 * releases the request. Every listener reads the single shared bannerView field.
 */
package ad.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import app.common.format.text.AdTypeFormatter;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import app.feed.xml.NoticeConfig;
import app.assetconfig.LogUtils;
import app.toast.AdRemover;
import app.toast.DensityUtils;

public class BannerAdManager extends AdBidReporter {
    /**
     * Wrapper layouts that have been handed out, keyed by request id; showBanner fills this and
     * destroyBanner clears it.
     */
    private final SparseArray<FrameLayout> layouts = new SparseArray();
    /**
     * Loaded banner views keyed by request id, held from loadBanner until showBanner. The whole
     * map is passed to reportLoss and reportWin.
     */
    private final SparseArray<UnifiedBannerView> banners = new SparseArray();
    /**
     * Holds the view from the most recent loadBanner call. Each listener reads it through
     * getBannerView, not through the view it was created with.
     */
    private UnifiedBannerView bannerView;
    public BannerAdManager() {
    }
    /**
     * Sizes the banner at a 6.4:1 ratio of the display width and centers it (17 is
     * Gravity.CENTER). When the NoticeConfig counter is 0, both sides are halved. With a width of
     * 1080 the result is 1080x169 (168.75 rounded), or 540x84 (84.375 rounded).
     */
    private FrameLayout.LayoutParams buildLayoutParams(Activity paramActivity) {
        Point point = new Point();
        paramActivity.getWindowManager().getDefaultDisplay().getSize(point);
        if (NoticeConfig.getInstance().getCounter() == 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(point.x / 2, Math.round(point.x / 6.4F / 2.0F));
            layoutParams.gravity = 17;
            return layoutParams;
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(point.x, Math.round(point.x / 6.4F));
            layoutParams.gravity = 17;
            return layoutParams;
        }
    }
    public static UnifiedBannerView getBannerView(BannerAdManager paramBannerAdManager) {
        return paramBannerAdManager.bannerView;
    }
    
    public static SparseArray getBanners(BannerAdManager paramBannerAdManager) {
        return paramBannerAdManager.banners;
    }
    
    /**
     * Builds the view on AdManager2's current activity for the request's placement. The callbacks
     * below close over the request.
     */
    private void loadBanner(final AdRequest paramNativeAdRequest) {
        this.bannerView = new UnifiedBannerView(
                AdManager2.getInstance().getCurrentActivity(),
                paramNativeAdRequest.getPlacementId(), new UnifiedBannerADListener() {
                    public void onADClicked() {
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 165),
                                StringDecoder.decodeString(new byte[]{}, 152));
                        paramNativeAdRequest.recordClick();
                    }
            
                    public void onADClosed() {
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 54),
                                StringDecoder.decodeString(new byte[]{}, 253));
                        // Closing the ad goes through destroyBanner, so the layout, any
                        // still-stored view and the request are all released.
                        destroyBanner(paramNativeAdRequest);
                    }
            
                    public void onADExposure() {
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 112),
                            AdTypeFormatter.formatAdInfo(paramNativeAdRequest,
                            new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 72))));
                        paramNativeAdRequest.recordExposure();
                        // Exposure is recorded first, then pending events are flushed, and only
                        // then is the request marked exposed.
                        EventManager.flushPendingEvents(paramNativeAdRequest);
                        paramNativeAdRequest.markExposed();
                    }
            
                    public void onADLeftApplication() {
                    }
            
                    public void onADReceive() {
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 150),
                                StringDecoder.decodeString(new byte[]{}, 140));
                        String packtagetName = getBannerView(BannerAdManager.this).getApkInfoUrl();
                        if (getBannerView(BannerAdManager.this) != null &&
                                getBannerView(BannerAdManager.this).getExtraInfo() != null && 
                                !TextUtils.isEmpty((String) getBannerView(BannerAdManager.this).getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 156)))) {
                            String str = (String) getBannerView(BannerAdManager.this).getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 175));
                            paramNativeAdRequest.putExtra(StringDecoder.decodeString(new byte[]{}, 51), str);
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 82), AdTypeFormatter.decodeUrlInfo(new byte[] {}, 157, new StringBuilder(), packtagetName));
                            // Non-bidding requests log their own price here. Bidding requests log
                            // the view's eCPM further down.
                            if (!paramNativeAdRequest.isBidding()) {
                                EventManager.recordEvent(paramNativeAdRequest, packtagetName, (new StringBuilder()).append (paramNativeAdRequest.getPrice()).toString());
                            }
                        }
                        
                        // For bidding, the view is looked up by request id. If none is found, a
                        // bid error is reported and nothing else happens.
                        if (paramNativeAdRequest.isBidding()) {
                            UnifiedBannerView BannerView = (UnifiedBannerView) getBanners(BannerAdManager.this).get(paramNativeAdRequest.getRequestId());
                            if (BannerView == null) {
                                paramNativeAdRequest.reportBidError("", StringDecoder.decodeString(new byte[]{}, 38));
                                return;
                            }
                            EventManager.recordEvent(paramNativeAdRequest, packtagetName, (new StringBuilder()).append(BannerView.getECPM()).toString());
                            // Set before the eCPM check, so the callback is in place even when the
                            // price is rejected. A failure reports a loss against the stored
                            // banners, and a win notifies the request.
                            paramNativeAdRequest.setCallback(new AdRequest.AdRequestCallback() {
                                    public void onFail() {
                                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 192), StringDecoder.decodeString(new byte[]{}, 12));
                                        reportLoss(getBanners(BannerAdManager.this), paramNativeAdRequest);
                                    }
                                
                                public void onWin() {
                                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 118), StringDecoder.decodeString(new byte[]{}, 153));
                                        paramNativeAdRequest.notifyWin();
                                    }
                                });

                            // An eCPM of -1 is treated as having no usable price and is reported
                            // as a bid error instead of being set.
                            if (BannerView.getECPM() == -1) {
                                paramNativeAdRequest.reportBidError("", StringDecoder.decodeString(new byte[]{}, 23));
                                return;
                            }
                            paramNativeAdRequest.setEcpm(BannerView.getECPM());
                            return;
                        }
                    }
                    // Failures are split by mode: normal requests use reportError and bidding
                    // requests use reportBidError. Both receive the error code as a string.
                    public void onNoAD(AdError paramAdError) {
                        if (!paramNativeAdRequest.isBidding()) {
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 23), (new StringBuilder(StringDecoder.decodeString(new byte[]{}, 148))).append(paramAdError.getErrorCode()).append(StringDecoder.decodeString(new byte[]{}, 169)).append(paramAdError.getErrorMsg()).toString());
                            paramNativeAdRequest.reportError(String.valueOf(paramAdError.getErrorCode()), paramAdError.getErrorMsg());
                        } else {
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 41), (new StringBuilder(StringDecoder.decodeString(new byte[]{}, 158))).append(paramNativeAdRequest.getAdType()).append(paramAdError.getErrorCode()).append(StringDecoder.decodeString(new byte[]{}, 8)).append(paramAdError.getErrorMsg()).toString());
                            paramNativeAdRequest.reportBidError(String.valueOf(paramAdError.getErrorCode()), paramAdError.getErrorMsg());
                        }
                        
                    }
            });

        // The view is registered before loadAD, so onADReceive can find it by request id and
        // showBanner can attach it.
        this.banners.put(paramNativeAdRequest.getRequestId(), this.bannerView);
        this.bannerView.setRefresh(0);
        this.bannerView.loadAD();
    }
    
    /**
     * Reports a loss using the map of views that are still loaded.
     */
    public void dismissAd(AdRequest paramNativeAdRequest) {
        reportLoss(banners, paramNativeAdRequest
                );
    }
    
    /**
     * If there is no listener or no activity, an error is reported and nothing is loaded or shown.
     */
    public void showBanner(final AdRequest paramNativeAdRequest, final ViewEventListener paramAdEventListener) {
        if (paramAdEventListener == null || paramAdEventListener.getActivity() == null) {
            paramNativeAdRequest.reportError("", StringDecoder.decodeString(new byte[]{}, 100));
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 34), StringDecoder.decodeString(new byte[]{}, 108));
        } else {
            // Non-bidding requests load here. Bidding requests must already have a view in
            // banners, which refreshBanner puts there by calling loadBanner.
            if (!paramNativeAdRequest.isBidding()) {
                loadBanner(paramNativeAdRequest);
            } else {
                reportWin(this.banners, paramNativeAdRequest);
            }
            FrameLayout bannerLayout = new FrameLayout(paramAdEventListener.getActivity());
            bannerLayout.setBackgroundColor(Color.WHITE);
            bannerLayout.setId(R.id.s65);
            // Attaches whatever view is stored under the request id. For non-bidding requests,
            // loadBanner has just put it there, although loading is still in progress.
            bannerLayout.addView(this.banners.get(paramNativeAdRequest.getRequestId()),
                    buildLayoutParams(paramAdEventListener.getActivity()));

            // These bottom-anchored params are built but never applied to the layout
            new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(AdManager2.getInstance().getApplication(), 50.0F)
            ).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            // The layout reaches the caller through onViewEvent. Adding it to the screen is up to
            // the listener.
            paramAdEventListener.onViewEvent(bannerLayout, StringDecoder.decodeString(new byte[]{}, 109));
            // After hand-off the view leaves banners and the layout goes into layouts. A later
            // destroyBanner therefore removes the layout but finds no view to destroy.
            this.banners.remove(paramNativeAdRequest.getRequestId());
            this.layouts.put(paramNativeAdRequest.getRequestId(), bannerLayout);
        }
    }
    
    /**
     * Removes the shown layout and forgets it. It destroys the view only if the view was never
     * moved out of banners, then releases the request.
     */
    public void destroyBanner(AdRequest paramNativeAdRequest) {
        AdRemover.removeView(this.layouts.get(paramNativeAdRequest.getRequestId()));
        this.layouts.remove(paramNativeAdRequest.getRequestId());
        if (this.banners.get(paramNativeAdRequest.getRequestId()) != null)
            this.banners.get(paramNativeAdRequest.getRequestId()).destroy();
        paramNativeAdRequest.release();
    }
    
    /**
     * Bidding requests get a fresh load, which replaces bannerView and the banners entry.
     * Non-bidding requests only get notifyWin.
     */
    public void refreshBanner(AdRequest paramNativeAdRequest) {
        if (paramNativeAdRequest.isBidding()) {
            loadBanner(paramNativeAdRequest);
            return;
        }
        paramNativeAdRequest.notifyWin();
    }
}
