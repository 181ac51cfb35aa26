/*
 * Shows a full-screen splash ad built from a native ad's image. initView inflates the layout and
 * attaches it, either through a listener or to a layer from AdManager2. It also looks up the child
 * views, makes the countdown's completion call dismiss(true), and hides the countdown, ad label
 * and skip icon. renderAd then places the bitmap, reveals those controls and registers the layout
 * with the ad for click and show callbacks. Show, click and close events go to adCallback when it
 * is set; otherwise they are reported through AdRequest.reportEvent with adSlotId. dismiss removes
 * the layout and nulls splashLayout, so initView can build it again.
 */
package ad.express.loader;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.dlsj.ydqxz.R;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;
import com.galririx.dbu.CountDownView;
import app.feed.xml.NoticeConfig;
import app.init.lifecycle.AdSdkManager;
import app.lifecycle.dispatch.ViewUtils;
import app.assetconfig.LogUtils;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;

public class SplashAdView {

    /**
     * Every constructor call overwrites this field, so getInstance returns the most recently built
     * object and only constructs one when none exists yet.
     */
    public static SplashAdView instance = null;

    public SplashAdView() {
        instance = this;
    }

    public static SplashAdView getInstance() {
        if (instance == null) {
            new SplashAdView();
        }
        return instance;
    }

    public ImageView skipIcon;
    public ImageView fullImageView;
    public ImageView splashImageView;
    public ImageView appBadgeView;
    public ImageView appIconView;
    public TextView appNameView;

    public CountDownView countDownView = null;
    public ImageView adLabelView;
    /**
     * When null, show, click and close events are reported through the static
     * AdRequest.reportEvent with adSlotId instead of callback methods.
     */
    public AdRequest adCallback = null;
    public RelativeLayout backgroundLayout;
    public RelativeLayout splashLayout;
    public String adSlotId;
    /**
     * Set to true by the ad's show callback and cleared again in dismiss.
     */
    public boolean isShown = false;
    /**
     * Captured once in initView and used by renderAd to pick the layout.
     */
    public boolean landscape = false;

