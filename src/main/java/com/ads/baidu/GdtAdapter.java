/*
 * Routes requests from an ad-mediation layer to format-specific agents built on the SDK that
 * GlobalSetting configures. init creates one agent per format. After that, loadAD, openAD,
 * clearTimeOutAd and closeAD each read the request's type string, map it to a local index through
 * a hash-and-equals switch, and call the matching agent. Splash ads go through the SplashAdHelper
 * singleton rather than a field. loadAdSource applies a privacy setting and then starts the SDK,
 * and openSplash picks one of two splash loaders. onBackPressed reads flags held by the splash
 * singletons, so back handling depends on state shared with those classes.
 */
package com.ads.baidu;

import android.app.Activity;

import com.app.util.StringDecoder;
import com.qq.e.comm.managers.setting.GlobalSetting;

import ad.codec.format.message.ErrorMessageBuilder;
import ad.manager.AdParams;
import ad.manager.AdRequest;
import ad.manager.BaseAdAgent;
import ad.manager.ViewEventListener;
import app.assetconfig.LogUtils;
import ad.interstitial.AdSdkInit;
import ad.interstitial.BannerAdManager;
import ad.interstitial.InterstitialAdManager;
import ad.interstitial.InterstitialAdManager2;
import ad.interstitial.NativeAdBinder;
import ad.interstitial.NativeExpressLoader;
import ad.interstitial.SplashAd;
import ad.interstitial.RewardVideoAdapter;
import ad.interstitial.SplashAdHelper;

import java.util.HashMap;

/**
 * Every agent field is null until init runs. Any branch below that calls a field therefore needs
 * init first, or it throws NullPointerException; only the splash branches use singletons and avoid
 * this.
 */
public class GdtAdapter extends BaseAdAgent {
    /**
     * Decoded once, when the class is loaded.
     */
    private static final String adapterName = StringDecoder.decodeString(new byte[] {}, 18);

    /**
     * Public and static, so other classes can read it without an instance; like the field above it
     * is decoded at class load.
     */
    public static final String TAG = StringDecoder.decodeString(new byte[] {}, 47);
    @Override
    public String getName() {
        // Decoded again on every call, since the result is not kept in a field.
        return StringDecoder.decodeString(new byte[] {}, 194);
    }

    /**
     * One agent per ad format. loadAD and clearTimeOutAd reach all six, openAD reaches only the
     * interstitial, interstitial video, banner and reward video agents, and closeAD reaches only
     * the banner, both interstitial agents and the native agent.
     */
    private NativeAdBinder mGDTMsgNativeAgent;
    private BannerAdManager mGDTBannerAgent;
    private InterstitialAdManager2 mGDTPlaqueAgent;
    private InterstitialAdManager mGDTPlaqueVideoAgent;
    private RewardVideoAdapter mGDTVideoAgent;
    private NativeExpressLoader mGDTNativeExpressAgent;

    /**
     * 广点通初始化
     */
    @Override
    public boolean init(Activity activity) {
        // The base result is ignored; this override reports true whatever the base call returns.
        super.init(activity);
        // Fresh agents are made on each call, so calling init twice drops the earlier agents and
        // any ads they were holding.
        mGDTVideoAgent = new RewardVideoAdapter();
        mGDTNativeExpressAgent = new NativeExpressLoader();
        mGDTMsgNativeAgent = new NativeAdBinder();
        mGDTPlaqueAgent = new InterstitialAdManager2();
        mGDTPlaqueVideoAgent = new InterstitialAdManager();
        mGDTBannerAgent = new BannerAdManager();
        return true;
    }
    @Override
    public boolean onBackPressed() {
        // The non-short-circuit | fetches and reads both singletons. The result is true while
        // SplashAdHelper shows a splash or while SplashAd, started from openSplash, is still
        // loading.
        return SplashAdHelper.getInstance().adShowing | SplashAd.getInstance().loading;
    }
    @Override
    public void checkAD(AdRequest adRequest) {

    }

