/*
 * Shows SplashAD splash ads in two ways. requestSplashAd inflates a full-screen container into an
 * app layer, then fetches and shows an ad in one step. fetchAd only loads an ad and parks it in
 * pendingAds under the request id; displayAdWith later shows it inside a view supplied by the
 * caller. Both paths share the container fields, the current AdRequest listener and the adShowing
 * and exposed flags, so a new display replaces the previous one's state. finishAd and clearSplash
 * are the common exit: they notify the listener, may report a close, remove the view, cancel the
 * timeout and reset the flags.
 */
package ad.interstitial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ad.common.text.join.TextJoiner;
import ad.manager.AdRequest;
import ad.interstitial.AppContextHolder;
import ad.manager.ViewEventListener;
import app.lifecycle.dispatch.ViewUtils;
import app.assetconfig.LogUtils;
import app.feed.xml.NoticeConfig;

public class SplashAdHelper extends AdBidReporter {

    //开屏相关
    private RelativeLayout adContainer;
    /**
     * The slot inside adContainer that the SDK renders into; the layout listener in showSplashAd
     * reads it through getContainer.
     */
    private ViewGroup splashView;
    /**
     * The request being displayed; showSplashAd sets it and clearSplash resets it to null. While
     * it is null, showSplash callbacks report through the static AdRequest.reportEvent with posId
     * instead.
     */
    private AdRequest listener = null;
    /**
     * Loaded but not yet shown ads, keyed by request id. fetchAd adds an entry, onADLoaded and
     * displayAdWith read it, and displayAdWith removes it once the ad is shown.
     */
    private final SparseArray<SplashAD> pendingAds = new SparseArray<>();

    private TextView countdownView;

    /**
     * Set only by requestSplashAd after its id check passes; used for close reports and the
     * fallback event reports.
     */
    private String posId = "";
    /**
     * True from the start of a request or show until clearSplash; it gates both the timeout and
     * the close report.
     */
    public boolean adShowing = false;

    /**
     * Every constructor call overwrites this, so getInstance returns the most recently constructed
     * helper, or creates one if none exists yet.
     */
    private static SplashAdHelper instance;


    private class AdTimeoutRunnable implements Runnable {

        @Override
        public void run() {
            // 这里是超时逻辑
            if (adShowing) {
                // Runs only while an ad is still showing, so a timeout that fires after teardown
                // does nothing.
                finishAd();
            }
        }
    }

    /**
     * A single shared instance, so that handler.removeCallbacks in clearSplash cancels exactly
     * what showSplashAd posted.
     */
    private final Runnable timeoutTask = this.new AdTimeoutRunnable();
    /**
     * A Handler built with no Looper binds to the looper of the thread that constructs this
     * helper.
     */
    private final Handler handler = new Handler();

    /**
     * Set once showSplash's ad has presented; finishAd sends a close report only when this and
     * adShowing are both true.
     */
    private boolean shouldReport = false;

    public SplashAdHelper() {
        instance = this;
    }

    public static SplashAdHelper getInstance() {
        if (instance == null) {
            instance = new SplashAdHelper();
        }
        return instance;
    }

    /**
     * Set when a fetched ad presents; on dismissal it triggers one extra onPresent to the
     * listener. clearSplash and that dismissal reset it.
     */
    private boolean exposed = false;

    /**
     * Fetch-and-show path: the SDK loads the ad and draws it straight into viewGroup. Each
     * callback either forwards to listener or, with no listener, reports the matching event for
     * posId.
     */
    private void showSplash(Activity activity, ViewGroup viewGroup, String posId) {
        new SplashAD(activity, posId, new SplashADListener() {
            @Override
            public void onADClicked() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 53), StringDecoder.decodeString(new byte[] {}, 65));
                if (listener != null) {
                    listener.onClick();
                } else {
                    AdRequest.reportEvent(StringDecoder.decodeString(new byte[] {}, 9), AdRequest.AdEventReporter.clickEvent, getPosId(SplashAdHelper.this));
                }
            }

