/*
 * Connects one ad network, reached through TTAdSdk, to the BaseAdAgent contract. A mediation layer
 * calls init, then loadAD, openAD, closeAD and clearTimeOutAd with AdRequest objects, and the
 * request's type string picks a per-format loader. In each of those four methods the type becomes
 * a branch number through a hash code plus an equals check, and each method numbers its branches
 * its own way. Loaded ads are cached by request key in the loader fields and in the SplashLoader
 * and SplashAdView singletons; the open, close and timeout paths read and remove those entries.
 * When isValid() is true, a cached ad is sent a win price when shown and a loss price when it
 * expires. openSplash and onBackPressed handle the launch splash outside the request flow.
 */
package com.quaneto.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ads.baidu.DeviceHelper;
import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;
import com.galririx.dbu.CountDownView;

import ad.manager.AdManager2;
import ad.manager.AdParams;
import ad.manager.AdRequest;
import ad.manager.BaseAdAgent;
import ad.manager.ViewEventListener;
import app.sdk.box.ad.AdConfig;
import sdk.ads.core.nativead.NativeAdContainer2;
import sdk.ads.core.nativead.NativeAdData;
import app.lifecycle.dispatch.ViewUtils;
import app.assetconfig.LogUtils;
import app.init.lifecycle.AdSdkManager;
import app.feed.xml.NoticeConfig;
import app.codec.format.text.builder.AdTypeFormatter;
import ad.express.loader.AdCompleteHandler;
import ad.express.loader.AdSdkInitializer;
import ad.express.loader.AppDownloadListener;
import ad.express.loader.BannerContainer;
import app.express.loader.CloseClickListener;
import ad.express.loader.DisplayUtils;
import ad.express.loader.DislikeListener;
import ad.express.loader.ExpressAdHolder;
import ad.express.loader.ExpressAdListener;
import ad.express.loader.ExpressAdLoadListener2;
import ad.express.loader.ExpressAdLoader;
import ad.express.loader.ExpressFeedLoader;
import ad.express.loader.FeedAdLoadListener;
import ad.express.loader.FeedAdLoader;
import ad.express.loader.FullScreenCallback;
import ad.express.loader.FullScreenVideoLoader;
import app.express.loader.NativeAdLoadListener;
import ad.express.loader.NativeAdState;
import ad.express.loader.NoOpClickListener;
import ad.express.loader.RewardVideoAdListener;
import ad.express.loader.RewardVideoLoader;
import ad.express.loader.RewardVideoShowTask;
import ad.express.loader.SplashAdView;
import ad.express.loader.SplashAdHandler;
import app.express.loader.SplashInteractionListener;
import ad.express.loader.SplashFeedListener;
import ad.express.loader.SplashLoader;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadlineAdAdapter extends BaseAdAgent {
    /**
     * Log tag for most debug and error lines in this adapter; it is public and not final, so other
     * code can read or reassign it.
     */
    public static String TAG = "ad-headline";
    /**
     * Decoded once when the class loads; getName() decodes its own string instead of returning
     * this field.
     */
    public static final String adapterName = StringDecoder.decodeString(new byte[]{}, 38);

    private SharedPreferences sp;
    private SharedPreferences.Editor edit;

    /**
     * Full-screen video loader. Its ads map, keyed by request key, is shared by the load, open,
     * close and timeout paths, and two hash cases route to it in each of those methods.
     */
    private FullScreenVideoLoader mHeadlinePlaqueVideo;
    /**
     * Reward video loader. openAD reads its ads map, and closeAD and clearTimeOutAd remove entries
     * from it.
     */
    private RewardVideoLoader mHeadlineVideo;
    /**
     * Feed loader reached by loadAD's initial branch value; clearTimeOutAd reports losses from its
     * ads map and closeAD only logs and completes for it.
     */
    private FeedAdLoader mHeadlineMsgNative;
    /**
     * Native-ad state shared by several paths: openAD's native splash branch reads nativeAds and
     * bitmaps, its native view branch reads nativeDataMap, and other code uses loading and
     * viewHeight.
     */
    private NativeAdState mHeadlineNative;

    /**
     * Express ad loader. loadAD fills it, timeouts clear entries from its ads map, and closeAD
     * only logs and completes.
     */
    private ExpressAdLoader headlineMsgModel;
    /**
     * Draw loader. closeAD's branch 10 only checks that it exists before completing the request.
     */
    private ExpressFeedLoader headlineDraw;
    /**
     * Banner holder. Besides its ads map by request key, it keeps slotId and position, which
     * loadAD's prime-slot counter carries from one request to the next.
     */
    private ExpressAdHolder headlineBanner;

    /**
     * Expires a cached ad. The type picks the cache. When isValid() is true and an ad is cached,
     * that ad is told it lost, at a price AdConfig.toLossPrice derives from an Integer in the ad's
     * media extra info. The entry is removed whether or not a loss was sent. Unknown types do
     * nothing, and requireNonNull throws if init has not created the loader yet.
     */
    @Override
    public void clearTimeOutAd(AdRequest adRequest) {
        String type = adRequest.getType();
        int branch;
        // map the ad type to a branch index
        switch (type.hashCode()) {
            // The hash code only narrows the match and equals confirms it. A hash hit with a
            // different string gives -1, which the second switch ignores.
            case -1396342996:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 209))) {
                    branch = -1;
                    break;
                }
                branch = 0;
                break;
            case -985760068:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 139))) {
                    branch = -1;
                    break;
                }
                branch = 1;
                break;
            case -895866265:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 190))) {
                    branch = -1;
                    break;
                }
                branch = 2;
                break;
            case 108417:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 168))) {
                    branch = -1;
                    break;
                }
                branch = 3;
                break;
            case 112202875:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 43))) {
                    branch = -1;
                    break;
                }
                branch = 4;
                break;
            case 115328330:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 188))) {
                    branch = -1;
                    break;
                }
                branch = 5;
                break;
            case 433879839:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 241))) {
                    branch = -1;
                    break;
                }
                branch = 6;
                break;
            default:
                branch = -1;
                break;
        }
        // report a bidding loss for expired ads and drop them
        switch (branch) {
            case 0:
                {
                    ExpressAdHolder headlineBanner = this.headlineBanner;
                    Objects.requireNonNull(headlineBanner);
                    // A request with isValid() false, or a key with no cached ad, skips the loss
                    // report and goes straight to removal. The cast throws ClassCastException if
                    // the stored extra value is not an Integer.
                    if (adRequest.isValid() && headlineBanner.ads.get(adRequest.getKey()) != null) {
                        headlineBanner.ads.get(adRequest.getKey())
                                .loss((double) AdConfig.toLossPrice((Integer) headlineBanner.ads.get(adRequest.getKey())
                                .getMediaExtraInfo()
                                .get(StringDecoder.decodeString(new byte[]{}, 243))),
                                StringDecoder.decodeString(new byte[]{}, 82), null);
                    }
                    // Removal runs even when no loss was sent, so a timed-out key never stays in
                    // the cache.
                    headlineBanner.ads.remove(adRequest.getKey());
                    break;
                }
            // Two types share the full-screen video cache.
            case 1:
            case 6:
                {
                    FullScreenVideoLoader mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                    Objects.requireNonNull(mHeadlinePlaqueVideo);
                    if (adRequest.isValid() && mHeadlinePlaqueVideo.ads.get(adRequest.getKey()) != null) {
                        mHeadlinePlaqueVideo.ads.get(adRequest.getKey())
                                .loss((double) AdConfig.toLossPrice((Integer) mHeadlinePlaqueVideo.ads.get(adRequest.getKey())
                                .getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 56))),
                                StringDecoder.decodeString(new byte[]{}, 186), null);
                    }
                    mHeadlinePlaqueVideo.ads.remove(adRequest.getKey());
                    break;
                }
            case 2:
                {
                    // Splash ads are kept in the SplashLoader singleton, not in a field of this
                    // adapter.
                    SplashLoader splashLoader = SplashLoader.getInstance();
                    Objects.requireNonNull(splashLoader);
                    if (adRequest.isValid() && splashLoader.splashAds.get(adRequest.getKey()) != null) {
                        splashLoader.splashAds.get(adRequest.getKey())
                                .loss((double) AdConfig.toLossPrice((Integer) splashLoader.splashAds.get(adRequest.getKey())
                                .getMediaExtraInfo()
                                .get(StringDecoder.decodeString(new byte[]{}, 242))),
                                StringDecoder.decodeString(new byte[]{}, 170), null);
                    }
                    splashLoader.splashAds.remove(adRequest.getKey());
                    break;
                }
            case 3:
                {
                    // requireNonNull throws if init has not run, before any map is touched.
                    FeedAdLoader mHeadlineMsgNative = this.mHeadlineMsgNative;
                    Objects.requireNonNull(mHeadlineMsgNative);
                    if (adRequest.isValid() && mHeadlineMsgNative.ads.get(adRequest.getKey()) != null) {
                        mHeadlineMsgNative.ads.get(adRequest.getKey())
                                .loss((double) AdConfig.toLossPrice((Integer) mHeadlineMsgNative.ads.get(adRequest.getKey())
                                .getMediaExtraInfo()
                                .get(StringDecoder.decodeString(new byte[]{}, 80))),
                                StringDecoder.decodeString(new byte[]{}, 63), null);
                    }
                    mHeadlineMsgNative.ads.remove(adRequest.getKey());
                    break;
                }
            case 4:
                {
                    RewardVideoLoader mHeadlineVideo = this.mHeadlineVideo;
                    Objects.requireNonNull(mHeadlineVideo);
                    if (adRequest.isValid() && mHeadlineVideo.ads.get(adRequest.getKey()) != null) {
                        mHeadlineVideo.ads.get(adRequest.getKey())
                                .loss((double) AdConfig.toLossPrice((Integer) mHeadlineVideo.ads.get(adRequest.getKey())
                                .getMediaExtraInfo()
                                .get(StringDecoder.decodeString(new byte[]{}, 77))),
                                StringDecoder.decodeString(new byte[]{}, 95), null);
                    }
                    mHeadlineVideo.ads.remove(adRequest.getKey());
                    break;
                }
            case 5:
                {
                    ExpressAdLoader headlineMsgModel = this.headlineMsgModel;
                    Objects.requireNonNull(headlineMsgModel);
                    if (adRequest.isValid() && headlineMsgModel.ads.get(adRequest.getKey()) != null) {
                        headlineMsgModel.ads.get(adRequest.getKey())
                                .loss((double) AdConfig.toLossPrice((Integer) headlineMsgModel.ads.get(adRequest.getKey())
                                .getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 174))),
                                StringDecoder.decodeString(new byte[]{}, 202), null);
                    }
                    headlineMsgModel.ads.remove(adRequest.getKey());
                    break;
                }
            // Unknown types and -1 fall through without any effect.
            default:
                break;
        }
    }

    /**
     * Tears down whatever the request showed, chosen by type. Most branches end with
     * adRequest.complete(). The banner and native branches hand the work to closeBanner and
     * releaseAd. The two video branches only drop their cached ad, and one of them also finishes
     * the activity.
     */
    @Override
    public void closeAD(AdRequest adRequest) {
        String type = adRequest.getType();
        String tag = TAG;
        // The debug line joins the type with the request label.
        StringBuilder builder = new StringBuilder();
        AdTypeFormatter.appendText(new byte[]{}, 186, builder, type);
        // Starts at 10 because the 3091780 case keeps that value on a match, which sends that type
        // to the draw branch.
        int branch = 10;
        LogUtils.logDebug(tag,
                builder.append(StringDecoder.decodeString(new byte[]{}, 26))
                .append(adRequest.getLabel()).toString());
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 51))) {
                    branch = 3;
                    break;
                }
                branch = -1;
                break;
            case -1733298371:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 222))) {
                    branch = 6;
                    break;
                }
                branch = -1;
                break;
            case -1643404568:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 255))) {
                    branch = 1;
                    break;
                }
                branch = -1;
                break;
            case -1396342996:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 15))) {
                    branch = 2;
                    break;
                }
                branch = -1;
                break;
            case -985760068:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 26))) {
                    branch = 7;
                    break;
                }
                branch = -1;
                break;
            case -895866265:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 27))) {
                    branch = 0;
                    break;
                }
                branch = -1;
                break;
            case 108417:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 23))) {
                    branch = 5;
                    break;
                }
                branch = -1;
                break;
            case 3091780:
                // On a match, branch keeps its initial 10.
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 28))) {
                    break;
                }
                branch = -1;
                break;
            case 112202875:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 188))) {
                    branch = 9;
                    break;
                }
                branch = -1;
                break;
            case 115328330:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 86))) {
                    branch = 4;
                    break;
                }
                branch = -1;
                break;
            case 433879839:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 173))) {
                    branch = 8;
                    break;
                }
                branch = -1;
                break;
            case 2027751386:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 25))) {
                    branch = 11;
                    break;
                }
                branch = -1;
                break;
            default:
                branch = -1;
                break;
        }
        switch (branch) {
            // clearSplash on the SplashLoader singleton gets the request first, then the request
            // completes.
            case 0:
                {
                    Objects.requireNonNull(SplashLoader.getInstance());
                    SplashLoader.getInstance().clearSplash(adRequest);
                    adRequest.complete();
                    break;
                }
            case 1:
                {
                    Objects.requireNonNull(mHeadlineNative);
                    // isShown is read before it is reset, so cancelShow fires only if the native
                    // splash was still on screen. Clearing the flag also makes onBackPressed stop
                    // reporting the splash as shown.
                    if (SplashAdView.getInstance().isShown) {
                        adRequest.cancelShow();
                    }
                    SplashAdView controller = SplashAdView.getInstance();
                    controller.isShown = false;
                    ViewUtils.removeFromParent(controller.splashLayout);
                    CountDownView countDownView = controller.countDownView;
                    // countDownView may be null, and it is only stopped when present.
                    if (countDownView != null) {
                        countDownView.stop();
                    }
                    controller.splashLayout = null;
                    adRequest.complete();
                    break;
                }
            case 2:
                // closeBanner receives the request and does its own cleanup.
                headlineBanner.closeBanner(adRequest);
                break;
            case 3:
                // releaseAd receives the request; no complete() call is made here.
                mHeadlineNative.releaseAd(adRequest);
                break;
            // These two cases only log and complete; their cached ads are left alone.
            case 4:
                {
                    Objects.requireNonNull(headlineMsgModel);
                    LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 249));
                    adRequest.complete();
                    break;
                }
            case 5:
                {
                    Objects.requireNonNull(mHeadlineMsgNative);
                    LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 16));
                    adRequest.complete();
                    break;
                }
            case 6:
                {
                    // Checks that init has run, then cancels the show before completing.
                    Objects.requireNonNull(mHeadlineNative);
                    adRequest.cancelShow();
                    adRequest.complete();
                    break;
                }
            // Full-screen video: removes the cached ad by key, then finishes the activity
            // AdSdkManager holds.
            case 7:
            case 8:
                mHeadlinePlaqueVideo.ads.remove(adRequest.getKey());
                AdSdkManager.getInstance().getActivity().finish();
                break;
            // Reward video: only the cache entry is removed; this branch does not call complete().
            case 9:
                mHeadlineVideo.ads.remove(adRequest.getKey());
                break;
            // Reached by the 3091780 type through branch's initial value.
            case 10:
                {
                    Objects.requireNonNull(headlineDraw);
                    adRequest.complete();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Left empty, so this adapter does nothing when a request is checked.
     */
    @Override
    public void checkAD(AdRequest adRequest) {

    }

    /**
     * Decodes and returns a name string each time it is called.
     */
    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 132);
    }

    /**
     * Creates one loader per ad format, then calls super.init. Most load, open, close and timeout
     * paths dereference these fields or check them with requireNonNull, so init must run first.
     * SplashLoader and SplashAdView are singletons and are not created here. Always returns true.
     */
    @Override
    public boolean init(Activity parentActivity) {
        mHeadlineVideo = new RewardVideoLoader();
        mHeadlineMsgNative = new FeedAdLoader();
        mHeadlinePlaqueVideo = new FullScreenVideoLoader();
        mHeadlineNative = new NativeAdState();
        headlineMsgModel = new ExpressAdLoader();
        headlineDraw = new ExpressFeedLoader();
        headlineBanner = new ExpressAdHolder();
        super.init(parentActivity);
        return true;
    }

    /**
     * Starts loading the ad for a request, with the loader picked by type. Inspent.setAdStyle gets
     * the code id and type before anything else. Some types are reported loaded at once, and their
     * ad is fetched in openAD. Two types do nothing, and an unknown type gets notifyError with the
     * code id.
     */
    @SuppressLint("ResourceType")
    @Override
    public void loadAD(AdRequest adRequest) {
        String type = adRequest.getType();
        Inspent.setAdStyle(adRequest.getCodeId(), adRequest.getType());
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        AdTypeFormatter.appendText(new byte[]{}, 95, builder, type);
        // The debug line carries the type, the request key and the isValid() result.
        StringBuilder keyBuilder = builder.append(StringDecoder.decodeString(new byte[]{}, 51)).append(adRequest.getKey());
        // Starts at 6 because the 108417 case keeps that value on a match, which routes that type
        // to mHeadlineMsgNative.
        int branch = 6;
        LogUtils.logDebug(tag,
                keyBuilder.append(StringDecoder.decodeString(new byte[]{}, 97)).append(adRequest.isValid())
                .toString());
        switch (type.hashCode()) {
            case -2143881299:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 63))) {
                    branch = -1;
                    break;
                }
                branch = 0;
                break;
            case -1733298371:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 28))) {
                    branch = -1;
                    break;
                }
                branch = 1;
                break;
            case -1643404568:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 231))) {
                    branch = -1;
                    break;
                }
                branch = 2;
                break;
            case -1396342996:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 249))) {
                    branch = -1;
                    break;
                }
                branch = 3;
                break;
            case -985760068:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 173))) {
                    branch = -1;
                    break;
                }
                branch = 4;
                break;
            case -895866265:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 240))) {
                    branch = -1;
                    break;
                }
                branch = 5;
                break;
            case 108417:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 148))) {
                    branch = -1;
                }
                // On a match, branch stays 6.
                break;
            case 3091780:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 195))) {
                    branch = -1;
                    break;
                }
                branch = 7;
                break;
            case 112202875:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 241))) {
                    branch = -1;
                    break;
                }
                branch = 8;
                break;
            case 115328330:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 107))) {
                    branch = -1;
                    break;
                }
                branch = 9;
                break;
            case 433879839:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 40))) {
                    branch = -1;
                    break;
                }
                branch = 10;
                break;
            case 2027751386:
                if (!type.equals(StringDecoder.decodeString(new byte[]{}, 80))) {
                    branch = -1;
                    break;
                }
                branch = 11;
                break;
            default:
                branch = -1;
                break;
        }
        switch (branch) {
            case 0:
                {
                    // Reported loaded without any SDK request; the native ad itself is not fetched
                    // in this method.
                    Objects.requireNonNull(this.mHeadlineNative);
                    adRequest.notifyLoaded();
                    break;
                }
            // These two types are accepted but are neither loaded nor reported as loaded.
            case 1:
            case 11:
                break;
            case 2:
                {
                    NativeAdState mHeadlineNative = this.mHeadlineNative;
                    Objects.requireNonNull(mHeadlineNative);
                    // The image size follows the application's orientation: 1080x1920 in portrait
                    // and 1920x1080 otherwise.
                    AdSlot slot = (ViewUtils.isPortrait(AdManager2.getInstance().getApplication())
                            ? new AdSlot.Builder().setCodeId(adRequest.getCodeId()).setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920)
                            : new AdSlot.Builder().setCodeId(adRequest.getCodeId()).setSupportDeepLink(true)
                            .setImageAcceptedSize(1920, 1080)).build();
                    // The listener receives mHeadlineNative, the same state whose nativeAds and
                    // bitmaps openAD's native splash branch reads.
                    TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                            .loadFeedAd(slot, new FeedAdLoadListener(mHeadlineNative, adRequest));
                    break;
                }
            case 3:
                {
                    ExpressAdHolder headlineBanner = this.headlineBanner;
                    Objects.requireNonNull(headlineBanner);
                    // Only requests with isValid() true are fetched here. Other requests are
                    // reported loaded at once, and openAD's banner branch fetches them when
                    // isValid() is false.
                    if (adRequest.isValid()) {
                        Activity activity = AdSdkManager.getInstance().getActivity();
                        // With no foreground activity there is no display to measure, so the
                        // request fails with an empty code and "no activity".
                        if (activity == null) {
                            adRequest.onError("", "no activity");
                            break;
                        }
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 212) + adRequest.getCodeId());
                        AdManager2.getInstance().getApplication().getResources().getDisplayMetrics();
                        float density = AdManager2.getInstance().getApplication().getResources().getDisplayMetrics().density;
                        // The value from getCounter() chooses the width: 0 gives the narrow width,
                        // and any other value gives the full display width.
                        int orientation = NoticeConfig.getInstance().getCounter();
                        Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 61) + point.x);
                        int width;
                        // With 0, the width is 13/32 of the display width in integer math. For
                        // example, a 1080-pixel display gives 1080*13/32 = 438, with 438.75
                        // truncated.
                        if (orientation == 0) {
                            int x = point.x;
                            width = x * 13 / 32;
                            Math.round(x / 6.4F / 2.0F);
                            LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 62));
                        } else {
                            LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 59));
                            width = point.x;
                            Math.round(width / 6.4F);
                        }
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 51) + width);
                        // The chosen width goes through ExpressAdHolder.dpToPx and becomes the
                        // accepted express view width, with a fixed height of 55.
                        int px = ExpressAdHolder.dpToPx(width);
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 85) + px);
                        // Requests one ad with the PRELOAD load type and a fixed 640x100 image
                        // size.
                        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(adRequest.getCodeId())
                                .setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(px, 55.0F)
                                .setImageAcceptedSize(640, 100).setAdLoadType(TTAdLoadType.PRELOAD);
                        // Optional JSON extra. When it is empty, no prime-slot settings are
                        // applied and the load goes ahead as built.
                        String info = adRequest.getExtra(StringDecoder.decodeString(new byte[]{}, 197));
                        if (!TextUtils.isEmpty(info)) {
                            try {
                                JSONObject jsonObject = new JSONObject(info);
                                // getInt throws if this key is missing or not numeric. The outer
                                // catch then skips every prime setting, and the banner still
                                // loads.
                                int primeEnabled = jsonObject.getInt(StringDecoder.decodeString(new byte[]{}, 176));
                                int interval;
                                try {
                                    // A missing interval falls back to 0, and 0 binds every
                                    // prime-enabled request to the prime slot.
                                    interval = jsonObject.getInt(StringDecoder.decodeString(new byte[]{}, 153));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    interval = 0;
                                }
                                if (primeEnabled == 1) {
                                    // slotId is set once, from the first prime-enabled request,
                                    // and reused by every later one.
                                    if (headlineBanner.slotId == null) {
                                        headlineBanner.slotId = adRequest.getCodeId();
                                    }
                                    int pos;
                                    // only every interval-th bidding request is bound to the prime slot
                                    if (interval != 0 && adRequest.isValid() && (pos = headlineBanner.position + 1) < interval) {
                                        headlineBanner.position = pos;
                                    } else {
                                        if (adRequest.isValid()) {
                                            LogUtils.logDebug(TAG,
                                                    adRequest.getRequestId() + StringDecoder.decodeString(new byte[]{}, 149) + interval);
                                        }
                                        slotBuilder.setPrimeRit(headlineBanner.slotId);
                                        // Integer.valueOf throws NumberFormatException if the
                                        // sequence extra is missing or not numeric. By then
                                        // setPrimeRit has already run and position is not reset,
                                        // and the catch lets the load go on.
                                        slotBuilder.setAdloadSeq(Integer.valueOf(adRequest.getExtra(StringDecoder.decodeString(new byte[]{}, 132))));
                                        LogUtils.logDebug(TAG,
                                                StringDecoder.decodeString(new byte[]{}, 66)
                                                + headlineBanner.slotId + StringDecoder.decodeString(new byte[]{}, 131)
                                                + adRequest.getExtra(StringDecoder.decodeString(new byte[]{}, 177)));
                                        // Reset only after a bound request, so the count starts
                                        // again for the next cycle.
                                        headlineBanner.position = 0;
                                    }
                                }
                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // Built after the JSON step so that any prime settings are included.
                        AdSlot slot = slotBuilder.build();
                        TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                                .loadBannerExpressAd(slot, new AdCompleteHandler(headlineBanner, adRequest));
                        break;
                    }
                    // Requests with isValid() false are reported loaded without any fetch.
                    adRequest.notifyLoaded();
                    break;
                }
            // Two types share the full-screen video loader.
            case 4:
            case 10:
                mHeadlinePlaqueVideo.loadAd(adRequest);
                break;
            case 5:
                // Splash loads go to the SplashLoader singleton, whose splashAds map is read by
                // openAD and clearTimeOutAd.
                SplashLoader.getInstance().loadAd(adRequest);
                break;
            case 6:
                mHeadlineMsgNative.loadAd(adRequest);
                break;
            case 7:
                headlineDraw.loadAd(adRequest);
                break;
            case 8:
                mHeadlineVideo.loadAd(adRequest);
                break;
            case 9:
                headlineMsgModel.loadAd(adRequest);
                break;
            default:
                // Types with no matching case fail with the code id and a decoded message.
                adRequest.notifyError(adRequest.getCodeId(), StringDecoder.decodeString(new byte[]{}, 212));
                break;
        }
    }

    /**
     * Shows a loaded ad for a request inside the activity offered by the ViewEventListener, with
     * the path chosen by type. When isValid() is true, a cached ad gets a win price from
     * AdConfig.toWinPrice before it is shown. Types mapped to 4, 5 or 10 reach the default branch
     * and show nothing. Most paths need a non-null listener with an activity; without one they
     * report or log an error.
     */
    @SuppressLint("ResourceType")
    @Override
    public void openAD(AdRequest adRequest, ViewEventListener viewEventListener) {
        String type = adRequest.getType();
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        AdTypeFormatter.appendText(new byte[]{}, 58, builder, type);
        // Starts at 10 because the 2027751386 case leaves it unchanged on a match, and the second
        // switch has no case for 10.
        int branch = 10;
        LogUtils.logDebug(tag,
                builder.append(StringDecoder.decodeString(new byte[]{}, 253))
                .append(adRequest.getLabel()).toString());
        // Used only as a value in a debug line below.
        boolean defaultFlag = false;
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 84))) {
                    branch = 3;
                    break;
                }
                branch = -1;
                break;
            case -1733298371:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 252))) {
                    branch = 6;
                    break;
                }
                branch = -1;
                break;
            case -1643404568:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 69))) {
                    branch = 1;
                    break;
                }
                branch = -1;
                break;
            case -1396342996:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 60))) {
                    branch = 2;
                    break;
                }
                branch = -1;
                break;
            case -985760068:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 132))) {
                    branch = 7;
                    break;
                }
                branch = -1;
                break;
            case -895866265:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 142))) {
                    branch = 0;
                    break;
                }
                branch = -1;
                break;
            case 108417:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 152))) {
                    branch = 5;
                    break;
                }
                branch = -1;
                break;
            case 112202875:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 164))) {
                    branch = 9;
                    break;
                }
                branch = -1;
                break;
            case 115328330:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 246))) {
                    branch = 4;
                    break;
                }
                branch = -1;
                break;
            case 433879839:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 98))) {
                    branch = 8;
                    break;
                }
                branch = -1;
                break;
            case 2027751386:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 193))) {
                    break;
                }
                branch = -1;
                break;
            default:
                branch = -1;
                break;
        }
        switch (branch) {
            case 0:
                {
                    SplashLoader splashLoader = SplashLoader.getInstance();
                    Objects.requireNonNull(splashLoader);
                    // A splash needs a host activity; without one the request fails with an error.
                    if (viewEventListener != null && viewEventListener.getActivity() != null) {
                        CSJSplashAd ad = splashLoader.splashAds.get(adRequest.getKey());
                        if (adRequest.isValid() && ad != null) {
                            ad.win((double) AdConfig.toWinPrice((Integer) ad.getMediaExtraInfo()
                                    .get(StringDecoder.decodeString(new byte[]{}, 140))));
                        }
                        // With no cached splash for the key, nothing is shown and no error is
                        // sent.
                        if (ad != null) {
                            SplashLoader loader = SplashLoader.getInstance();
                            RelativeLayout oldLayout = loader.splashLayout;
                            // detach a splash that is still on screen
                            if (oldLayout != null) {
                                ViewGroup parent = (ViewGroup) oldLayout.getParent();
                                if (parent != null) {
                                    parent.removeView(loader.splashLayout);
                                }
                                loader.splashLayout = null;
                                // The previous request is completed before loader.request is
                                // overwritten below, so it is not left pending.
                                AdRequest previousRequest = loader.request;
                                if (previousRequest != null) {
                                    previousRequest.complete();
                                }
                            }
                            // Marks the splash as up; onBackPressed returns true while loading is
                            // set.
                            loader.loading = true;
                            LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 128));
                            loader.request = adRequest;
                            loader.dismissed = false;
                            // In one step, the inflated layout is stored on the loader and handed
                            // to the listener under a decoded name. Its frame then receives the
                            // SDK's splash view.
                            viewEventListener.addView(loader.splashLayout = (RelativeLayout) View.inflate(AdManager2.getInstance()
                                    .getApplication(), R.layout.wry, null),
                                    StringDecoder.decodeString(new byte[]{}, 226));
                            loader.frame = (FrameLayout) loader.splashLayout.findViewById(R.id.b9j);
                            loader.splashLayout.setVisibility(0);
                            loader.frame.setVisibility(0);
                            // Stored in containers under the request key.
                            loader.containers.put(loader.request.getKey(), loader.splashLayout);
                            if (loader.splashLayout == null) {
                                String logTag = TAG;
                                StringBuilder flagBuilder = new StringBuilder();
                                AdTypeFormatter.appendFlag(new byte[]{}, 162, flagBuilder, false);
                                LogUtils.logDebug(logTag,
                                        flagBuilder.append(loader.splashLayout == null ? true : defaultFlag).toString());
                            } else {
                                // The frame is emptied first, so it holds only this ad's view.
                                View splashView = ad.getSplashView();
                                loader.frame.removeAllViews();
                                loader.frame.addView(splashView);
                                // The interaction listener is given the loader, so it shares the
                                // loader's layout and request.
                                ad.setSplashAdListener(new SplashInteractionListener(loader));
                            }
                            // Removed from the cache, so a cached splash ad is shown at most once.
                            splashLoader.splashAds.remove(adRequest.getKey());
                        }
                        break;
                    }
                    LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 62));
                    adRequest.onError("", StringDecoder.decodeString(new byte[]{}, 223));
                    break;
                }
            case 1:
                {
                    NativeAdState mHeadlineNative = this.mHeadlineNative;
                    Objects.requireNonNull(mHeadlineNative);
                    if (viewEventListener != null && viewEventListener.getActivity() != null) {
                        // Both the ad and its bitmap must be cached. If either is missing, nothing
                        // is shown and no error is sent.
                        if (mHeadlineNative.nativeAds.get(adRequest.getKey()) != null
                                && mHeadlineNative.bitmaps.get(adRequest.getKey()) != null) {
                            SplashAdView controller = SplashAdView.getInstance();
                            TTNativeAd ad = mHeadlineNative.nativeAds.get(adRequest.getKey());
                            Bitmap bitmap = mHeadlineNative.bitmaps.get(adRequest.getKey());
                            Objects.requireNonNull(controller);
                            // initView gets the current activity and the listener. If it returns
                            // false, the request gets an error and completes at once.
                            if (controller.initView(AdSdkManager.getInstance().getActivity(), viewEventListener)) {
                                controller.isShown = true;
                                controller.adCallback = adRequest;
                                controller.renderAd(AdSdkManager.getInstance().getActivity(), ad, bitmap);
                            } else {
                                adRequest.onError("", StringDecoder.decodeString(new byte[]{}, 219));
                                adRequest.complete();
                            }
                        }
                        // Both entries are removed whether or not the ad was shown, so the cached
                        // data is used once.
                        mHeadlineNative.nativeAds.remove(adRequest.getKey());
                        mHeadlineNative.bitmaps.remove(adRequest.getKey());
                        break;
                    }
                    LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 217));
                    adRequest.onError("", StringDecoder.decodeString(new byte[]{}, 225));
                    break;
                }
            case 2:
                {
                    ExpressAdHolder headlineBanner = this.headlineBanner;
                    Objects.requireNonNull(headlineBanner);
                    // Requests with isValid() false were only reported loaded in loadAD, so the
                    // banner is fetched here, and ExpressAdLoadListener2 also receives the view
                    // listener.
                    if (!adRequest.isValid()) {
                        Activity activity = AdSdkManager.getInstance().getActivity();
                        if (activity == null) {
                            adRequest.onError("", "no activity");
                            break;
                        }
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 45) + adRequest.getCodeId());
                        AdManager2.getInstance().getApplication().getResources().getDisplayMetrics();
                        float density = AdManager2.getInstance().getApplication().getResources().getDisplayMetrics().density;
                        int orientation = NoticeConfig.getInstance().getCounter();
                        Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 112) + point.x);
                        int width;
                        // Same width rule as in loadAD: 13/32 of the display width when the value
                        // is 0, the full width otherwise.
                        if (orientation == 0) {
                            int x = point.x;
                            width = x * 13 / 32;
                            Math.round(x / 6.4F / 2.0F);
                            LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 155));
                        } else {
                            LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 95));
                            width = point.x;
                            Math.round(width / 6.4F);
                        }
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 107) + width);
                        int px = ExpressAdHolder.dpToPx(width);
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 121) + px);
                        // This path sets no load type and no prime-slot settings.
                        AdSlot slot = new AdSlot.Builder().setCodeId(adRequest.getCodeId()).setSupportDeepLink(true)
                                .setAdCount(1).setExpressViewAcceptedSize(px, 55.0F).setImageAcceptedSize(640, 100)
                                .build();
                        TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                                .loadBannerExpressAd(slot,
                                new ExpressAdLoadListener2(headlineBanner, adRequest, viewEventListener));
                        break;
                    }
                    if (viewEventListener != null && viewEventListener.getActivity() != null) {
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 220));
                        // When AdManager2 reports showing as blocked, the request gets an error
                        // and the banner stays in the cache.
                        if (AdManager2.getInstance().isShowBlocked()) {
                            adRequest.onError("", StringDecoder.decodeString(new byte[]{}, 13));
                            LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 62));
                            break;
                        }
                        TTNativeExpressAd ad = headlineBanner.ads.get(adRequest.getKey());
                        if (ad != null && adRequest.isValid()) {
                            ad.win((double) AdConfig.toWinPrice((Integer) ad.getMediaExtraInfo()
                                    .get(StringDecoder.decodeString(new byte[]{}, 139))));
                        }
                        // A request already in STATE_HIDDEN gets no listeners and no render. The
                        // ad remains in headlineBanner.ads either way.
                        if (ad != null && adRequest.getState() != AdRequest.STATE_HIDDEN) {
                            // Listeners are attached before render(), so render callbacks have
                            // somewhere to go.
                            ad.setExpressInteractionListener(new ExpressAdListener(headlineBanner, adRequest, viewEventListener));
                            ad.setDislikeCallback(viewEventListener.getActivity(), new DislikeListener(headlineBanner, adRequest));
                            ad.render();
                        }
                        break;
                    }
                    LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 12));
                    adRequest.onError("", StringDecoder.decodeString(new byte[]{}, 196));
                    break;
                }
            case 3:
                {
                    NativeAdState mHeadlineNative = this.mHeadlineNative;
                    // Sets loading before the asynchronous request; the native ad is fetched at
                    // show time with a 690x690 image size.
                    mHeadlineNative.loading = true;
                    AdSlot slot = new AdSlot.Builder().setCodeId(adRequest.getCodeId()).setAdCount(1)
                            .setSupportDeepLink(true).setImageAcceptedSize(690, 690).build();
                    TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                            .loadNativeAd(slot, new NativeAdLoadListener(mHeadlineNative, adRequest, viewEventListener));
                    break;
                }
            case 6:
                {
                    NativeAdState mHeadlineNative = this.mHeadlineNative;
                    // Removed before any check, so the data is used once even if the show fails.
                    NativeAdData nativeData = mHeadlineNative.nativeDataMap.get(adRequest.getKey());
                    mHeadlineNative.nativeDataMap.remove(adRequest.getKey());
                    String error;
                    if (nativeData != null) {
                        if (viewEventListener != null
                                && AdSdkManager.getInstance().getActivity() != null) {
                            // (int) (0 * 0.8) evaluates to 0, so renderView gets width 0 and
                            // mHeadlineNative.viewHeight as the height.
                            int viewWidth = (int) (0 * 0.8);
                            NativeAdContainer2 adContainer = new NativeAdContainer2(AdSdkManager.getInstance().getActivity());
                            adContainer.renderView(nativeData, viewWidth, mHeadlineNative.viewHeight);
                            // Close clicks are reported through CloseClickListener, which holds
                            // the request.
                            adContainer.setClickCloseListener(new CloseClickListener(adRequest));
                            ArrayList<View> list = new ArrayList<>();
                            list.add(adContainer);
                            new FrameLayout.LayoutParams(viewWidth, mHeadlineNative.viewHeight).gravity = 17;
                            // The container is both the registered view and the only entry in the
                            // clickable-view list.
                            nativeData.registerView(adContainer, list, null);
                            break;
                        }
                        // Separate messages distinguish a missing listener or activity from
                        // missing native data.
                        error = StringDecoder.decodeString(new byte[]{}, 216);
                    } else {
                        error = StringDecoder.decodeString(new byte[]{}, 167);
                    }
                    adRequest.onError("", error);
                    break;
                }
            case 7:
            case 8:
                {
                    FullScreenVideoLoader mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                    // Not removed here; closeAD removes this entry, and clearTimeOutAd removes it
                    // on expiry.
                    TTFullScreenVideoAd ad = mHeadlinePlaqueVideo.ads.get(adRequest.getKey());
                    if (adRequest.isValid() && ad != null) {
                        ad.win((double) AdConfig.toWinPrice((Integer) ad.getMediaExtraInfo()
                                .get(StringDecoder.decodeString(new byte[]{}, 231))));
                    }
                    String logTag;
                    String message;
                    if (ad != null) {
                        if (viewEventListener != null && viewEventListener.getActivity() != null) {
                            // The callback receives the loader and the request. The ad plays on
                            // AdSdkManager's activity rather than on the listener's activity.
                            ad.setFullScreenVideoAdInteractionListener(new FullScreenCallback(mHeadlinePlaqueVideo, adRequest));
                            ad.showFullScreenVideoAd(AdSdkManager.getInstance().getActivity());
                            break;
                        }
                        logTag = TAG;
                        message = StringDecoder.decodeString(new byte[]{}, 84);
                    } else {
                        logTag = TAG;
                        message = StringDecoder.decodeString(new byte[]{}, 149);
                    }
                    // Failures on this path are only logged; onError is not called.
                    LogUtils.logError(logTag, message);
                    break;
                }
            case 9:
                {
                    RewardVideoLoader mHeadlineVideo = this.mHeadlineVideo;
                    TTRewardVideoAd ad = mHeadlineVideo.ads.get(adRequest.getKey());
                    if (adRequest.isValid() && ad != null) {
                        ad.win((double) AdConfig.toWinPrice((Integer) ad.getMediaExtraInfo()
                                .get(StringDecoder.decodeString(new byte[]{}, 115))));
                    }
                    String logTag;
                    String message;
                    if (ad != null) {
                        if (viewEventListener != null && viewEventListener.getActivity() != null) {
                            LogUtils.logError(TAG, StringDecoder.decodeString(new byte[]{}, 147));
                            // The interaction listener holds the loader, the request and the ad;
                            // downloads started from the ad report to AppDownloadListener.
                            ad.setRewardAdInteractionListener(new RewardVideoAdListener(mHeadlineVideo, adRequest, ad));
                            ad.setDownloadListener(new AppDownloadListener());
                            // The show is posted to the current activity's UI thread.
                            AdSdkManager.getInstance().getActivity().runOnUiThread(new RewardVideoShowTask(ad));
                            break;
                        }
                        logTag = TAG;
                        message = StringDecoder.decodeString(new byte[]{}, 173);
                    } else {
                        logTag = TAG;
                        message = StringDecoder.decodeString(new byte[]{}, 22);
                    }
                    // Failures are only logged here, as in the full-screen branch.
                    LogUtils.logError(logTag, message);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Shows a launch splash outside the AdRequest flow. When pageKey equals a decoded key, an
     * express splash is loaded into the shared BannerContainer. Otherwise SplashAdView loads a
     * feed ad as a native splash. Each path initialises the SDK with slotId before it loads, and
     * pageKey must not be null because equals is called on it.
     */
    @Override
    public void openSplash(String adId, String slotId, String route, String pageKey) {
        boolean matchesPage = pageKey.equals(StringDecoder.decodeString(new byte[]{}, 11));
        int valid = 0;
        if (matchesPage) {
            // the constructor registers the shared instance
            if (BannerContainer.instance == null) {
                new BannerContainer();
            }
            BannerContainer bannerContainer = BannerContainer.instance;
            Objects.requireNonNull(bannerContainer);
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            AdTypeFormatter.appendEntry(new byte[]{}, 99, builder, adId);
            AdTypeFormatter.appendEntry(new byte[]{}, 34, builder, slotId);
            AdTypeFormatter.appendAndLog(new byte[]{}, 20, builder, route, tag);
            // label and shown are reset for this splash before its view is found or built.
            bannerContainer.label = adId;
            bannerContainer.shown = false;
            // A view with this id that already exists in the activity is reused. Otherwise the
            // layout is inflated and added at MATCH_PARENT (-1, -1) to a container that AdManager2
            // looks up by name.
            if ((bannerContainer.bannerView = (RelativeLayout) AdSdkManager.getInstance()
                    .getActivity().findViewById(R.id.ey4)) == null) {
                bannerContainer.bannerView = (RelativeLayout) View.inflate(AdSdkManager.getInstance()
                        .getActivity(), R.layout.wry, null);
                AdManager2.getInstance()
                        .findContainer(StringDecoder.decodeString(new byte[]{}, 222))
                        .addView(bannerContainer.bannerView, new ViewGroup.LayoutParams(-1, -1));
            }
            bannerContainer.frameLayout = (FrameLayout) bannerContainer.bannerView.findViewById(R.id.b9j);
            // If NoticeConfig returns a view, it is added to the frame before the splash loads.
            View view = NoticeConfig.getInstance()
                    .createSplashView(AdSdkManager.getInstance().getActivity(), false);
            if (view != null) {
                bannerContainer.frameLayout.addView(view);
            }
            bannerContainer.frameLayout.setVisibility(0);
            // Setting a click listener makes the frame clickable, so taps on it are consumed
            // instead of reaching views beneath it.
            bannerContainer.frameLayout.setOnClickListener(new NoOpClickListener());
            bannerContainer.bannerView.setVisibility(0);
            // The SDK is initialised with slotId before the load below.
            AdSdkInitializer.getInstance().init(slotId);
            LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 244));
            Activity activity = AdSdkManager.getInstance().getActivity();
            // The express size is given in dp and the image size in pixels, and both add 100 to
            // the height; for example, a 1920-pixel screen height is sent as 2020 for the image
            // size.
            float widthDp = DisplayUtils.getScreenWidthDp(AdManager2.getInstance().getApplication());
            int widthPixels = AdManager2.getInstance().getApplication().getApplicationContext().getResources()
                    .getDisplayMetrics().widthPixels;
            int heightPixels = DisplayUtils.getScreenHeight(AdManager2.getInstance().getApplication());
            float heightDp = DisplayUtils.pxToDp(AdManager2.getInstance().getApplication(), heightPixels);
            AdSlot slot = new AdSlot.Builder().setCodeId(adId)
                    .setExpressViewAcceptedSize(widthDp, heightDp + 100.0F)
                    .setImageAcceptedSize(widthPixels, heightPixels + 100).setAdLoadType(TTAdLoadType.LOAD)
                    .setSupportDeepLink(true).build();
            LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 7));
            // Loads on the current activity with 5000 as the timeout, and SplashAdHandler receives
            // the BannerContainer.
            TTAdSdk.getAdManager().createAdNative(activity)
                    .loadSplashAd(slot, new SplashAdHandler(bannerContainer), 5000);
        } else {
            SplashAdView controller = SplashAdView.getInstance();
            Objects.requireNonNull(controller);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 125),
                    StringDecoder.decodeString(new byte[]{}, 178));
            // If initView returns false, nothing further happens on this path.
            if (controller.initView(AdSdkManager.getInstance().getActivity(), null)) {
                controller.isShown = true;
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                AdTypeFormatter.appendText(new byte[]{}, 31, builder, slotId);
                AdTypeFormatter.appendAndLog(new byte[]{}, 164, builder, adId, tag);
                // Both ids must be non-null and non-empty. Otherwise the splash is dismissed, and
                // any pending request gets an error and then completes.
                if (adId != null && adId.length() != 0 && slotId != null && slotId.length() != 0) {
                    valid = 1;
                } else {
                    controller.dismiss(false);
                }
                if (valid == 0) {
                    // adCallback holds whichever request last set it, such as one from openAD's
                    // native splash branch, and it may be null.
                    AdRequest currentRequest = controller.adCallback;
                    if (currentRequest != null) {
                        currentRequest.onError("", StringDecoder.decodeString(new byte[]{}, 247));
                        controller.adCallback.complete();
                    }
                } else {
                    AdSdkInitializer.getInstance().init(slotId);
                    Activity activity = AdSdkManager.getInstance().getActivity();
                    // When landscape is set the image size is 1920x1080, otherwise 1080x1920, and
                    // one ad is requested.
                    AdSlot slot = (!controller.landscape
                            ? new AdSlot.Builder().setCodeId(adId).setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920)
                            : new AdSlot.Builder().setCodeId(adId).setSupportDeepLink(true)
                            .setImageAcceptedSize(1920, 1080)).setAdCount(1).build();
                    // adSlotId is stored on the controller before the asynchronous load starts,
                    // and SplashFeedListener receives the controller, the id and the activity.
                    controller.adSlotId = adId;
                    TTAdSdk.getAdManager().createAdNative(activity)
                            .loadFeedAd(slot, new SplashFeedListener(controller, adId, activity));
                }
            }
        }
    }

    /**
     * Returns true while SplashLoader is loading or SplashAdView is shown. The non-short-circuit |
     * reads both flags.
     */
    @Override
    public boolean onBackPressed() {
        boolean loading = SplashLoader.getInstance().loading;
        boolean shown = SplashAdView.getInstance().isShown;
        return loading | shown;
    }

    /**
     * Logs the session id from DeviceHelper, then initialises the SDK with the app id from the
     * params.
     */
    @Override
    public void loadAdSource(AdParams adParams) {
        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 127) + DeviceHelper.getOrCreateSessionId());
        AdSdkInitializer.getInstance().init(adParams.getAppId());
    }
}
