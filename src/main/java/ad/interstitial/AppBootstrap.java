/*
 * Loads one GDT native unified ad per request and wires it into a host view. loadAd starts the SDK
 * request, and NativeAdLoadListener builds an AdSdkManager and caches the ad data in adsById under
 * the request id. The render step later calls bindContainer through the static dispatch helpers,
 * which let the listener classes reach private state. An entry leaves adsById when the ad is
 * bound, when a bid is lost or when releaseAd runs, and releaseAd sends a loss notification only
 * for bidding ads still cached. The scale field holds the height-to-width ratio of a loaded image
 * and stays 1 until ImageLoadListener sets it.
 */
package ad.interstitial;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solrivex.bridge.WatermarkView;
import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import ad.core.base.bidding.BidPriceUtils;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.init.lifecycle.AdSdkManager;
import ad.core.support.common.install.InstallHelper;
import ad.core.support.common.install.tracker.InstallTracker;
import app.assetconfig.LogUtils;
import ad.strings.builder.internal.StringBuilders;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 广点通原生广告的加载与绑定
 */
public class AppBootstrap {
    /**
     * Height divided by width of the ad image; NativeAdLoadListener starts an image load only
     * while this is exactly 1.0.
     */
    private float scale = 1;
    /**
     * Keyed by AdRequest.getId(); holds the loaded ad until it is bound, released or loses its
     * bid.
     */
    private final SparseArray<NativeUnifiedADData> adsById = new SparseArray<>();
    private String label = StringDecoder.decodeString(new byte[]{}, 149);

