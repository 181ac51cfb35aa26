/*
 * Shows a splash overlay built from one GDT native unified ad on the current activity. loadAd
 * inflates the overlay, starts the countdown and requests an ad. When an ad arrives, its image URL
 * is chosen and loaded, and renderAd then shows the bitmap, binds the ad to clickable views and
 * hooks the SDK's exposure, click and error events. Countdown end, skip click, no ad, a missing
 * image and a failed image load all go through finish, which notifies adListener when it is
 * non-null and then dismisses the overlay. The exposed flag is shared between the SDK callbacks
 * and finish.
 */
package ad.interstitial;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dlsj.ydqxz.R;
import com.norvivel.analytics.CountdownView;
import com.app.util.StringDecoder;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.assetconfig.LogUtils;
import app.lifecycle.dispatch.core.image.ImageLoader;
import app.toast.AdRemover;
import app.text.format.ErrorMessageBuilder;

import java.util.ArrayList;
import java.util.List;

public class SplashAd {
    /**
     * Holds the most recently constructed instance, because the constructor assigns itself here;
     * any new SplashAd therefore replaces what getInstance returns.
     */
    private static SplashAd instance = null;
    private CountdownView countdownView;
    private LinearLayout rootLayout;
    private ImageView imageView1;
    private ImageView imageView2;
    private RelativeLayout splashBackground;
    /**
     * Optional callback target, left null by the constructor; when it is null, events are reported
     * through AdRequest.reportEvent with the ad id instead.
     */
    private AdRequest adListener;
    /**
     * Decides in renderAd which image view gets the bitmap: imageView2 in portrait, imageView1
     * otherwise.
     */
    private boolean portrait;
    private String adId;
    /**
     * True from the start of loadAd until dismiss runs.
     */
    public boolean loading;
    /**
     * Set when the SDK reports exposure; a skip click passes it to finish, so skipping before
     * exposure ends as an error and skipping after it ends as shown.
     */
    private boolean exposed;

    public SplashAd() {
        this.adListener = null;
        this.loading = false;
        this.exposed = false;
        SplashAd.instance = this;
    }

