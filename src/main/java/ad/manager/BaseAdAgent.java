/*
 * Routes ad requests to six per-format agent fields by the request's type string, covering load,
 * show, close and timeout handling. Each routing method turns the type into a branch index in two
 * steps: it switches on hashCode, then confirms the match with equals against a StringDecoder
 * string. It then calls the matching agent method only when that agent field is non-null, and an
 * unmatched type fails the request instead. loadAD holds requests back while the init agent
 * reports not initialized and applies delayLoadAdTime before dispatching. The agent fields start
 * null, so until they are assigned every matched type is silently skipped rather than failed.
 */
package ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;
import app.state.core.ActionAdapter;
import app.state.core.ActionDispatcher;
import app.state.core.ActionHandler;
import app.state.core.ActionListenerBase;
import app.ads.core.agent.LifecycleListener;
import app.state.core.Transition;
import app.state.core.ViewAdapter;
import sdk.ads.core.nativead.NativeAdData;
import com.app.util.StringDecoder;

/**
 * Subclasses must supply checkAD and getName; every other method has a default that either routes
 * through the agent fields or does nothing.
 */
public abstract class BaseAdAgent {
    /**
     * Set by calling getLogTag during field initialization, which runs before any subclass
     * constructor body, so an override of getLogTag that reads subclass fields would see their
     * default values here.
     */
    public String TAG = getLogTag();
    public Transition baseInitAgent = null;//SDK init agent
    public ActionAdapter baseBannerAgent = null;//banner ad agent
    public LifecycleListener baseMsgAgent = null;//message ad agent
    public ActionListenerBase baseRewardVideoAgent = null;//reward video ad agent
    public ViewAdapter baseSplashAgent = null;//splash ad agent
    public ActionHandler baseIntersitialAgent = null;//interstitial ad agent
    /**
     * Multiplied by 1000 in int arithmetic when scheduling, so a value above 2,147,483 wraps
     * instead of giving a longer delay; zero means dispatch at once.
     */
    private int delayLoadAdTime = 0;//delay before loading ads, in seconds

