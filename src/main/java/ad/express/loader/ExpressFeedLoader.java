/*
 * Loads one draw-feed express ad sized to the current screen and reports its progress to an
 * AdRequest. loadAd takes the width in dp and the real display height, then runs a chain of checks
 * to decide whether the screen has a notch or cutout. When it does, loadAd subtracts the status
 * bar height before asking the ad SDK to load with those bounds. ExpressLoadListener passes on
 * load errors and wraps the first returned ad in a NativeAdData. Only after render success does it
 * hand that data on through onAdRendered, so click, show and render callbacks all report to the
 * same request.
 */
package ad.express.loader;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quaneto.ads.HeadlineAdAdapter;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;
import sdk.ads.core.nativead.AdError2.RegisterListener;
import app.init.lifecycle.AdSdkManager;
import app.assetconfig.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;

public class ExpressFeedLoader {
    /**
     * Needs a current activity: without one it reports "no activity" through request.onLoadError
     * and returns before any SDK call.
     */
    public void loadAd(AdRequest request) {
        float expressViewWidth = DisplayUtils.getWidthDp(AdManager2.getInstance().getApplication());
        Activity currentActivity = AdSdkManager.getCurrentActivityHolder().getActivity();
        if (currentActivity != null) {
            try {
                // The UI visibility flags and window flag are applied before measuring; any
                // exception is only printed, so measuring still goes on.
                currentActivity.getWindow().getDecorView().setSystemUiVisibility(3842);
                currentActivity.getWindow().addFlags(134217728);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            request.onLoadError("", "no activity");
            return;
        }
        // The system service found by the StringDecoder name is cast to WindowManager; any other
        // service type would throw ClassCastException here.
        Display defaultDisplay = ((WindowManager) currentActivity.getSystemService(StringDecoder.decodeString(new byte[0], 8))).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics gives the full physical height of the display, including areas such as
        // system bars that getMetrics can leave out.
        defaultDisplay.getRealMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        // Notch state is 0 for none and 1 for notched; later steps only raise it to 1 and never
        // set it back to 0.
        int currentNotchState = 0;
        // From API 28 the root insets can report a DisplayCutout; when the insets are null, as
        // before the decor view is attached, hasCutout stays false.
        if (Build.VERSION.SDK_INT >= 28) {
            boolean hasCutout = false;
            try {
                WindowInsets rootWindowInsets = currentActivity.getWindow().getDecorView().getRootWindowInsets();
                DisplayCutout displayCutout = rootWindowInsets != null ? rootWindowInsets.getDisplayCutout() : null;
                if (displayCutout != null) {
                    hasCutout = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentNotchState = hasCutout ? 1 : 0;
        }
        // The fallback chain runs only when no cutout was seen; each step that finds a notch sets
        // the state to 1 and skips the remaining steps.
        if (currentNotchState == 0) {
            String decodeString = StringDecoder.decodeString(new byte[0], 46);
            boolean notchFlag = false;
            try {
                // notchFlag records only whether the named class can be loaded; the reflective
                // lookup below is tried only when it can.
                Class.forName(StringDecoder.decodeString(new byte[0], 9));
                notchFlag = true;
            } catch (Exception e) {
                // class not available on this device
            }
            int result = 0;
            if (notchFlag) {
                try {
                    Class<?> clazz = currentActivity.getClassLoader().loadClass(StringDecoder.decodeString(new byte[0], 212));
                    // The static method found here takes a String key and an int default of 0, so
                    // a missing entry or any caught exception leaves result at 0; only a result of
                    // exactly 1 marks a notch.
                    result = ((Integer) clazz.getMethod(StringDecoder.decodeString(new byte[0], 203), new Class[]{String.class, Integer.TYPE}).invoke(clazz, new String(decodeString), new Integer(0))).intValue();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            if (result != 1) {
                boolean vendorNotch = false;
                Class<?> notchClass = null;
                try {
                    // Throwable is caught, so a missing class or a linkage error just leaves
                    // notchClass null and the next check runs.
                    notchClass = currentActivity.getClassLoader().loadClass(StringDecoder.decodeString(new byte[0], 119));
                } catch (Throwable e) {
                    // class not available on this device
                }
                if (notchClass != null) {
                    String methodName = StringDecoder.decodeString(new byte[0], 144);
                    try {
                        // Invokes a static no-argument method returning Boolean; any failure,
                        // including unboxing a null return, counts as no notch.
                        vendorNotch = (Boolean) notchClass.getMethod(methodName).invoke(notchClass);
                    } catch (Throwable e) {
                        vendorNotch = false;
                    }
                }
                if (!vendorNotch) {
                    // Builds a feature name for hasSystemFeature by replacing one marker with one
                    // of two replacements, chosen by which marker the source contains; with an
                    // empty source, or when neither marker is present, feature ends up empty.
                    String featureSource = StringDecoder.decodeString(new byte[0], 38);
                    String feature;
                    if (!TextUtils.isEmpty(featureSource)) {
                        String primaryReplacement = StringDecoder.decodeString(new byte[0], 111);
                        String secondaryReplacement = StringDecoder.decodeString(new byte[0], 64);
                        if (featureSource.contains(StringDecoder.decodeString(new byte[0], 134))) {
                            feature = featureSource.replace(StringDecoder.decodeString(new byte[0], 183), primaryReplacement);
                        } else if (featureSource.contains(StringDecoder.decodeString(new byte[0], 117))) {
                            feature = featureSource.replace(StringDecoder.decodeString(new byte[0], 55), secondaryReplacement);
                        } else {
                            feature = "";
                        }
                    } else {
                        feature = "";
                    }
                    // A notch is marked when either the package manager reports the feature or
                    // DisplayUtils.isNotchDevice returns true.
                    if (currentActivity.getPackageManager().hasSystemFeature(feature) || DisplayUtils.isNotchDevice(currentActivity)) {
                        currentNotchState = 1;
                    }
                } else {
                    currentNotchState = 1;
                }
            } else {
                currentNotchState = 1;
            }
        }
        // Height is still in pixels here; for example, 2400 px with a notch and an 80 px status
        // bar becomes 2320 before conversion.
        float expressViewHeight = heightPixels;
        if (currentNotchState == 1) {
            expressViewHeight -= DisplayUtils.getStatusBarHeight(currentActivity);
        }
        // The accepted height handed to the SDK is DisplayUtils.dpToPx applied to that pixel
        // height, while the width comes from getWidthDp.
        float dpToPx = DisplayUtils.dpToPx(currentActivity, expressViewHeight);
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[0], 16) + expressViewWidth + StringDecoder.decodeString(new byte[0], 174) + dpToPx);
        // Asks for exactly one ad with the preload type, so the listener only ever uses the first
        // list entry.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(request.getCodeId()).setExpressViewAcceptedSize(expressViewWidth, dpToPx).setAdCount(1).setAdLoadType(TTAdLoadType.PRELOAD).build();
        // The ad native is created from the application context rather than the activity; results
        // arrive in an ExpressLoadListener bound to this request.
        TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication()).loadExpressDrawFeedAd(adSlot, new ExpressLoadListener(request));
    }

    /**
     * Keeps the request for the whole life of the loaded ad; the anonymous interaction listener
     * reaches it through ExpressLoadListener.this.
     */
    public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
        public final AdRequest request;

        public class ExpressViewRegister implements RegisterListener {
            /**
             * Empty body: registering views adds no listeners, so clicks reach the request only
             * through onAdClicked in the interaction listener.
             */
            public void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
            }

            public ExpressViewRegister() {
            }
        }

        public ExpressLoadListener(AdRequest request) {
            this.request = request;
        }

        public void onError(int i, String str) {
            LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[0], 82) + str);
            // The SDK's numeric error code is passed on as a string, next to its message.
            this.request.onLoadError("" + i, str);
        }

        public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
            // An empty list is only logged; in that case the request receives neither a success
            // nor an error callback.
            if (list.isEmpty()) {
                LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[0], 172));
                return;
            }
            LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[0], 62));
            // onLoadSuccess fires before rendering, so a later onRenderFail can still report an
            // error for the same request.
            this.request.onLoadSuccess();
            final NativeAdData nativeAdData = new NativeAdData(AdManager2.getInstance().getApplication(), this.request);
            nativeAdData.setRenderType(StringDecoder.decodeString(new byte[0], 155));
            // Only the first ad is used, which matches the ad count of one set on the AdSlot.
            final TTNativeExpressAd expressAd = list.get(0);
            // A media-extra value is copied into the request extras only when the ad and its info
            // map exist and the checked entry is non-empty.
            if (!(expressAd == null || expressAd.getMediaExtraInfo() == null || TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[0], 0))))) {
                this.request.setExtra(StringDecoder.decodeString(new byte[0], 71), (String) expressAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[0], 108)));
            }
            expressAd.setVideoAdListener(new ExpressVideoListener());
            expressAd.setCanInterruptVideoPlay(true);
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                public void onAdClicked(View view, int i) {
                    ExpressLoadListener.this.request.onAdClick();
                }

                public void onAdShow(View view, int i) {
                    ExpressLoadListener.this.request.onAdShow();
                }

                // A render failure is reported through onLoadError, with the numeric code passed
                // on as a string.
                public void onRenderFail(View view, String str, int i) {
                    ExpressLoadListener.this.request.onLoadError("" + i, str);
                }

                // The rendered width and height are stored as strings in the NativeAdData extras
                // map, and the rendered view then becomes its media view.
                public void onRenderSuccess(View view, float f, float f2) {
                    Log.d(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[0], 45) + f + StringDecoder.decodeString(new byte[0], 130) + f2);
                    HashMap<String, String> map = nativeAdData.getExtras().getMap();
                    map.put(StringDecoder.decodeString(new byte[0], 102), String.valueOf(f));
                    map.put(StringDecoder.decodeString(new byte[0], 72), String.valueOf(f2));
                    nativeAdData.setMediaView(view);
                    nativeAdData.setRegisterListener(new ExpressViewRegister());
                    if (!(expressAd == null || expressAd.getMediaExtraInfo() == null || TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[0], 224))))) {
                        ExpressLoadListener.this.request.setExtra(StringDecoder.decodeString(new byte[0], 206), (String) expressAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[0], 167)));
                    }
                    // onAdRendered comes last, so the request receives data whose size, view,
                    // register listener and extras are already set.
                    ExpressLoadListener.this.request.onAdRendered(nativeAdData);
                }
            });
            // Rendering starts only after the video and interaction listeners are attached, so
            // render callbacks reach listeners that are already in place.
            expressAd.render();
        }

        /**
         * Every video event is ignored except a retry click, which is only logged.
         */
        public class ExpressVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {
            public ExpressVideoListener() {
            }

            public void onVideoLoad() {
            }

            public void onVideoError(int i, int i2) {
            }

            public void onVideoAdStartPlay() {
            }

            public void onVideoAdPaused() {
            }

            public void onVideoAdContinuePlay() {
            }

            public void onProgressUpdate(long j, long j2) {
            }

            public void onVideoAdComplete() {
            }

            public void onClickRetry() {
                Log.d(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[0], 20));
            }
        }
    }
}