    @Override
    public void loadAD(AdRequest adRequest) {
        // A null type throws NullPointerException at the hashCode call below, before any agent is
        // reached.
        String adType = adRequest.getType();
        StringBuilder builder = new StringBuilder();
        // The log text is built from the type in a fresh builder and written at debug level on the
        // next lines.
        String message = ErrorMessageBuilder.buildMessage(new byte[] {}, 80, builder, adType);
        // Starts at 6 because the 112202875 branch confirms its type without assigning anything.
        // That type keeps 6 and reaches the reward video agent, while every other branch sets its
        // own value.
        int index = 6;
        LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 46), message);
        // Resolve the ad type to an agent index, then dispatch on it
        switch (adType.hashCode()) {
            // Each case matches a precomputed String.hashCode and then checks equals, because
            // different strings can share a hash. A failed equals or an unlisted hash yields -1,
            // which the second switch ignores.
            case -1733298371:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 111))) {
                    index = -1;
                    break;
                }
                index = 0;
                break;
            case -1396342996:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 20))) {
                    index = -1;
                    break;
                }
                index = 1;
                break;
            case -985760068:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 185))) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            case -895866265:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 236))) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            case 108417:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 197))) {
                    index = -1;
                    break;
                }
                index = 4;
                break;
            case 3091780:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 76))) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            case 112202875:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 199))) {
                    index = -1;
                }
                break;
            case 115328330:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 213))) {
                    index = -1;
                    break;
                }
                index = 7;
                break;
            case 433879839:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 139))) {
                    index = -1;
                    break;
                }
                index = 8;
                break;
            case 2027751386:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 151))) {
                    index = -1;
                    break;
                }
                index = 9;
                break;
            default:
                index = -1;
                break;
        }
        // Ten type strings reach seven targets. Indices 0 and 8 share the interstitial video
        // agent, 4 and 5 share the native agent, and 6 and 9 share the reward video agent.
        switch (index) {
            case 0:
            case 8:
                mGDTPlaqueVideoAgent.createAd(adRequest);
                break;
            case 1:
                mGDTBannerAgent.refreshBanner(adRequest);
                break;
            case 2:
                mGDTPlaqueAgent.loadAd(adRequest);
                break;
            case 3:
                // Splash loading goes through the SplashAdHelper singleton, so it works without
                // init having created anything.
                SplashAdHelper.getInstance().getPendingAds(adRequest);
                break;
            case 4:
            case 5:
                mGDTMsgNativeAgent.loadAd(adRequest);
                break;
            case 6:
            case 9:
                mGDTVideoAgent.requestNext(adRequest);
                break;
            case 7:
                mGDTNativeExpressAgent.loadAd(adRequest);
                break;
            default:
                break;
        }
    }

    @Override
    public void openAD(AdRequest adRequest, ViewEventListener openCallback) {
        String adType = adRequest.getType();
        StringBuilder builder = new StringBuilder();
        // appendMessage fills the builder from the type, then a decoded string and the ad id are
        // appended to the same builder before logging.
        ErrorMessageBuilder.appendMessage(new byte[] {}, 90, builder, adType);
        String message = builder.append(StringDecoder.decodeString(new byte[] {}, 24))
                .append(adRequest.getAdId()).toString();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 11), message);
        // Starts at 5 because the 433879839 branch confirms its type without assigning. That type
        // then shows through the interstitial video agent, the same target as index 0.
        int index = 5;
        // Resolve the ad type to an agent index, then dispatch on it
        switch (adType.hashCode()) {
            case -1733298371:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 174))) {
                    index = -1;
                    break;
                }
                index = 0;
                break;
            case -1396342996:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 153))) {
                    index = -1;
                    break;
                }
                index = 1;
                break;
            case -985760068:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 47))) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            case -895866265:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 243))) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            case 112202875:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 20))) {
                    index = -1;
                    break;
                }
                index = 4;
                break;
            case 433879839:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 117))) {
                    index = -1;
                }
                break;
            case 2027751386:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 153))) {
                    index = -1;
                    break;
                }
                index = 6;
                break;
            default:
                index = -1;
                break;
        }
        // Types that loadAD sends to the native or native-express agents have no hash case here.
        // They fall to -1, so this method shows nothing for them.
        switch (index) {
            case 0:
            case 5:
                // Each show call receives the caller's openCallback, so events from the shown ad
                // are reported through the listener passed in.
                mGDTPlaqueVideoAgent.showAd(adRequest, openCallback);
                break;
            case 1:
                mGDTBannerAgent.showBanner(adRequest, openCallback);
                break;
            case 2:
                mGDTPlaqueAgent.showIfReady(adRequest, openCallback);
                break;
            case 3:
                SplashAdHelper.getInstance().displayAdWith(adRequest, openCallback);
                break;
            case 4:
            case 6:
                mGDTVideoAgent.showAd(adRequest, openCallback);
                break;
            default:
                break;
        }

    }

    @Override
    public void clearTimeOutAd(AdRequest adRequest) {
        // Starts at 6 because the 433879839 branch keeps this value on a match. That type ends in
        // the interstitial video agent's loadAd call.
        int index = 6;
        // The log uses only fixed decoded strings and does not include the request's type or id.
        LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 176), StringDecoder.decodeString(new byte[] {}, 182));
        // A null type fails on the hashCode call below, as it does in the other dispatch methods.
        String adType = adRequest.getType();
        // Resolve the ad type to an agent index, then dispatch on it
        switch (adType.hashCode()) {
            case -1396342996:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 200))) {
                    index = -1;
                    break;
                }
                index = 0;
                break;
            case -985760068:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 98))) {
                    index = -1;
                    break;
                }
                index = 1;
                break;
            case -895866265:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 51))) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            case 108417:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 115))) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            case 112202875:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 189))) {
                    index = -1;
                    break;
                }
                index = 4;
                break;
            case 115328330:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 20))) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            case 433879839:
                if (!adType.equals(StringDecoder.decodeString(new byte[] {}, 144))) {
                    index = -1;
                }
                break;
            default:
                index = -1;
                break;
        }
        // All six agents and the splash singleton each get one type here. Types that loadAD knows
        // but that have no hash case here, such as 2027751386, -1733298371 and 3091780, fall to -1
        // and do nothing.
        switch (index) {
            case 0:
                mGDTBannerAgent.dismissAd(adRequest);
                break;
            case 1:
                mGDTPlaqueAgent.show(adRequest);
                break;
            case 2:
                SplashAdHelper.getInstance().displayAd(adRequest);
                break;
            case 3:
                mGDTMsgNativeAgent.releaseAd(adRequest);
                break;
            case 4:
                mGDTVideoAgent.loadAd(adRequest);
                break;
            case 5:
                mGDTNativeExpressAgent.releaseAd(adRequest);
                break;
            case 6:
                mGDTPlaqueVideoAgent.loadAd(adRequest);
                break;
            default:
                break;
        }

    }

    @Override
    public void closeAD(AdRequest adRequest) {
        String adType = adRequest.getType();
        StringBuilder builder = new StringBuilder();
        // Same log pattern as openAD: the type is written into the builder, then a decoded string
        // and the ad id are added.
        ErrorMessageBuilder.appendMessage(new byte[] {}, 95, builder, adType);
        String message = builder.append(StringDecoder.decodeString(new byte[] {}, 250)).append(adRequest.getAdId())
                .toString();
        // Starts at 9, and the 112202875 branch breaks on a match without assigning, so that type
        // keeps 9. Index 9 has no case in the dispatch below, so nothing is closed for it.
        int index = 9;
        LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 252), message);

        // Resolve the ad type to an agent index, then dispatch on it
        switch (adType.hashCode()) {
            // Unlike the other methods, each branch assigns on a match and sets -1 otherwise. The
            // hashes -2143881299 and -1643404568 appear only in this method.
            case -2143881299:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 2))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1733298371:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 172))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1643404568:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 115))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1396342996:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 75))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -985760068:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 231))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -895866265:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 147))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 108417:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 218))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 112202875:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 199))) {
                    break;
                }
                index = -1;
                break;
            case 115328330:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 147))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 433879839:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 64))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2027751386:
                if (adType.equals(StringDecoder.decodeString(new byte[] {}, 17))) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Only indices 0, 2, 5, 6 and 8 lead to a call. Indices 1, 3, 4, 7, 9 and 10 reach
        // default, so the reward video and native-express agents receive no close call from here.
        switch (index) {
            case 0:
                SplashAdHelper.getInstance().closeAd(adRequest);
                break;
            case 2:
                mGDTBannerAgent.destroyBanner(adRequest);
                break;
            case 6:
                mGDTPlaqueAgent.closeAd(adRequest);
                break;
            case 8:
                mGDTPlaqueVideoAgent.release(adRequest);
                break;
            case 5:
                mGDTMsgNativeAgent.closeAd(adRequest);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadAdSource(AdParams adParams) {
        // Holds one decoded key mapped to false. It is passed to
        // GlobalSetting.setAgreeReadPrivacyInfo before AdSdkInit.init, so the setting is already
        // applied when the SDK starts with the app id.
        HashMap<String, Boolean> mPermissionMap = new HashMap<>();
        mPermissionMap.put(StringDecoder.decodeString(new byte[] {}, 135), false);
        GlobalSetting.setAgreeReadPrivacyInfo(mPermissionMap);
        // Logs with a stack trace, which records the caller that triggered SDK start-up.
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[] {}, 40), StringDecoder.decodeString(new byte[] {}, 236));
        AdSdkInit.init(adParams.getAppId());
    }

    @Override
    public void openSplash(String appId, String posId, String referPosId, String type) {
        // type must be non-null, since equals is called on it. A match requests the ad through
        // SplashAdHelper. Any other value, unknown ones included, loads through SplashAd, whose
        // loading flag onBackPressed reads.
        if(type.equals(StringDecoder.decodeString(new byte[] {}, 11))){
            LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 166), StringDecoder.decodeString(new byte[] {}, 131));
            // appId, posId and referPosId are passed through unchanged, whichever of the two
            // splash paths is chosen.
            SplashAdHelper.getInstance().requestSplashAd(appId, posId, referPosId);
        }else {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 0), StringDecoder.decodeString(new byte[] {}, 138));
            SplashAd.getInstance().loadAd(appId, posId, referPosId);
        }

    }
}