    /**
     * Shared by loadAD's immediate and delayed paths; of its eleven indexes, six go to
     * baseMsgAgent, two to baseIntersitialAgent and one each to the banner, splash and reward
     * video agents.
     */
    private void dispatchAd(String type, AdRequest adEntity) {
        // map the ad type to a branch index: hash first, then exact match
        int index = -1;
        // The hash only narrows the choice; each case still checks equals, so a different string
        // with the same hash leaves index at -1. A null type throws NullPointerException here.
        switch (type.hashCode()) {
            case -1643404568:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 47))) {
                    index = 0;
                }
                break;
            case -1396342996:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 136))) {
                    index = 1;
                }
                break;
            case -985760068:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 216))) {
                    index = 2;
                }
                break;
            case -895866265:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 65))) {
                    index = 3;
                }
                break;
            case 108417:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 212))) {
                    index = 4;
                }
                break;
            case 3091780:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 218))) {
                    index = 5;
                }
                break;
            case 3226745:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 33))) {
                    index = 6;
                }
                break;
            case 112202875:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 172))) {
                    index = 7;
                }
                break;
            case 115328330:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 183))) {
                    index = 8;
                }
                break;
            case 433879839:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 140))) {
                    index = 9;
                }
                break;
            case 797318756:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 222))) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        // Index -1 reaches default and fails the request, but a matched index whose agent is null
        // does nothing at all, so the caller gets no result.
        switch (index) {
            case 0:
                if (baseMsgAgent != null) {
                    baseMsgAgent.onAttach(adEntity);
                }
                break;
            case 1:
                if (baseBannerAgent != null) {
                    baseBannerAgent.onStart(adEntity);
                }
                break;
            case 2:
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.onEnter(adEntity);
                }
                break;
            case 3:
                if (baseSplashAgent != null) {
                    baseSplashAgent.onRemove(adEntity);
                }
                break;
            case 4:
                if (baseMsgAgent != null) {
                    baseMsgAgent.onRestore(adEntity);
                }
                break;
            case 5:
                if (baseMsgAgent != null) {
                    baseMsgAgent.onUpdate(adEntity);
                }
                break;
            // Two distinct type strings fall through to the same onDetach call.
            case 6:
            case 10:
                if (baseMsgAgent != null) {
                    baseMsgAgent.onDetach(adEntity);
                }
                break;
            case 7:
                if (baseRewardVideoAgent != null) {
                    baseRewardVideoAgent.onChange(adEntity);
                }
                break;
            case 8:
                if (baseMsgAgent != null) {
                    baseMsgAgent.onDestroy(adEntity);
                }
                break;
            case 9:
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.onReady(adEntity);
                }
                break;
            default:
                // Only unmatched types reach this; the first argument passed to fail is empty.
                adEntity.fail("", StringDecoder.decodeString(new byte[]{}, 70));
                break;
        }
    }

    /**
     * Initializes the SDK.
     */
    public boolean init(Activity context) {
        // The base implementation does no SDK work and always reports success.
        return true;
    }

    /**
     * Loads an ad, retrying later while the SDK is not initialized, and dispatching it after the load delay when one is set.
     */
    public void loadAD(final AdRequest request) {
        // Logs before either deferral check, so a request retried while the SDK is not ready logs
        // again on every attempt.
        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 239) + request.getType());
        String type = request.getType();
        // A null baseInitAgent counts as ready, so only the delay can hold the request back in
        // that case.
        if ((baseInitAgent != null && !baseInitAgent.initialized) || delayLoadAdTime != 0) {
            LogUtils.logDebug(TAG, request.describe() + StringDecoder.decodeString(new byte[]{}, 62) + request.getType());
            // Initialization takes precedence over the delay. The whole of loadAD re-runs after
            // 2000 ms and re-checks both conditions, with no retry limit. Example: SDK ready at 3
            // s and delay 5: attempts at 2 s (not ready) and 4 s (ready), and the 4 s attempt
            // posts a dispatch that runs at 9 s.
            if (baseInitAgent != null && !baseInitAgent.initialized) {//SDK not initialized yet
                MainHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        loadAD(request);
                    }
                }, 2000L);
            } else {
                // Calls dispatchAd directly rather than loadAD, so after the delay neither
                // initialization nor the delay is checked again.
                MainHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(type, request);
                    }
                }, delayLoadAdTime * 1000);
            }
            return;
        }
        // Reached only when the SDK is ready (or there is no init agent) and no delay is set.
        dispatchAd(type, request);
    }

    /**
     * Initializes the SDK for the given ad source if it is not initialized yet.
     */
    public void loadAdSource(AdParams adReporter) {
        // Starts the init transition only when an init agent exists and reports not initialized.
        // Both callbacks are empty, so success or failure is not acted on here; requests waiting
        // in loadAD only see the change on their next 2000 ms retry.
        if (baseInitAgent != null && !baseInitAgent.initialized) {
            baseInitAgent.transitionTo(adReporter, new Transition.Callbacks() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    public abstract void checkAD(AdRequest request);

    /**
     * Shows an ad.
     */
    public void openAD(AdRequest request, ViewEventListener listener) {
        // Routes six hash cases. Types that dispatchAd accepts but this switch does not match fail
        // here.
        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 158) + request.getType());
        String type = request.getType();
        int index = -1;
        switch (type.hashCode()) {
            case -1643404568:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 180))) {
                    index = 0;
                }
                break;
            case -1396342996:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 34))) {
                    index = 1;
                }
                break;
            case -985760068:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 106))) {
                    index = 2;
                }
                break;
            case -895866265:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 59))) {
                    index = 3;
                }
                break;
            case 112202875:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 129))) {
                    index = 4;
                }
                break;
            case 433879839:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 218))) {
                    index = 5;
                }
                break;
            default:
                break;
        }
        // Only the banner and splash branches receive the listener; the interstitial and reward
        // video calls get just the request.
        switch (index) {
            case 0:
                // This matched type neither calls an agent nor fails the request, so the request
                // gets no result.
                break;

            case 1:
                if (baseBannerAgent != null) {
                    baseBannerAgent.onItem(request, listener);
                }
                break;

            // The two interstitial indexes call different agent methods, so each matched type
            // string reaches its own show path.
            case 2:
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.onAttach(request);
                }
                break;

            case 3:
                if (baseSplashAgent != null) {
                    baseSplashAgent.onBind(request, listener);
                }
                break;

            case 4:
                if (baseRewardVideoAgent != null) {
                    baseRewardVideoAgent.onShow(request);
                }
                break;

            case 5:
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.onPause(request);
                }
                break;
            default:
                // Unmatched types fail with an empty first argument, as in dispatchAd.
                request.fail("", StringDecoder.decodeString(new byte[]{}, 40));
                break;
        }
    }

    /**
     * Closes an ad.
     */
    public void closeAD(AdRequest request) {
        // Handles five hash cases; any other type, including ones that loadAD or openAD accept,
        // fails the request.
        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 241) + request.getType());
        String type = request.getType();
        int index = -1;
        switch (type.hashCode()) {
            case -1396342996:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 190))) {
                    index = 0;
                }
                break;
            case -985760068:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 216))) {
                    index = 1;
                }
                break;
            case -895866265:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 116))) {
                    index = 2;
                }
                break;
            case 112202875:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 144))) {
                    index = 3;
                }
                break;
            case 433879839:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 220))) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                if (baseBannerAgent != null) {
                    baseBannerAgent.onStop(request);
                }
                break;
            case 1:
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.onClose(request);
                }
                break;
            case 2:
                if (baseSplashAgent != null) {
                    // The only close call that is not given the request.
                    baseSplashAgent.onReset();
                }
                break;
            case 3:
                if (baseRewardVideoAgent != null) {
                    baseRewardVideoAgent.onHide(request);
                }
                break;
            case 4:
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.onExit(request);
                }
                break;
            default:
                // Unmatched types fail the request through the default branch.
                request.fail("", StringDecoder.decodeString(new byte[]{}, 228));
                break;
        }

    }

    /**
     * Returns a native ad; none by default.
     */
    public NativeAdData getNativeAd(AdRequest request){
        // Callers must handle null unless a subclass overrides this.
        return null;
    }

    /**
     * Returns the name of the registered SDK.
     */
    public abstract String getName();

    /**
     * These lifecycle hooks are empty here, and nothing in this class calls them; any reaction to
     * activity or application events must come from a subclass override.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {

    }

    public void applicationOnCreate(Application application) {

    }

    public void applicationAttachBaseContext(Application application, Context base) {

    }

    /**
     * Opens the splash ad through the splash agent.
     */
    public void openSplash(String shareTitle, String shareDes, String shareId, String url) {
        if (baseSplashAgent != null) {
            // Copies the current init agent onto the splash agent before showing, so the splash
            // agent sees whatever value baseInitAgent holds at this call, null included.
            baseSplashAgent.initAgent = baseInitAgent;
            baseSplashAgent.onLog(shareTitle, shareDes, shareId, url);
        } else {
            // With no splash agent the call does nothing beyond this log, which includes a stack
            // trace.
            LogUtils.logDebugWithStack(TAG, StringDecoder.decodeString(new byte[]{}, 109));
        }
    }

    /**
     * Empty by default; a subclass must override it to get any behavior.
     */
    public void loadAndShowAD(AdRequest request) {
    }

    /**
     * Notifies the agent for the request's ad type that the load timed out.
     */
    public void clearTimeOutAd(AdRequest request) {
        // Recognizes thirteen hash cases, more than any other routing method here, because several
        // message agent types are handled only in this method.
        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 66) + request.getType());
        String type = request.getType();
        int index = -1;
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 6))) {
                    index = 0;
                }
                break;
            case -1733298371:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 121))) {
                    index = 1;
                }
                break;
            case -1396342996:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 14))) {
                    index = 2;
                }
                break;
            case -985760068:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 41))) {
                    index = 3;
                }
                break;
            case -895866265:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 239))) {
                    index = 4;
                }
                break;
            case 108417:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 203))) {
                    index = 5;
                }
                break;
            case 3091780:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 49))) {
                    index = 6;
                }
                break;
            case 3226745:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 150))) {
                    index = 7;
                }
                break;
            case 112202875:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 175))) {
                    index = 8;
                }
                break;
            case 115328330:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 128))) {
                    index = 9;
                }
                break;
            case 433879839:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 32))) {
                    index = 10;
                }
                break;
            case 797318756:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 31))) {
                    index = 11;
                }
                break;
            case 2027751386:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 163))) {
                    index = 12;
                }
                break;
            default:
                break;
        }
        // Declared as ActionDispatcher so any of the five agent fields can be assigned to it; the
        // code compiles, so each agent type must be assignable to ActionDispatcher.
        ActionDispatcher changeListener = null;
        switch (index) {
            case 0:
            case 1:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
                // Eight indexes go to the message agent.
                changeListener = baseMsgAgent;
                break;
            case 2:
                changeListener = baseBannerAgent;
                break;
            case 3:
            case 10:
                changeListener = baseIntersitialAgent;
                break;
            case 4:
                changeListener = baseSplashAgent;
                break;
            case 8:
                changeListener = baseRewardVideoAgent;
                break;
            default:
                // Returns right after failing, so an unmatched type never reaches the timeout call
                // below.
                request.fail("", StringDecoder.decodeString(new byte[]{}, 100));
                return;
        }
        // A matched type whose agent is null is ignored without failing the request.
        if (changeListener != null) {
            // The agent gets the request's payload, not the request itself.
            changeListener.timeout(request.getPayload());
        }

    }

    public int getDelayLoadAdTime() {
        // Seconds, as read by loadAD on each attempt.
        return delayLoadAdTime;
    }

    public void setDelayLoadAdTime(int delayLoadAdTime) {
        // The value is not checked. Any non-zero value, negative included, sends loadAD down the
        // delayed branch, and a change affects only attempts made after this call.
        this.delayLoadAdTime = delayLoadAdTime;
    }

    public boolean onBackPressed() {
        // Returns false unless a subclass overrides it.
        return false;
    }

    public String getLogTag() {
        // Uses BaseAdAgent's own simple name rather than the runtime class, so every subclass
        // shares this tag unless it overrides the method.
        return BaseAdAgent.class.getSimpleName();
    }
}