    private void bindClick() {
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                finishAd(SplashAd.this, SplashAd.this.exposed);
            }
        });
    }

    /**
     * Must run before countdownView or rootLayout is used; the -1, -1 layout params are
     * MATCH_PARENT, so the overlay covers the activity's content.
     */
    private void initView(final Activity activity) {
        portrait = AdRemover.isPortrait(activity);
        rootLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.gdt_native_rendere_splash_vertical, null);
        activity.addContentView(rootLayout, new ViewGroup.LayoutParams(-1, -1));
        splashBackground = (RelativeLayout) rootLayout.findViewById(R.id.tt_native_splash_bg);
        countdownView = (CountdownView) rootLayout.findViewById(R.id.mv4);
        imageView1 = ((ImageView) rootLayout.findViewById(R.id.skh));
        imageView2 = ((ImageView) rootLayout.findViewById(R.id.w8p));
        countdownView.setCountDownTimerListener(new CountdownView.CountdownListener() {
            @Override
            public void onFinish() {
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 241));
                // Countdown expiry always counts as success, even when no ad was rendered.
                finishAd(SplashAd.this, true);
            }

            @Override
            public void onTick() {
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 168), StringDecoder.decodeString(new byte[]{}, 162));
            }
        });
        bindClick();
    }

    private void renderAd(final NativeUnifiedADData adData, final Bitmap adImage) {
        // A null rootLayout means dismiss already ran (for example the countdown finished first),
        // so an image that arrives late is dropped.
        if (rootLayout == null) {
            return;
        }
        countdownView.start();
        countdownView.bringToFront();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 0), StringDecoder.decodeString(new byte[]{}, 34) + portrait);
        (portrait ? imageView2 : imageView1).setImageBitmap(adImage);
        // 4 is View.INVISIBLE; it hides the placeholder background but keeps its space in the
        // layout.
        splashBackground.setVisibility(4);
        // The container, both image views and the logo area are all handed to the SDK as clickable
        // views.
        ArrayList<View> clickableViews = new ArrayList<>();
        NativeAdContainer nativeAdContainer = (NativeAdContainer) rootLayout.findViewById(R.id.cy1);
        clickableViews.add(nativeAdContainer);
        clickableViews.add(imageView2);
        clickableViews.add(imageView1);
        RelativeLayout rlLogo = (RelativeLayout) rootLayout.findViewById(R.id.y01);
        clickableViews.add(rlLogo);

        if (adListener != null) {
            adListener.beforeRender();
        }
        // Binds against the activity AdManager2 reports as current at this moment, not necessarily
        // the one initView inflated into.
        adData.bindAdToView(AdManager2.getInstance().getCurrentActivity(), nativeAdContainer, null, clickableViews);
        NativeADEventListener sdkListener = new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // Set before reporting, so a skip click from this point on finishes as success.
                exposed = true;
                if (getAdListener(SplashAd.this) != null) {
                    getAdListener(SplashAd.this).onExposed();
                } else {
                    AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 192), AdRequest.AdEventReporter.EXPOSURE, getAdId(SplashAd.this));
                }
            }

            @Override
            public void onADClicked() {
                if (getAdListener(SplashAd.this) != null) {
                    getAdListener(SplashAd.this).onClick();
                } else {
                    AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 31), AdRequest.AdEventReporter.CLICK, getAdId(SplashAd.this));
                }
            }

            @Override
            public void onADError(AdError adError) {
                if (getAdListener(SplashAd.this) != null) {
                    getAdListener(SplashAd.this).onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }

            @Override
            public void onADStatusChanged() {
            }
        };
        adData.setNativeAdEventListener(sdkListener);
    }

    public static void showAd(SplashAd context, final NativeUnifiedADData adData, final Bitmap adImage) {
        context.renderAd(adData, adImage);
    }

    public static void finishAd(SplashAd context, final boolean success) {
        context.finish(success);
    }

    /**
     * Success calls onShown and clears exposed; failure calls onError with an empty code and
     * message. The listener is destroyed in both cases, and dismiss runs even when there is no
     * listener.
     */
    private void finish(final boolean success) {
        if (adListener != null) {
            if (success) {
                adListener.onShown();
                exposed = false;
            } else {
                adListener.onError("", "");
            }
            adListener.destroy();
        }
        dismiss();
    }

    public static SplashAd getInstance() {
        if (SplashAd.instance == null) {
            // The constructor stores itself in instance, so the bare new expression is enough to
            // fill it.
            new SplashAd();
        }
        return SplashAd.instance;
    }

    public static AdRequest getAdListener(final SplashAd context) {
        return context.adListener;
    }

    public static boolean isExposed(final SplashAd context) {
        return context.exposed;
    }

    public static boolean setExposed(final SplashAd context, final boolean exposed) {
        // Returns the value just assigned.
        return context.exposed = exposed;
    }

    public static String getAdId(final SplashAd context) {
        return context.adId;
    }

    /**
     * The steps run in order: mark loading, initialize the SDK with dataID as the app id, build
     * the overlay, remember posId as adId for event reports, then request the ad. The countdown
     * starts last, so its timeout covers the network load.
     */
    public void loadAd(final String posId, final String dataID, String xxadId) {
        loading = true;
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 250), StringDecoder.decodeString(new byte[]{}, 117));

        AdSdkInit.init(dataID);

        initView(AdManager2.getInstance().getCurrentActivity());
        adId = posId;
        NativeUnifiedAD adManager = new NativeUnifiedAD(AdManager2.getInstance().getApplication(), posId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(final List<NativeUnifiedADData> data) {
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 74), StringDecoder.decodeString(new byte[]{}, 19));
                // A null, empty or null-first list ends the splash as a failure.
                if (data == null || data.size() <= 0 || data.get(0) == null) {
                    finishAd(SplashAd.this, false);
                    return;
                }
                AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 38), AdRequest.AdEventReporter.LOADED, posId);
                final NativeUnifiedADData data2 = data.get(0);
                final String imgUrl;
                // Prefers the single image URL and falls back to the first entry of the image
                // list. For example, a null getImgUrl with the list ["u"] yields "u"; if neither
                // gives a URL, the splash fails.
                if (data2.getImgUrl() != null) {
                    imgUrl = data2.getImgUrl();
                } else if (data2.getImgList().size() > 0 && data2.getImgList().get(0) != null) {
                    imgUrl = data2.getImgList().get(0);
                } else {
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 119), StringDecoder.decodeString(new byte[]{}, 203));
                    finishAd(SplashAd.this, false);
                    return;
                }
                // The bitmap arrives asynchronously, and the ad is only rendered once it has
                // loaded.
                ImageLoader.getInstance().loadImageDefault(AdManager2.getInstance().getApplication(), imgUrl, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 21), StringDecoder.decodeString(new byte[]{}, 38));
                        if (SplashAd.getAdListener(SplashAd.this) != null) {
                            SplashAd.getAdListener(SplashAd.this).onImageLoaded();
                        } else {
                            AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 132), AdRequest.AdEventReporter.IMAGE_LOADED, posId);
                        }
                        SplashAd.showAd(SplashAd.this, data2, bitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String message) {
                        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 193), StringDecoder.decodeString(new byte[]{}, 51));
                        finishAd(SplashAd.this, false);
                    }
                });
            }

            @Override
            public void onNoAD(final AdError adError) {
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 153), StringDecoder.decodeString(new byte[]{}, 88) + adError.getErrorCode() + StringDecoder.decodeString(new byte[]{}, 147) + adError.getErrorMsg());
                if (getAdListener(SplashAd.this) != null) {
                    // The numeric error code is turned into a string through ErrorMessageBuilder
                    // before being passed on.
                    getAdListener(SplashAd.this).onNoAd(ErrorMessageBuilder.newBuilder("").append(adError.getErrorCode()).toString(), adError.getErrorMsg());
                } else {
                    AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 109), AdRequest.AdEventReporter.FAILED, posId);
                }
                // Finishing here removes the overlay even when no ad was returned.
                finishAd(SplashAd.this, false);
            }
        });
        // Requests a single ad; onADLoaded only ever uses the first element.
        adManager.loadData(1);
        countdownView.start();
        countdownView.bringToFront();
    }

    public void dismiss() {
        loading = false;
        // Clearing rootLayout makes renderAd ignore any image that finishes loading after
        // dismissal.
        AdRemover.removeView(rootLayout);
        rootLayout = null;
    }

}