            @Override
            public void onADDismissed() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 153), StringDecoder.decodeString(new byte[] {}, 228));
                finishAd();
            }

            @Override
            public void onADExposure() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 193), StringDecoder.decodeString(new byte[] {}, 126));
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 166), StringDecoder.decodeString(new byte[] {}, 171) + expireTimestamp);
                if (listener != null) {
                    listener.onLoaded();
                } else {
                    AdRequest.reportEvent(StringDecoder.decodeString(new byte[] {}, 196), AdRequest.AdEventReporter.loadEvent, getPosId(SplashAdHelper.this));
                    // With no listener, a load produces two reports: the load event and a second
                    // event under mFirstBanner.
                    AdRequest.reportEvent(StringDecoder.decodeString(new byte[] {}, 214), AdRequest.AdEventReporter.mFirstBanner, getPosId(SplashAdHelper.this));
                }
            }

            @Override
            public void onADPresent() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 111), StringDecoder.decodeString(new byte[] {}, 96));
                if (listener != null) {
                    listener.onPresent();
                } else {
                    AdRequest.reportEvent(StringDecoder.decodeString(new byte[] {}, 199), AdRequest.AdEventReporter.showEvent, getPosId(SplashAdHelper.this));
                }
                // Set after the show report so that finishAd later adds a close report for this
                // ad.
                shouldReport = true;
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                TextJoiner.appendDecodedWithNumber(new byte[] {}, 244, builder, millisUntilFinished);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 191), TextJoiner.finishWithDecoded(new byte[] {}, 195, builder));
                // The countdown shows whole seconds, rounded; for example, 2600 ms becomes
                // round(2.6) = 3.
                countdownView.setText(String.format(StringDecoder.decodeString(new byte[] {}, 24), Math.round(millisUntilFinished / 1000f)));

                // Ends the ad early near the end of the countdown. For example, at 400 ms
                // round(0.4) = 0 is displayed and 400 % 1000 = 400 < 500, so finishAd runs.
                if (countdownView.getText().toString().contains(String.valueOf(0)) && (millisUntilFinished % 1000 < 500)) {
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[] {}, 159), StringDecoder.decodeString(new byte[] {}, 192));
                    finishAd();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 56), StringDecoder.decodeString(new byte[] {}, 237) + adError.getErrorCode() + StringDecoder.decodeString(new byte[] {}, 56) + adError.getErrorMsg());
                // The container is torn down before the error is passed on.
                finishAd();
                if (listener != null) {
                    listener.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                } else {
                    AdRequest.reportEvent(StringDecoder.decodeString(new byte[] {}, 145), AdRequest.AdEventReporter.dirtyFlags, getPosId(SplashAdHelper.this));
                }
            }
        }, 0).fetchAndShowIn(viewGroup);
    }

    /**
     * Entry point for the fetch-and-show path: it initialises the SDK, builds the container in the
     * current activity and hands its slot to showSplash.
     */
    @SuppressLint("AllowAllHostnameVerifier")
    public void requestSplashAd(String posId, final String appid, String adsPkgName) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 190), StringDecoder.decodeString(new byte[] {}, 61));

        AdSdkInit.init(appid);
        // Set before validation, so the failure branch's finishAd sees an ad in progress.
        adShowing = true;
        // An empty or null appid or posId stops the request: any listener gets onFail and
        // onFinish, then finishAd tears down.
        if (appid == null || appid.length() == 0 || posId == null || posId.length() == 0) {
            if (listener != null) {
                listener.onFail("", StringDecoder.decodeString(new byte[] {}, 44));
                listener.onFinish();
            }
            finishAd();
            return;
        }

        this.posId = posId;

        adContainer = (RelativeLayout) AppContextHolder.getInstance().getCurrentActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        // The container fills its parent (-1 is MATCH_PARENT) in the layer that getLayer returns.
        AppContextHolder.getInstance().getLayer(StringDecoder.decodeString(new byte[] {}, 115)).addView(adContainer, new ViewGroup.LayoutParams(-1, -1));
        splashView = this.adContainer.findViewById(R.id.b9j);

        // An optional default view from NoticeConfig goes into the slot first; a null result is
        // skipped.
        View view = NoticeConfig.getInstance().createViewDefault(AppContextHolder.getInstance().getCurrentActivity(), false);
        if (view != null) {

            splashView.addView(view);
        }

        countdownView = (TextView) this.adContainer.findViewById(R.id.d4g);

        // The countdown stays invisible, but onADTick still updates its text.
        countdownView.setVisibility(View.INVISIBLE);
        showSplash(AppContextHolder.getInstance().getCurrentActivity(), splashView, posId);
    }

    /**
     * Common exit: it notifies the listener, sends a close report only for an ad that presented
     * while showing, then clears everything.
     */
    public void finishAd() {
        if (listener != null) {
            listener.onFinish();
        }
        if (shouldReport && adShowing) {
            AdRequest.reportEvent(StringDecoder.decodeString(new byte[] {}, 88), AdRequest.AdEventReporter.closeEvent, posId);
        }
        clearSplash();
    }

    /**
     * Finishes the given request and clears the singleton's display, which may be a different
     * helper from this one.
     */
    public void closeAd(AdRequest closeData) {
        closeData.onFinish();
        getInstance().clearSplash();
    }

    /**
     * Cancels the pending timeout and resets the shared state, so the next request or show starts
     * fresh.
     */
    public void clearSplash() {
        ViewUtils.AdRemover.removeAdView(adContainer);
        adContainer = null;
        handler.removeCallbacks(timeoutTask);
        adShowing = false;
        listener = null;
        exposed = false;
    }

    /** A splash request: its ad is fetched (the GDT adapter's load). */
    public void getPendingAds(AdRequest request) {
        fetchAd(request);
    }

    /**
     * Load-only path: the ad is built on the application context and fetched without a view. It is
     * stored in pendingAds before fetchAdOnly, so onADLoaded can find it by request id.
     */
    public void fetchAd(final AdRequest request) {
        SplashAD ad = new SplashAD(AppContextHolder.getInstance().getApplication(), request.getPosId(), new SplashADListener() {
            @Override
            public void onADClicked() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 202), StringDecoder.decodeString(new byte[] {}, 33));
                request.onClick();
            }
            @Override
            public void onADDismissed() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 171), StringDecoder.decodeString(new byte[] {}, 66));
                // When the ad had presented, the current listener gets onPresent before the shared
                // finish.
                if (isExposed(SplashAdHelper.this)) {
                    // 已展示过的广告关闭时补发一次展示回调
                    getListener(SplashAdHelper.this).onPresent();
                    setExposed(SplashAdHelper.this, false);
                }
                getInstance().finishAd();
            }
            @Override
            public void onADExposure() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 111), StringDecoder.decodeString(new byte[] {}, 161));
                request.onExposure();
                EventManager.flushPendingEvents(request);
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 234), StringDecoder.decodeString(new byte[] {}, 137) + expireTimestamp);
                // Looks up the ad that this same fetch stored under the request id.
                SplashAD postBidAd = pendingAds.get(request.getRequestId());
                if (postBidAd != null) {
                    String apkInfoUrl = postBidAd.getApkInfoUrl();
                    StringBuilder builder = new StringBuilder();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[] {}, 98), TextJoiner.joinDecodedWithText(new byte[] {}, 214, builder, apkInfoUrl));
                    AdRequest mysRequset = request;
                    // When the ad's extra info has a non-empty value under one key, a value from
                    // that map is copied into the request's extras.
                    if (postBidAd.getExtraInfo() != null && !TextUtils.isEmpty((String)postBidAd.getExtraInfo().get(StringDecoder.decodeString(new byte[] {}, 80)))) {
                        mysRequset.putExtra(StringDecoder.decodeString(new byte[] {}, 26), (String)postBidAd.getExtraInfo().get(StringDecoder.decodeString(new byte[] {}, 66)));
                    }
                    // Records the load with the eCPM: the ad's own value when bidding, otherwise
                    // the request's preset value.
                    EventManager.recordEvent(mysRequset, apkInfoUrl, (mysRequset.isBidding() ? postBidAd.getECPM() : mysRequset.getEcpm()) + "");

                }

                request.onLoaded();
                // A non-bidding request is ready as soon as it loads. A bidding request reports
                // its eCPM and waits for onWin (ready) or onFail (loss reported against
                // pendingAds).
                if (request.isBidding()) {
                    if (postBidAd == null) {
                        request.onError("", StringDecoder.decodeString(new byte[] {}, 224));
                    } else {
                        request.setCallback(new AdRequest.AdRequestCallback() {
                            @Override
                            public void onFail() {
                                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[] {}, 191), StringDecoder.decodeString(new byte[] {}, 51));
                                reportLoss(getPendingAds(SplashAdHelper.this), request);
                            }
                            @Override
                            public void onWin() {
                                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[] {}, 46), StringDecoder.decodeString(new byte[] {}, 181));
                                request.notifyReady();
                            }
                        });
                        // An eCPM of -1 is treated as having no price, and the request errors
                        // instead of bidding.
                        if (postBidAd.getECPM() != -1) {
                            request.reportEcpm(postBidAd.getECPM());
                        } else {
                            request.onError("", StringDecoder.decodeString(new byte[] {}, 237));
                        }
                    }
                } else {
                    request.notifyReady();
                }
            }
            @Override
            public void onADPresent() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 94), StringDecoder.decodeString(new byte[] {}, 17));
                // Only marks the ad as exposed; onADDismissed uses the mark.
                SplashAdHelper.setExposed(SplashAdHelper.this, true);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                TextJoiner.appendNumberWithDecoded(new byte[] {}, 14, builder, millisUntilFinished);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 135), TextJoiner.completeWithDecoded(new byte[] {}, 245, builder));
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 222), StringDecoder.decodeString(new byte[] {}, 138) + adError.getErrorCode() + StringDecoder.decodeString(new byte[] {}, 252) + adError.getErrorMsg());
                // These four error codes finish the shared display and go to onFail; every other
                // code goes to onError without tearing anything down.
                if (adError.getErrorCode() == 5012 || adError.getErrorCode() == 4004 || adError.getErrorCode() == 4005 || adError.getErrorCode() == 4015) {
                    getInstance().finishAd();
                    request.onFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                } else {
                    request.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }
        });
        pendingAds.put(request.getRequestId(), ad);
        ad.fetchAdOnly();
    }

    /**
     * Static accessors let the anonymous callbacks reach this helper's private state through
     * SplashAdHelper.this.
     */
    public static boolean isExposed(SplashAdHelper helper) {
        return helper.exposed;
    }

    public static boolean setExposed(SplashAdHelper helper, boolean value) {
        helper.exposed = value;
        return value;
    }

    public static AdRequest getListener(SplashAdHelper helper) {
        return helper.listener;
    }

    public static boolean setShouldReport(SplashAdHelper helper, boolean value) {
        helper.shouldReport = value;
        return value;
    }

    public static SparseArray getPendingAds(SplashAdHelper helper) {
        return helper.pendingAds;
    }

    public static ViewGroup getContainer(SplashAdHelper helper) {
        return helper.splashView;
    }

    public static Runnable getTimeoutTask(SplashAdHelper helper) {
        return helper.timeoutTask;
    }

    public static Handler getHandler(SplashAdHelper helper) {
        return helper.handler;
    }

    public static String getPosId(SplashAdHelper helper) {
        return helper.posId;
    }

    public static TextView getCountdownView(SplashAdHelper helper) {
        return helper.countdownView;
    }


    /**
     * Reports a loss for this request against the pending ads map.
     */
    public void displayAd(AdRequest adData) {
        reportLoss(pendingAds, adData);
    }

    /**
     * Shows a previously fetched ad in the caller's view; a missing view, activity or pending ad
     * fails the request.
     */
    public void displayAdWith(final AdRequest request, final ViewEventListener adView) {
        if (adView == null || adView.getActivity() == null) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 216), StringDecoder.decodeString(new byte[] {}, 111));
            request.onFail("", StringDecoder.decodeString(new byte[] {}, 207));
            return;
        }

        SplashAD splashAd = pendingAds.get(request.getRequestId());
        if (splashAd != null) {
            showSplashAd(adView, splashAd, request);
            // The win is reported while the entry is still in the map, and removed after.
            reportWin(pendingAds, request);
            pendingAds.remove(request.getRequestId());
        } else {
            request.onFail("", StringDecoder.decodeString(new byte[] {}, 207));
        }
    }

    /**
     * Replaces any current display: an earlier container is detached and its listener finished
     * before adData becomes the listener.
     */
    public void showSplashAd(ViewEventListener adView, final SplashAD requestAd, AdRequest adData) {
        adShowing = true;
        LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 160), StringDecoder.decodeString(new byte[] {}, 110));
        if (adContainer != null) {
            ViewGroup group = (ViewGroup) adContainer.getParent();
            if (group != null) {
                group.removeView(adContainer);
            }
            if (listener != null) {
                listener.onFinish();
            }
        }

        listener = adData;
        adContainer = (RelativeLayout) adView.getActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        // The new container is handed to the caller's view handler to be attached.
        adView.onViewEvent(adContainer, StringDecoder.decodeString(new byte[] {}, 87));
        splashView = adContainer.findViewById(R.id.b9j);

        countdownView = adContainer.findViewById(R.id.d4g);
        countdownView.setVisibility(View.INVISIBLE);
        splashView.setVisibility(View.VISIBLE);
        // Waits for layout so the slot has a real size before showAd; the 6000 ms timeout starts
        // only then.
        splashView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 148), StringDecoder.decodeString(new byte[] {}, 57) + getContainer(SplashAdHelper.this).getHeight());
                requestAd.showAd(getContainer(SplashAdHelper.this));
                // 6 秒后模拟一次超时,点击等动作不会取消该超时
                getHandler(SplashAdHelper.this).postDelayed(getTimeoutTask(SplashAdHelper.this), 6000L);
                // Removes itself so the ad is shown and the timeout posted once, not on every
                // later layout pass.
                getContainer(SplashAdHelper.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

}
