/*
 * Static entry points that forward ad commands, mostly to the AdManager2 singleton (status, load,
 * show, close, layer and state updates) and some to AdManager3 (init, opening URLs, load
 * completions, cold-splash results). Methods that report an outcome as an int use 1 for success
 * and 0 for failure instead of a boolean. Two calls hand work to MainHandler: loadAndShowAd posts
 * with a possible delay, and openAd posts with none. onLoadResponse cleans a raw response, may
 * swap it for data stored on a matching AdRequest, and then hands the result to
 * AdManager3.onLoadEnd.
 */
package com.ads.baidu;

import android.content.Intent;
import android.os.Looper;

import com.app.util.StringDecoder;
import com.widget.web.AdWebActivity;

import ad.manager.AdManager2;
import ad.manager.AdManager3;
import ad.manager.AdParams;
import ad.manager.AdRequest;
import app.sdk.core.common.dispatch.ConsentService;
import app.sdk.core.common.dispatch.rule.RuleHandler;
import app.assetconfig.AnalyticsReporter;
import app.assetconfig.DeviceInfo;
import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;
import app.assetconfig.ScreenSize;
import app.init.lifecycle.AdSdkManager;
import app.text.format.message.ErrorMessageBuilder;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdFacade {

    public static int getAdStatus(int adId) {
        return AdManager2.getInstance().getStatusById(adId);
    }

    public static void loadAd(String adId) {
        AdManager2.getInstance().checkAd(adId);
    }

    public static void showAd(String adId) {
        AdManager2.getInstance().onNotify(adId);
    }

    /**
     * AdManager2 is not consulted when the id fails to parse into AdParams; that case returns 0 at
     * once.
     */
    public static int requestAd(String adId){
        boolean success;
        final AdParams params = new AdParams();
        success = params.parse(adId);
        if(success){
            return AdManager2.getInstance().requestAd(params) ? 1 : 0;
        }else{
            return 0;
        }
    }

    /**
     * True only when the caller is on the thread that owns the main Looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Returns a two-entry map holding window height and width as decimal strings, for example a
     * 1080x2340 window gives "2340" and "1080" under the two decoded keys.
     */
    public static HashMap<String, String> getDeviceInfo() {
        ScreenSize screenSize = DeviceInfo.getWindowSize(AdSdkManager.getInstance().getContext());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 89), String.valueOf(screenSize.getHeight()));
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 41), String.valueOf(screenSize.getWidth()));
        return hashMap;
    }


    public static void removeAd(String adId) {
        AdManager2.getInstance().registerAd(adId);
    }

    public static void loadAndShowAd(final String adId) {
        // The delay is 100 ms when the id contains a particular decoded substring, otherwise 0, so
        // both parsing and showing happen in the posted runnable, not on the caller's stack.
        int delay = adId.contains(StringDecoder.decodeString(new byte[]{}, 110)) ? 100 : 0;
        MainHandler.postDelayed2(new Runnable() {
            @Override
            public void run() {
                List<AdRequest> list = AdManager2.getInstance().parseAds(adId);
                // Tracking info from the first parsed request is sent only when parsing produced
                // at least one request; showAdById runs whether or not anything was reported.
                if(list != null && list.size() > 0){
                    AnalyticsReporter.sendEvent(AdSdkManager.getInstance().getContext(),list.get(0).getTrackingInfo());
                }
                AdManager2.getInstance().showAdById(adId);
            }
        }, delay);

    }

    public static void setAdEnabled(String adId,boolean enabled,int screenMode) {
        AdManager2.getInstance().updateAdState(adId, enabled,screenMode);
    }

    public static void setBannerVisible(String adId,boolean visible) {
        // Uses the same state update as setAdEnabled, with screen mode fixed at 0.
        AdManager2.getInstance().updateAdState(adId, visible,0);
    }

    public static void closeAd(String adId) {
        AdManager2.getInstance().closeAD(adId);
    }

    public static void updateAd(String adId,int screenMode) {
        AdManager2.getInstance().onPlayStatus(adId, screenMode);
    }


    public static int isReady() {
        return AdManager2.getInstance().getState();
    }

    public static void resetAd() {
        AdManager2.getInstance().resumeLayers();
    }

    public static void enableAds() {
        AdManager2.getInstance().pauseLayers(true);
    }

    public static void setUserData(String adConfig) {
        AdManager2.getInstance().discardAd(adConfig);
    }

    public static void initAds() {
        AdManager3.getInstance().init();
    }

    public static int getAdCount(int adCount) {
        // The same int serves both as the lookup key for the request and as the argument to its
        // getCount.
        return AdManager2.getInstance().getAdById(adCount).getCount(adCount);
    }

    public static void openAdPage(final String url) {
        StringBuilder builder = new StringBuilder();
        // The URL is logged before the activity is started.
        String msg = ErrorMessageBuilder.appendDecoded(new byte[]{}, 66, builder, url);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 230), msg);

        // The URL travels to AdWebActivity as an extra; FLAG_ACTIVITY_NEW_TASK is added because
        // the intent is built from the SDK's context.
        Intent intent = new Intent(AdSdkManager.getInstance().getContext(), AdWebActivity.class);
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 15), url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AdSdkManager.getInstance().getActivityContext().startActivity(intent);
    }

    public static void openAd(final String url) {
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                AdManager3.getInstance().openAD(url);
            }
        });
        // The debug log below runs on the caller's thread and does not wait for the posted openAD
        // task.
        StringBuilder builder = new StringBuilder();
        final String msg = ErrorMessageBuilder.appendDecodedText(new byte[]{}, 85, builder, url);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 212), msg);
    }

    public static int invokeEvent(String ruleId, String requestId) {
        // Returns 0 when no RuleHandler is installed in ConsentService.lifeLevel; otherwise the
        // result of contains for ruleId is passed to handle along with both ids.
        RuleHandler cfgService = ConsentService.lifeLevel;
        if(cfgService != null){
            boolean isEmpty = cfgService.contains(ruleId);
            return (ConsentService.lifeLevel.handle(isEmpty, ruleId, requestId)) ? 1 : 0;
        }else{
            return 0;
        }
    }

    public static void onLoadResponse(int nativeLoadId, String response) {
        // Both replaceAll calls treat the decoded strings as regular expressions and delete every
        // match before the text is logged and parsed.
        String resp = response.replaceAll(StringDecoder.decodeString(new byte[]{}, 175), "");
        resp = resp.replaceAll(StringDecoder.decodeString(new byte[]{}, 12), "");
        StringBuilder builder = new StringBuilder();
        ErrorMessageBuilder.appendDecodedInt(new byte[]{}, 166, builder, nativeLoadId);
        String msg = ErrorMessageBuilder.appendDecoded(new byte[]{}, 157, builder, resp);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 68), msg);
        AdRequest request = null;
        // If the text is not valid JSON, or lacks the checked key, request stays null and the
        // cleaned text is passed on unchanged.
        try {
            JSONObject json = new JSONObject(resp);
            if (json.has(StringDecoder.decodeString(new byte[]{}, 49))) {
                // The id is read as a string field and converted with Integer.valueOf before the
                // lookup.
                request = AdManager2.getInstance().getAdById(Integer.valueOf(json.getString(StringDecoder.decodeString(new byte[]{}, 230))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (request != null) {
            // When a stored request is found, its saved response data replaces the cleaned text
            // entirely.
            resp = request.getResponseData();
        }
        AdManager3.getInstance().onLoadEnd(nativeLoadId, resp, request);
    }

    public static void onReceiveMessage(String message,String tag) {
    }

    public static void onStatusChange(int state) {

    }

    public static void onColdSplashResult(int nativeId, int action) {
        AdManager3.getInstance().coldSplashOpenResult(nativeId, action);
    }
}