    public void loadAd(final AdRequest request) {
        String log = StringDecoder.decodeString(new byte[]{}, 188) + request.getPosId();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 30), log);
        // A listener is created per request so each loaded ad is tied back to the request that
        // asked for it.
        NativeUnifiedAD mAdManager = new NativeUnifiedAD(AdManager2.getInstance().getApplication(), request.getPosId(), new NativeAdLoadListener(this, request));
        // Only video ads between 5 and 60 seconds long are requested.
        mAdManager.setMinVideoDuration(5);
        mAdManager.setMaxVideoDuration(60);
        // One ad is requested; NativeAdLoadListener uses only the first entry of the result.
        int maxAdCount = 1;
        mAdManager.loadData(maxAdCount);
    }

    public void closeAd(AdRequest request) {
        request.release();
    }

    /**
     * Returns true only when the key is non-empty, a tracker exists, the key was seen before with
     * a non-empty origin URL, and the tracker reports that URL as tracked; every other case
     * returns false.
     */
    public boolean isKeyAllowed(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        if (InstallHelper.coldLevel == null || !EventManager.seenKeys.containsKey(key)) {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 236),
                    StringDecoder.decodeString(new byte[]{}, 173));
            return false;
        }

        String originUrl = EventManager.seenKeys.get(key);
        StringBuilder builder = new StringBuilder();
        String log = StringBuilders.appendDecodedWithValue(new byte[]{}, 78, builder, originUrl);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 86), log);
        if (TextUtils.isEmpty(originUrl)) {
            return false;
        }

        // The static field is read again into a local and checked, so a tracker cleared between
        // the two reads gives false instead of a null dereference.
        InstallTracker tracker = InstallHelper.coldLevel;
        return tracker != null && tracker.isTracked(originUrl);
    }

    public void releaseAd(AdRequest request) {
        if (request != null) {
            // A cached bidding ad that is released reports a loss before its entry is removed; a
            // non-bidding ad, or one already removed, is just removed, and SparseArray.remove
            // ignores an absent id.
            if (request.isBidding() && adsById.get(request.getId()) != null) {
                adsById.get(request.getId()).sendLossNotification(BidPriceUtils.ecpmToPrice(adsById.get(request.getId()).getECPM()), 1, StringDecoder.decodeString(new byte[]{}, 180));
            }
            adsById.remove(request.getId());
        }
    }

    private void handleAppStatus(NativeUnifiedADData nativeUnifiedAdData, AdSdkManager adSdkManager) {
        if (nativeUnifiedAdData == null) {
            return;
        }
        // Status 1 fires onInstalled only; 4 fires onProgress and then falls through to
        // onDownloadStateChanged; 8 fires onDownloadStateChanged alone; any other status does
        // nothing. Each callback is skipped when the manager or its download listener is null.
        switch (nativeUnifiedAdData.getAppStatus()) {
            case 1:
                if (adSdkManager != null && adSdkManager.getDownloadListener() != null) {
                    adSdkManager.getDownloadListener().onInstalled();
                }
                return;
            case 4:
                if (adSdkManager != null && adSdkManager.getDownloadListener() != null) {
                    adSdkManager.getDownloadListener().onProgress(nativeUnifiedAdData.getProgress());
                }
                // fall through
            case 8:
                if (adSdkManager != null && adSdkManager.getDownloadListener() != null) {
                    adSdkManager.getDownloadListener().onDownloadStateChanged();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Returns the stored value so callers can use the assignment as an expression.
     */
    public static float setScale(AppBootstrap bootstrap, float scale) {
        bootstrap.scale = scale;
        return scale;
    }

    /**
     * 将位图所有像素的透明度设为 alphaPercent（0-100）
     */
    public static Bitmap applyAlpha(Bitmap bitmap, int alphaPercent) {
        // Every pixel's alpha byte is replaced while its RGB bits are kept, giving a new ARGB_8888
        // bitmap. Integer math truncates: 1 percent gives 1*255/100 = 2, 50 gives 127, and 100
        // gives 255. Values outside 0-100 are not clamped.
        int width = bitmap.getWidth();
        int pixelCount = bitmap.getHeight() * width;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int alpha = alphaPercent * 255 / 100;
        for (int i = 0; i < pixelCount; i++) {
            pixels[i] = alpha << 24 | pixels[i] & 0xffffff;
        }
        return Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * These static accessors expose private fields to the listener classes in this package;
     * getAdsById returns the live array, so removals through it change the cache.
     */
    public static SparseArray getAdsById(AppBootstrap bootstrap) {
        return bootstrap.adsById;
    }

    public static float getScale(AppBootstrap bootstrap) {
        return bootstrap.scale;
    }

    public static String getLabel(AppBootstrap bootstrap) {
        return bootstrap.label;
    }

    /**
     * dispatchBindContainer and dispatchAppStatus forward to private methods so listener classes
     * can call them.
     */
    public static void dispatchBindContainer(AppBootstrap bootstrap, ViewGroup group, List list, NativeUnifiedADData data,
            AdRequest request, AdSdkManager adSdkManager) {
        bootstrap.bindContainer(group, list, data, request, adSdkManager);
    }

    public static void dispatchAppStatus(AppBootstrap bootstrap, NativeUnifiedADData data, AdSdkManager adSdkManager) {
        bootstrap.handleAppStatus(data, adSdkManager);
    }

    // 广度优先查找第一个 MediaView
    private MediaView findMediaView(View view) {
        // The list acts as a FIFO queue: remove(0) takes the oldest view, so the root is checked
        // first, then its children, then grandchildren. The first MediaView in that order is
        // returned, and the result is null if the tree has none.
        ArrayList<View> list = new ArrayList<>();
        list.add(view);
        while (!list.isEmpty()) {
            View current = list.remove(0);
            if (current instanceof MediaView) {
                return (MediaView) current;
            }
            if (!(current instanceof ViewGroup)) {
                continue;
            }
            ViewGroup group = (ViewGroup) current;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                list.add(group.getChildAt(i));
            }
        }
        return null;
    }

    // 把 group 的子 View 移入 NativeAdContainer 并绑定广告
    private void bindContainer(ViewGroup group, List<View> list, NativeUnifiedADData data,
            final AdRequest request, final AdSdkManager adSdkManager) {
        // The container copies only the group's width and height, so the group must already have
        // layout params.
        ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
        final NativeAdContainer container = new NativeAdContainer(AdManager2.getInstance().getApplication());
        container.setLayoutParams(new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height));
        // The ad leaves the cache once it is bound, so a later releaseAd sends no loss
        // notification for it.
        adsById.remove(request.getId());
        // The caller's list is cleared and refilled here. It becomes the click-view list for
        // bindAdToView and the list AdInteractionListener reads.
        list.clear();
        int childCount = group.getChildCount();
        // Index 0 is taken each time because removing a child shifts the rest down, and inserting
        // at i keeps the original order: children A, B and C land at 0, 1 and 2.
        for (int i = 0; i < childCount; i++) {
            View childAt = group.getChildAt(0);
            ViewGroup.LayoutParams childParams = childAt.getLayoutParams();
            group.removeView(childAt);
            container.addView(childAt, i, childParams);
            // Watermark views, GIF views and views that already handle clicks are moved but not
            // registered as ad click targets.
            if (!(childAt instanceof WatermarkView) && !(childAt instanceof GifImageView) && !childAt.isClickable()) {
                list.add(childAt);
            }
        }
        // After this the group's only child is the container holding its former children.
        group.addView(container);
        String customStyle = request.getString(StringDecoder.decodeString(new byte[]{}, 168));
        String styleLog = StringDecoder.decodeString(new byte[]{}, 246)
                + request.getString(StringDecoder.decodeString(new byte[]{}, 27));
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 90), styleLog);
        // Each of the four layout branches needs an empty custom style and matching request
        // strings. Each registers a global-layout listener that runs once the container has been
        // laid out, removes itself and so repositions only once.
        if (request.getString(StringDecoder.decodeString(new byte[]{}, 18))
                .equals(StringDecoder.decodeString(new byte[]{}, 65))
                && request.getString(StringDecoder.decodeString(new byte[]{}, 231))
                .equals(StringDecoder.decodeString(new byte[]{}, 184)) && TextUtils.isEmpty(customStyle)) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Only direct ImageView children of the container are moved; -2 is
                    // WRAP_CONTENT and gravity 83 is BOTTOM|LEFT.
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View child = container.getChildAt(i);
                        if (child instanceof ImageView) {
                            DisplayMetrics displayMetrics = AdManager2.getInstance().getApplication().getResources()
                                    .getDisplayMetrics();
                            // The reference size is a configured int when the checked value is
                            // positive, otherwise the shorter screen edge. With a 1080 px edge the
                            // bottom margin is 1080*3/16 = 202 px.
                            int size = request.getInt(StringDecoder.decodeString(new byte[]{}, 75)) > 0
                                    ? request.getInt(StringDecoder.decodeString(new byte[]{}, 184))
                                    : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                            params.gravity = 83;
                            params.setMargins(0, 0, 0, size * 3 / 16);
                            child.setLayoutParams(params);
                        }
                    }
                }
            });
        }
        if (request.getString(StringDecoder.decodeString(new byte[]{}, 149))
                .equals(StringDecoder.decodeString(new byte[]{}, 91))
                && request.getString(StringDecoder.decodeString(new byte[]{}, 63))
                .equals(StringDecoder.decodeString(new byte[]{}, 28)) && TextUtils.isEmpty(customStyle)) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 180),
                            StringDecoder.decodeString(new byte[]{}, 26));
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View child = container.getChildAt(i);
                        if (child instanceof ImageView) {
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 180),
                                    StringDecoder.decodeString(new byte[]{}, 2));
                            DisplayMetrics displayMetrics = AdManager2.getInstance().getApplication().getResources()
                                    .getDisplayMetrics();
                            int size;
                            if (request.getInt(StringDecoder.decodeString(new byte[]{}, 90)) > 0) {
                                size = request.getInt(StringDecoder.decodeString(new byte[]{}, 67));
                            } else {
                                size = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                            }
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                            // Gravity 85 is BOTTOM|RIGHT. With a size of 1080 the margins are
                            // 1080/40 = 27 px on the right and 1080*9/40 = 243 px at the bottom.
                            params.gravity = 85;
                            params.setMargins(0, 0, size / 40, size * 9 / 40);
                            child.setLayoutParams(params);
                        }
                    }
                }
            });
        }
        if (request.getString(StringDecoder.decodeString(new byte[]{}, 8))
                .equals(StringDecoder.decodeString(new byte[]{}, 253))
                && request.getString(StringDecoder.decodeString(new byte[]{}, 95))
                .equals(StringDecoder.decodeString(new byte[]{}, 241)) && TextUtils.isEmpty(customStyle)) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View child = container.getChildAt(i);
                        if (child instanceof ImageView) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                            params.gravity = 83;
                            // The margin follows the container's measured height, which is only
                            // known after layout: a 1920 px tall container gives 1920*5/64 = 150
                            // px.
                            params.setMargins(0, 0, 0, container.getHeight() * 5 / 64);
                            child.setLayoutParams(params);
                        }
                    }
                }
            });
        }
        if (request.getString(StringDecoder.decodeString(new byte[]{}, 210))
                .equals(StringDecoder.decodeString(new byte[]{}, 125)) && TextUtils.isEmpty(customStyle)) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // This branch hides one view (4 is INVISIBLE, so it keeps its space) and moves
                    // ImageView children into a separate target group at bottom right. The target
                    // must exist in the layout.
                    View view = container.findViewById(R.id.wip);
                    ViewGroup target = (ViewGroup) container.findViewById(R.id.eoz);
                    if (view != null) {
                        view.setVisibility(4);
                    }
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View child = container.getChildAt(i);
                        if (child instanceof ImageView) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                            params.gravity = 85;
                            // A view must be detached from its current parent before addView, or
                            // Android throws IllegalStateException.
                            if (child.getParent() != null) {
                                ((ViewGroup) child.getParent()).removeView(child);
                            }
                            child.setLayoutParams(params);
                            target.addView(child, params);
                        }
                    }
                }
            });
        }
        // Binding comes after the moves above so the SDK gets the container that now wraps the
        // original children, along with the refilled click list.
        data.bindAdToView(group.getContext(), container, null, list);
        // Pattern type 2 is treated as video, matching the video branch in NativeAdLoadListener.
        if (data.getAdPatternType() == 2) {
            VideoOption.Builder builder = new VideoOption.Builder();
            // Auto-play is muted unless the request type equals one decoded value. The detail page
            // is disabled, and a cover image and a progress bar are requested.
            builder.setAutoPlayMuted(!request.getType().equals(StringDecoder.decodeString(new byte[]{}, 207)));
            builder.setDetailPageMuted(true);
            builder.setAutoPlayPolicy(1);
            builder.setEnableDetailPage(false);
            builder.setNeedCoverImage(true);
            builder.setNeedProgressBar(true);
            // The MediaView is searched from the group, which now reaches it through the
            // container; if the layout has none, null is passed.
            data.bindMediaView(findMediaView(group), builder.build(), new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {
                    StringBuilder logBuilder = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{}, 50));
                    String message = StringBuilders.appendRequestInfo(request, logBuilder);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 201), message);
                    // Video clicks are reported on the request like clicks on the ad view.
                    request.reportClick();
                }

                @Override
                public void onVideoCompleted() {
                    StringBuilder logBuilder = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{}, 4));
                    String message = StringBuilders.appendRequestInfo(request, logBuilder);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 231), message);
                    // Completion, pause, ready and start are forwarded to the manager's video
                    // listener when one is set; the other video callbacks only log.
                    if (adSdkManager.getVideoListener() != null) {
                        adSdkManager.getVideoListener().onVideoAdComplete();
                    }
                }

                @Override
                public void onVideoError(AdError e) {
                    String message = StringDecoder.decodeString(new byte[]{}, 115) + request.getId()
                            + StringDecoder.decodeString(new byte[]{}, 86)
                            + e.getErrorCode()
                            + StringDecoder.decodeString(new byte[]{}, 11)
                            + e.getErrorMsg();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 30), message);
                }

                @Override
                public void onVideoInit() {
                    StringBuilder logBuilder = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{}, 92));
                    String message = StringBuilders.appendRequestInfo(request, logBuilder);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 241), message);
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    StringBuilder logBuilder = new StringBuilder();
                    String message = StringBuilders.appendDecodedInt(new byte[]{}, 120, logBuilder, videoDuration);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 70), message);
                }

                @Override
                public void onVideoLoading() {
                    StringBuilder logBuilder = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{}, 85));
                    String message = StringBuilders.appendRequestInfo(request, logBuilder);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 130), message);
                }

                @Override
                public void onVideoPause() {
                    StringBuilder logBuilder = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{}, 61));
                    String message = StringBuilders.appendRequestInfo(request, logBuilder);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 165), message);
                    if (adSdkManager.getVideoListener() != null) {
                        adSdkManager.getVideoListener().onVideoAdPaused();
                    }
                }

                @Override
                public void onVideoReady() {
                    StringBuilder logBuilder = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{}, 163));
                    String message = StringBuilders.appendRequestInfo(request, logBuilder);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 31), message);
                    if (adSdkManager.getVideoListener() != null) {
                        adSdkManager.getVideoListener().onVideoLoad();
                    }
                }

                @Override
                public void onVideoResume() {
                    StringBuilder logBuilder = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{}, 16));
                    String message = StringBuilders.appendRequestInfo(request, logBuilder);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 224), message);
                }

                @Override
                public void onVideoStart() {
                    StringBuilder logBuilder = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{}, 249));
                    String message = StringBuilders.appendRequestInfo(request, logBuilder);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 215), message);
                    if (adSdkManager.getVideoListener() != null) {
                        adSdkManager.getVideoListener().onVideoAdStartPlay();
                    }
                }

                @Override
                public void onVideoStop() {
                    StringBuilder logBuilder = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{}, 221));
                    String message = StringBuilders.appendRequestInfo(request, logBuilder);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 26), message);
                }
            });
            // Playback starts right after the media view is bound, undoing the pause set at load
            // time.
            data.startVideo();
        }
    }
}
