/*
 * Routes ad requests from the app's ad manager to Baidu SDK loaders, choosing a holder object by
 * the request's type string. init must run first, because it builds the six holders that loadAD,
 * openAD and clearTimeOutAd read without null checks. loadAD starts a load, some of them after a
 * 500 ms delay on the main handler, and the holders keep loaded ads or responses keyed by request
 * id. openAD later takes the ad for that id and, for a bidding request that has an eCPM level,
 * reports a bidding win. It then shows the ad and drops the entry. openSplash is a separate path
 * that initialises the SDK with an app id and loads a splash straight into a full-screen layer.
 */
package com.ads.baidu;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.util.StringDecoder;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.dlsj.ydqxz.R;

import app.sdk.box.ad.AdConfig;
import ad.manager.AdHost;
import ad.manager.AdManager2;
import ad.manager.AdParams;
import ad.manager.AdRequest;
import ad.manager.BaseAdAgent;
import ad.manager.ViewEventListener;
import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;
import app.feed.xml.NoticeConfig;
import ad.decode.text.format.TextAppender;
import ad.express.baidu.AdSdkInitializer;
import ad.express.baidu.BiddingResultReporter;
import ad.express.baidu.ExpressAdCallback;
import ad.express.baidu.ExpressResponseCache;
import ad.express.baidu.FeedAdAdapter;
import ad.express.baidu.FeedAdCache;
import ad.express.baidu.FullScreenAdLoader;
import ad.express.baidu.InterstitialAdManager;
import ad.express.baidu.RewardAdLoader;
import ad.express.baidu.SplashAdLoader;
import ad.express.baidu.SplashContainer;
import ad.express.baidu.SplashListener;
import ad.log.app.util.core.config.Logger2;

/**
 * Extends BaseAdAgent; the base init is called only after this class has built its holders.
 */
public class BaiduAdapter extends BaseAdAgent {
    /**
     * Log tag for most of the logging in this class, including the calls inside the anonymous
     * Runnables.
     */
    public static String TAG = "ad-baidu";
    /**
     * Decoded once, when the class is loaded, through StringDecoder.
     */
    private static final String adapterName = StringDecoder.decodeString(new byte[]{}, 208);

    /**
     * The holders below are created in init and never reassigned. Each holds loaded ads or
     * responses for one request type, keyed by the request id from AdRequest.getRequestId.
     */
    private FeedAdCache baiduNative;
    private ExpressResponseCache baiduNativeModel;
    private InterstitialAdManager baiduPlaque;
    private FullScreenAdLoader baiduPlaqueVideo;
    private RewardAdLoader baiduRewardVideo;
    private SplashAdLoader baiduSplash;

    private boolean inited;

    /**
     * Does nothing; the request is left as it is.
     */
    @Override
    public void checkAD(AdRequest adRequest) {
    }