    /**
     * Needs initView to have run first; it returns silently when splashLayout is null, which
     * happens before initView or after dismiss.
     */
    public final void renderAd(Activity activity, final TTNativeAd ad, Bitmap bitmap) {
        if (splashLayout == null) {
            return;
        }
        countDownView.start();
        countDownView.bringToFront();
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // The flag is true when the bitmap is taller than wide. On a landscape screen a 1280x720
        // bitmap takes the centered branch, while a 720x1280 bitmap falls through to the full
        // image.
        boolean horizontal = height > width;
        if (landscape && !horizontal) {
            splashLayout.setBackgroundResource(R.drawable.zj0);
            WindowManager windowManager = activity.getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            // Width is 90% of the screen and height keeps the bitmap's aspect ratio. For example,
            // a 2000 px screen gives w = 1800, and a 1280x720 bitmap gives h = 1800*720/1280 =
            // 1012 after integer division; multiplying before dividing keeps that precision.
            int w = dm.widthPixels * 9 / 10;
            int h = w * bitmap.getHeight() / bitmap.getWidth();
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(w, h);
            para.addRule(RelativeLayout.CENTER_IN_PARENT);
            splashImageView.setLayoutParams(para);
            splashImageView.setImageBitmap(bitmap);

            appBadgeView.setVisibility(View.VISIBLE);
            Drawable drawable = null;
            // If the package lookup throws, drawable stays null.
            try {
                drawable = activity.getPackageManager()
                        .getApplicationIcon(activity.getPackageManager()
                                .getApplicationInfo(activity.getPackageName(), 0));
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            Bitmap bitmap3 = null;
            //适配8.0图标
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
                bitmap3 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap3);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } else {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                bitmap3 = bitmapDrawable.getBitmap();
            }

            appIconView.setImageBitmap(bitmap3);
            ApplicationInfo appInfo = null;
            try {
                appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            appNameView.setText(activity.getPackageManager().
                    getApplicationLabel(appInfo).toString());
        } else {
            fullImageView.setImageBitmap(bitmap); //显示广告图片
        }

        // The placeholder background added in initView is hidden once the ad image is set, and the
        // controls that initView hid are shown.
        backgroundLayout.setVisibility(View.INVISIBLE);
        adLabelView.setVisibility(View.VISIBLE);
        skipIcon.setVisibility(View.VISIBLE);
        countDownView.setVisibility(View.VISIBLE);
        // Passing splashLayout as both the container and the clickable view makes the whole layout
        // the click target.
        ad.registerViewForInteraction(splashLayout, splashLayout, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                // 穿山甲SDK逻辑触发时机 点击事件
                handleClick(SplashAdView.this, adCallback);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                // 穿山甲SDK逻辑触发时机 点击事件
                handleClick(SplashAdView.this, adCallback);
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                // 穿山甲SDK逻辑触发时机 曝光事件
                AdRequest callback = adCallback;
                LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 209));
                isShown = true;
                if (callback != null) {
                    callback.onShow();
                } else {
                    AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 131), AdRequest.AdEventReporter.SHOW, adSlotId);
                }
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 104));
            }
        });
    }

    /**
     * Static so that both click callbacks share it. It prefers the callback's onClick and
     * otherwise reports a click event with the view's slot id.
     */
    public static void handleClick(SplashAdView splashAdView, AdRequest adRequest) {
        AdRequest callback = adRequest;
        LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 245));
        if (callback != null) {
            callback.onClick();
        } else {
            AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 252), AdRequest.AdEventReporter.CLICK, splashAdView.adSlotId);
        }
    }

    /**
     * Returns false and changes nothing while a layout already exists, so the layout is built once
     * per dismiss cycle; returns true after building.
     */
    public final boolean initView(Activity activity,ViewEventListener callback){
        if (splashLayout != null) {
            return false;
        }
        landscape = ViewUtils.AdRemover.isLandscape(activity);
        splashLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.tt_native_splash, null);
        // A listener receives the inflated layout to attach itself; without one the layout is
        // added full-screen to a layer obtained from AdManager2.
        if(callback != null){
            callback.onViewEvent(splashLayout,StringDecoder.decodeString(new byte[]{}, 241));
        }else{
            AdManager2.getInstance().getLayer(StringDecoder.decodeString(new byte[]{}, 22)) .addView(splashLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        backgroundLayout = splashLayout.findViewById(R.id.tt_native_splash_bg);
        // The default view serves as a placeholder inside the background layout until renderAd
        // hides it.
        View splashView = NoticeConfig.getInstance().createViewDefault(AdSdkManager.getInstance().getContext(),false);
        LogUtils.logDebug(HeadlineAdAdapter.TAG,new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 131)).append(splashLayout == null).append(StringDecoder.decodeString(new byte[]{}, 243)).append(splashView == null)
                .toString());
        backgroundLayout.addView(splashView);

        skipIcon = splashLayout.findViewById(R.id.z46);
        adLabelView = splashLayout.findViewById(R.id.pli);
        countDownView = splashLayout.findViewById(R.id.d4g);
        fullImageView = splashLayout.findViewById(R.id.skh);
        splashImageView = splashLayout.findViewById(R.id.w8p);
        appBadgeView = splashLayout.findViewById(R.id.zci);
        appIconView = splashLayout.findViewById(R.id.xy1);
        appNameView = splashLayout.findViewById(R.id.tl2);

        countDownView.setCountDownTimerListener(new CountDownView.CountDownListener() {

            @Override
            public void onUpdateProgress(int time) {

            }

            // Letting the countdown run out counts as success, so dismiss reports onSuccess rather
            // than onFailure.
            @Override
            public void onComplete() {
                dismiss(true);
            }
        });
        // Taps on the countdown are handed to AdClickListener along with this view.
        countDownView.setOnClickListener(new AdClickListener(this));

        // The countdown starts here and again in renderAd, while the countdown, label and skip
        // icon stay invisible until renderAd reveals them.
        countDownView.start();
        countDownView.bringToFront();
        countDownView.setVisibility(View.INVISIBLE);
        adLabelView.setVisibility(View.INVISIBLE);
        skipIcon.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * With a callback, success calls onSuccess and failure calls onFailure with empty strings, and
     * then the callback is released. Without a callback, only a close event is reported.
     */
    public final void dismiss(boolean success) {
        AdRequest callback = adCallback;
        if (callback != null) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailure("", "");
            }
            callback.release();
        } else {
            AdRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 18), AdRequest.AdEventReporter.CLOSE, adSlotId);
        }
        isShown = false;
        ViewUtils.AdRemover.removeAd(splashLayout);
        // countDownView is null until initView has looked it up.
        if (countDownView != null) {
            countDownView.stop();
        }
        // Clearing the layout makes renderAd return early and lets initView rebuild the view on
        // its next call.
        splashLayout = null;
    }

}