    /**
     * Hands a request back to the holder for its type. Four holders take it through putAd on their
     * ad map. The two response caches call putResponse only for bidding requests and otherwise
     * delete the entry for the request id.
     */
    @Override
    public void clearTimeOutAd(AdRequest adRequest) {
        String adType = adRequest.getType();
        // 65535 is the largest char value and matches no case of the second switch, so a type that
        // is not recognised makes this method do nothing.
        char c = 65535;
        // Two-stage dispatch: the hash picks a case and the equals check confirms the exact
        // string. A type whose hash matches but whose text differs leaves c at 65535.
        switch (adType.hashCode()) {
            case -985760068:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 191))) {
                    c = 0;
                    break;
                }
                break;
            case -895866265:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 254))) {
                    c = 1;
                    break;
                }
                break;
            case 108417:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 207))) {
                    c = 2;
                    break;
                }
                break;
            case 112202875:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 192))) {
                    c = 3;
                    break;
                }
                break;
            case 115328330:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 103))) {
                    c = 4;
                    break;
                }
                break;
            case 433879839:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 128))) {
                    c = 5;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                InterstitialAdManager interstitialAdManager = this.baiduPlaque;
                interstitialAdManager.putAd(interstitialAdManager.loadedAds, adRequest);
                return;
            case 1:
                SplashAdLoader splashAdLoader = this.baiduSplash;
                splashAdLoader.putAd(splashAdLoader.adsById, adRequest);
                return;
            case 2:
                FeedAdCache feedAdCache = this.baiduNative;
                // Bidding requests give the cached response back through putResponse. Other
                // requests just drop the responses entry for their id, so nothing stays stored for
                // them.
                if (adRequest.isBidding()) {
                    feedAdCache.putResponse(feedAdCache.responses, adRequest);
                    return;
                } else {
                    feedAdCache.responses.remove(adRequest.getRequestId());
                    return;
                }
            case 3:
                RewardAdLoader rewardAdLoader = this.baiduRewardVideo;
                rewardAdLoader.putAd(rewardAdLoader.adCache, adRequest);
                return;
            case 4:
                ExpressResponseCache expressResponseCache = this.baiduNativeModel;
                // Same split as the feed cache above: putResponse for bidding, removal by request
                // id otherwise.
                if (adRequest.isBidding()) {
                    expressResponseCache.putResponse(expressResponseCache.responsesById, adRequest);
                    return;
                } else {
                    expressResponseCache.responsesById.remove(adRequest.getRequestId());
                    return;
                }
            case 5:
                FullScreenAdLoader fullScreenAdLoader = this.baiduPlaqueVideo;
                fullScreenAdLoader.putAd(fullScreenAdLoader.loadedAds, adRequest);
                return;
        }
    }

    /**
     * Only one type string is closed, by calling close on the request; every other type just
     * writes a log line and the request stays untouched.
     */
    @Override
    public void closeAD(AdRequest adRequest) {
        String adType = adRequest.getType();
        if (adType.equals(StringDecoder.decodeString(new byte[]{}, 187))) {
            LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 79));
            adRequest.close();
            return;
        }
        Logger2.log(StringDecoder.decodeString(new byte[]{}, 25), StringDecoder.decodeString(new byte[]{}, 9));
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 30);
    }

    /**
     * Builds every holder and then delegates to super.init. The other methods dereference these
     * fields directly, so calling them before init throws NullPointerException. Always returns
     * true.
     */
    @Override
    public boolean init(Activity activity) {
        this.baiduNative = new FeedAdCache();
        this.baiduSplash = new SplashAdLoader();
        this.baiduPlaque = new InterstitialAdManager();
        this.baiduRewardVideo = new RewardAdLoader();
        this.baiduPlaqueVideo = new FullScreenAdLoader();
        this.baiduNativeModel = new ExpressResponseCache();
        super.init(activity);
        return true;
    }

    /**
     * Starts a load for the request's type. A type that matches no case fails the request at once
     * with an empty code through the default branch.
     */
    @Override
    public void loadAD(AdRequest adParams) {
        String adType = adParams.getType();
        Logger2.log(TAG, StringDecoder.decodeString(new byte[]{}, 208) + adType);
        // Here the sentinel reaches the default branch, unlike clearTimeOutAd, which has none.
        char c = 65535;
        switch (adType.hashCode()) {
            case -985760068:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 48))) {
                    c = 0;
                    break;
                }
                break;
            case -895866265:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 254))) {
                    c = 1;
                    break;
                }
                break;
            case 108417:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 142))) {
                    c = 2;
                    break;
                }
                break;
            case 112202875:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 48))) {
                    c = 3;
                    break;
                }
                break;
            case 115328330:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 221))) {
                    c = 4;
                    break;
                }
                break;
            case 433879839:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 84))) {
                    c = 5;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                this.baiduPlaque.loadAd(adParams);
                return;
            case 1:
                // The splash load runs 500 ms later on the main handler. The Runnable captures
                // adParams, so the request must stay valid until then.
                MainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SplashAdLoader splashAdLoader = BaiduAdapter.this.baiduSplash;
                        // activeController is overwritten by each splash load, so it only ever
                        // holds the most recent splash request.
                        splashAdLoader.activeController = adParams;
                        // The splash is requested at 720 by 1280 and carries four extra key-value
                        // pairs.
                        RequestParameters.Builder builder = new RequestParameters.Builder().setHeight(1280)
                                .setWidth(720)
                                .addExtra(StringDecoder.decodeString(new byte[]{}, 79), StringDecoder.decodeString(new byte[]{}, 227))
                                .addExtra(StringDecoder.decodeString(new byte[]{}, 159), StringDecoder.decodeString(new byte[]{}, 138))
                                .addExtra(StringDecoder.decodeString(new byte[]{}, 73), StringDecoder.decodeString(new byte[]{}, 99))
                                .addExtra(StringDecoder.decodeString(new byte[]{}, 31), StringDecoder.decodeString(new byte[]{}, 16));
                        // Logs whether the current activity is null. The SplashAd below is still
                        // built with that activity either way.
                        LogUtils.logDebug(BaiduAdapter.TAG, adParams.getPlacementId() + StringDecoder.decodeString(new byte[]{}, 179) + (AdManager2.getInstance().getCurrentActivity() == null));
                        SplashAd splashAd = new SplashAd(AdManager2.getInstance().getCurrentActivity(), adParams.getPlacementId(), builder.build(), splashAdLoader.interactionListener);
                        // Stored under the request id before load starts, so openAD can fetch it
                        // with the same id even while loading.
                        splashAdLoader.adsById.put(adParams.getRequestId(), splashAd);
                        splashAd.load();
                    }
                }, 500L);
                return;
            case 2:
                FeedAdCache feedAdCache = this.baiduNative;
                // Feed ads are loaded with the application context, not an activity, with
                // downloadAppConfirmPolicy 3. The callback object receives both the cache and the
                // request.
                new BaiduNativeManager(AdManager2.getInstance().getApplication(), adParams.getPlacementId()).loadFeedAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(), new FeedAdAdapter(feedAdCache, adParams));
                return;
            case 3:
                // Reward loads are also deferred 500 ms on the main handler before the loader's
                // loadAd runs.
                MainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaiduAdapter.this.baiduRewardVideo.loadAd(adParams);
                    }
                }, 500L);
                return;
            case 4:
                ExpressResponseCache expressResponseCache = this.baiduNativeModel;
                // Express ads follow the feed path but call loadExpressAd with an
                // ExpressAdCallback bound to the response cache.
                new BaiduNativeManager(AdManager2.getInstance().getApplication(), adParams.getPlacementId()).loadExpressAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(), new ExpressAdCallback(expressResponseCache, adParams));
                return;
            case 5:
                // Deferred 500 ms, then handed to the full-screen loader's requestAd.
                MainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaiduAdapter.this.baiduPlaqueVideo.requestAd(adParams);
                    }
                }, 500L);
                return;
            default:
                // Fails with an empty code and a decoded message.
                adParams.fail("", StringDecoder.decodeString(new byte[]{}, 29));
                return;
        }
    }

    /**
     * Logs, then initialises the SDK with the app id taken from the params.
     */
    @Override
    public void loadAdSource(AdParams adParams) {
        Logger2.log(TAG, StringDecoder.decodeString(new byte[]{}, 230));
        AdSdkInitializer.initialize(adParams.getAppId());
    }

    /**
     * Shows an ad loaded earlier, fetched from the holder for the request's type by request id.
     * Five types are handled; the rest fall to the default branch and get reportError.
     */
    @Override
    public void openAD(AdRequest adRequest, ViewEventListener viewEventListener) {
        String adType = adRequest.getType();
        StringBuilder builder = new StringBuilder();
        // The type is appended to the builder before the request id, so the log line reads as
        // type, separator, id.
        TextAppender.appendDecoded(new byte[]{}, 232, builder, adType);
        Logger2.log(TAG, builder.append(StringDecoder.decodeString(new byte[]{}, 67)).append(adRequest.getRequestId()).toString());
        // A type that is not recognised keeps 65535 and reaches the default reportError.
        char c = 65535;
        switch (adType.hashCode()) {
            case -985760068:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 189))) {
                    c = 0;
                    break;
                }
                break;
            case -895866265:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 205))) {
                    c = 1;
                    break;
                }
                break;
            case 108417:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 92))) {
                    c = 2;
                    break;
                }
                break;
            case 112202875:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 59))) {
                    c = 3;
                    break;
                }
                break;
            case 433879839:
                if (adType.equals(StringDecoder.decodeString(new byte[]{}, 136))) {
                    c = 4;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                InterstitialAdManager interstitialAdManager = this.baiduPlaque;
                // Recorded on the manager before showing, replacing any earlier request.
                interstitialAdManager.currentRequest = adRequest;
                ExpressInterstitialAd expressInterstitialAd = interstitialAdManager.loadedAds.get(adRequest.getRequestId());
                if (expressInterstitialAd != null) {
                    // The win is reported only for bidding requests with a non-empty eCPM level.
                    // For example, a level of "120" becomes Integer 120 and passes through
                    // AdConfig.randomNearDelay into buildBiddingParams with true. A level that is
                    // not numeric makes Integer.valueOf throw NumberFormatException.
                    if (adRequest.isBidding() && !TextUtils.isEmpty(expressInterstitialAd.getECPMLevel())) {
                        expressInterstitialAd.biddingSuccess(BiddingResultReporter.buildBiddingParams(StringDecoder.decodeString(new byte[]{}, 175), true, AdConfig.randomNearDelay(Integer.valueOf(expressInterstitialAd.getECPMLevel()))), null);
                    }
                    // Shown on the activity of the view event listener, so that listener must not
                    // be null on this path.
                    expressInterstitialAd.show(viewEventListener.getActivity());
                } else {
                    adRequest.reportError(StringDecoder.decodeString(new byte[]{}, 209), StringDecoder.decodeString(new byte[]{}, 139));
                }
                // Removed whether or not it was found, so each id can be shown at most once.
                interstitialAdManager.loadedAds.remove(adRequest.getRequestId());
                return;
            case 1:
                SplashAdLoader splashAdLoader = this.baiduSplash;
                splashAdLoader.adCallback = adRequest;
                // A non-null listener is cast to AdHost, so any other ViewEventListener type
                // throws ClassCastException here.
                splashAdLoader.adContainer = viewEventListener != null ? ((AdHost) viewEventListener).getParent() : null;
                String errorMessage;
                // A splash is shown only when both the listener and its activity are present;
                // otherwise the else branch reports an error.
                if (viewEventListener != null && viewEventListener.getActivity() != null) {
                    splashAdLoader.splashAd = splashAdLoader.adsById.get(adRequest.getRequestId());
                    // Taken out of the map right away, so a second openAD for the same id finds
                    // nothing.
                    splashAdLoader.adsById.remove(adRequest.getRequestId());
                    if (splashAdLoader.splashAd != null) {
                        if (adRequest.isBidding() && !TextUtils.isEmpty(splashAdLoader.splashAd.getECPMLevel())) {
                            SplashAd splashAd = splashAdLoader.splashAd;
                            // Same bidding rule as above, but parsed with Integer.parseInt, which
                            // also throws on a non-numeric level.
                            splashAd.biddingSuccess(BiddingResultReporter.buildBiddingParams(StringDecoder.decodeString(new byte[]{}, 209), true, AdConfig.randomNearDelay(Integer.parseInt(splashAd.getECPMLevel()))), null);
                        }
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 172));
                        // Shown in the parent container taken from the AdHost.
                        splashAdLoader.splashAd.show(splashAdLoader.adContainer);
                        return;
                    }
                    LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 221));
                    errorMessage = StringDecoder.decodeString(new byte[]{}, 109);
                } else {
                    LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 131));
                    errorMessage = StringDecoder.decodeString(new byte[]{}, 83);
                }
                // Both failure paths report with an empty code and differ only in the message.
                adRequest.reportError("", errorMessage);
                return;
            case 2:
                // Feed ads need no action here.
                return;
            case 3:
                // Same pattern as the interstitial case: record the request, look up by id, report
                // the bidding win, show, then remove.
                RewardAdLoader rewardAdLoader = this.baiduRewardVideo;
                rewardAdLoader.currentTask = adRequest;
                RewardVideoAd rewardVideoAd = rewardAdLoader.adCache.get(adRequest.getRequestId());
                if (rewardVideoAd != null) {
                    if (adRequest.isBidding() && !TextUtils.isEmpty(rewardVideoAd.getECPMLevel())) {
                        rewardVideoAd.biddingSuccess(BiddingResultReporter.buildBiddingParams(StringDecoder.decodeString(new byte[]{}, 72), true, AdConfig.randomNearDelay(Integer.valueOf(rewardVideoAd.getECPMLevel()))), null);
                    }
                    // Unlike the interstitial case, show takes no activity argument.
                    rewardVideoAd.show();
                } else {
                    adRequest.reportError(StringDecoder.decodeString(new byte[]{}, 97), StringDecoder.decodeString(new byte[]{}, 120));
                }
                // Removed after the lookup in every case, so a missing ad is not retried under
                // this id.
                rewardAdLoader.adCache.remove(adRequest.getRequestId());
                return;
            case 4:
                // Same show-once pattern, using the loader's loadedAds map.
                FullScreenAdLoader fullScreenAdLoader = this.baiduPlaqueVideo;
                fullScreenAdLoader.currentSlot = adRequest;
                FullScreenVideoAd fullScreenVideoAd = fullScreenAdLoader.loadedAds.get(adRequest.getRequestId());
                if (fullScreenVideoAd != null) {
                    if (adRequest.isBidding() && !TextUtils.isEmpty(fullScreenVideoAd.getECPMLevel())) {
                        fullScreenVideoAd.biddingSuccess(BiddingResultReporter.buildBiddingParams(StringDecoder.decodeString(new byte[]{}, 227), true, AdConfig.randomNearDelay(Integer.parseInt(fullScreenVideoAd.getECPMLevel()))), null);
                    }
                    fullScreenVideoAd.show();
                } else {
                    adRequest.reportError(StringDecoder.decodeString(new byte[]{}, 200), StringDecoder.decodeString(new byte[]{}, 16));
                }
                fullScreenAdLoader.loadedAds.remove(adRequest.getRequestId());
                return;
            default:
                // Any type not listed above, including types that only loadAD handles, ends here
                // with an empty code.
                adRequest.reportError("", StringDecoder.decodeString(new byte[]{}, 130));
                return;
        }
    }

    /**
     * Loads and shows a splash in one step. str is the placement id given to SplashAd, and str2 is
     * the app sid passed to the SDK config.
     */
    @Override
    public void openSplash(String str, String str2, String str3, String str4) {
        Logger2.log(TAG, StringDecoder.decodeString(new byte[]{}, 32) + str);
        // The new SplashContainer is not assigned here; the next line reads
        // SplashContainer.instance, so this relies on the constructor setting that static.
        if (SplashContainer.instance == null) {
            new SplashContainer();
        }
        SplashContainer splashContainer = SplashContainer.instance;
        // Builds an SDK config from two extra params and the app sid str2, then initialises it on
        // every call.
        new BDAdConfig.Builder().putExtraParam(StringDecoder.decodeString(new byte[]{}, 149), StringDecoder.decodeString(new byte[]{}, 255)).putExtraParam(StringDecoder.decodeString(new byte[]{}, 162), StringDecoder.decodeString(new byte[]{}, 209)).setAppsid(str2).build(AdManager2.getInstance().getApplication()).init();
        // The layout is inflated and added to the layer only once, at full width and height (-1 is
        // MATCH_PARENT); later calls reuse it.
        if (splashContainer.adContainer == null) {
            splashContainer.adContainer = (RelativeLayout) View.inflate(AdManager2.getInstance().getCurrentActivity(), R.layout.hip, null);
            AdManager2.getInstance().getLayer(StringDecoder.decodeString(new byte[]{}, 16)).addView(splashContainer.adContainer, new ViewGroup.LayoutParams(-1, -1));
        }
        // Looked up on every call. The default notice view below is added on every call too, so
        // repeated calls stack more children into rootContainer.
        splashContainer.rootContainer = (RelativeLayout) splashContainer.adContainer.findViewById(R.id.b9j);
        splashContainer.rootContainer.addView(NoticeConfig.getInstance().createViewDefault(AdManager2.getInstance().getCurrentActivity(), false));
        splashContainer.rootContainer.setVisibility(View.VISIBLE);
        splashContainer.adContainer.setVisibility(View.VISIBLE);
        // loadAndShow puts the splash into rootContainer. The SplashListener receives the
        // container and placement id for its callbacks.
        new SplashAd(AdManager2.getInstance().getCurrentActivity(), str, new RequestParameters.Builder().setHeight(1280).setWidth(720).addExtra(StringDecoder.decodeString(new byte[]{}, 146), StringDecoder.decodeString(new byte[]{}, 137)).addExtra(StringDecoder.decodeString(new byte[]{}, 229), StringDecoder.decodeString(new byte[]{}, 118)).addExtra(StringDecoder.decodeString(new byte[]{}, 193), StringDecoder.decodeString(new byte[]{}, 136)).addExtra(StringDecoder.decodeString(new byte[]{}, 70), StringDecoder.decodeString(new byte[]{}, 90)).build(), new SplashListener(splashContainer, str)).loadAndShow(splashContainer.rootContainer);
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
