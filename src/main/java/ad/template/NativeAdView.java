/*
 * Builds a native, feed-style ad view on top of BannerAdView and sizes it on screen. initViews
 * picks a layout from the request's template type, inflates it, fills the text and icon from
 * adModel, and registers view ids with a ViewBinder builder. layoutAd then reads pixel sizes and
 * margins from adRequest config to set this view's LayoutParams and scale child views per
 * template. loadResource reveals the close button, setImageViewParams or setMediaViewParams fill
 * the media frame, and closeAd recycles the cached bitmap. layoutAd reads layoutType, screen size
 * and child views set by initViews, so initViews must run first; the static accessors let
 * anonymous callbacks reach private state.
 */
package ad.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dlsj.ydqxz.R;
import com.velletec.widget.RatioFrameLayout2;
import com.app.util.StringDecoder;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import sdk.ads.core.nativead.NativeAdData;
import sdk.ads.core.nativead.ViewBinder;
import ad.widget.banner.BannerAdView;
import sdk.ad.core.view.binding.ViewIdConfig;
import app.reward.picker.WeightedPicker;
import app.lifecycle.dispatch.core.image.BitmapLoader;
import app.toast.AdRemover;
import app.toast.DensityUtils;
import app.assetconfig.DeviceInfo;
import app.assetconfig.LogUtils;
import app.assetconfig.ScreenSize;
import app.init.lifecycle.AdSdkManager;
import app.glide.config2.ImageManager;
import sdk.util.string.AdTypeFormatter.ErrorMessageBuilder;

/**
 * 信息流广告页面
 */
public class NativeAdView extends BannerAdView {
    private static final String logTag = StringDecoder.decodeString(new byte[]{}, 235);
    /**
     * Set by resolveLayoutRes and read only by the inflate call in initViews.
     */
    private int layoutResId;
    private int templateId;
    /**
     * Template type normalized by resolveLayoutRes to 0..6; layoutAd branches on it to size the
     * download button, text and media.
     */
    private int layoutType;
    /**
     * Set equal to adWidth in layoutAd, then changed per template (3/4 of the width for type 3,
     * screen height for type 1).
     */
    private int adHeight;
    private int adWidth;
    private int leftMargin;
    private int topMargin;
    /**
     * Real display size captured in initViews; layoutAd uses it to recenter a clamped ad
     * horizontally and as the full-screen size for template 1.
     */
    private int screenWidth;
    private int screenHeight;
    private boolean hasLoaded;
    private boolean isVisible;
    private RatioFrameLayout2 mediaView;
    private TextView adTextView;
    private ImageView imageView;
    private ImageView closeButton;
    /**
     * Holds either the RGB_565 copy made in setImageViewParams or the cover loaded from a URL;
     * closeAd recycles it, so nothing else may keep drawing it after close.
     */
    private Bitmap cachedBitmap;
    private TextView brandNameView;
    private LinearLayout logoContainer;
    private ViewGroup rootView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView primaryButton;
    private TextView secondaryButton;
    private TextView tertiaryButton;
    private TextView downloadButton;
    private TextView descriptionView;
    private int unusedCounter;
    private ViewEventListener eventListener;
    /**
     * Cleared when layoutAd rejects the configured top margin.
     */
    private boolean isSwitch;


    public NativeAdView(@NonNull Context context, @NonNull NativeAdData adInfo) {
        super(context, adInfo);
    }

    /**
     * Returns the bitmap it stores so callers can chain; the cover-load callback uses it to reach
     * the private field.
     */
    public static Bitmap setCachedBitmap(NativeAdView adView, Bitmap bitmap) {
        adView.cachedBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap getCachedBitmap(NativeAdView adView) {
        return adView.cachedBitmap;
    }

    /**
     * Writes the inherited image field, which receives the icon bitmap loaded in initViews.
     */
    public static Bitmap setCoverBitmap(NativeAdView adView, Bitmap bitmap) {
        adView.image = bitmap;
        return bitmap;
    }

    public static Bitmap getCoverBitmap(NativeAdView adView) {
        return adView.image;
    }

    public static ImageView getImageView(NativeAdView adView) {
        return adView.imageView;
    }

    public static ImageView getCloseView(NativeAdView adView) {
        return adView.closeButton;
    }

    /**
     * This and the next five accessors all return the same adRequest; the async callbacks use them
     * as a null check before touching views.
     */
    public static AdRequest getAdData(NativeAdView adView) {
        return adView.adRequest;
    }

    public static AdRequest getCloseButton(NativeAdView adView) {
        return adView.adRequest;
    }

    public static AdRequest getAdRequest(NativeAdView adView) {
        return adView.adRequest;
    }

    public static AdRequest getImageViewId(NativeAdView adView) {
        return adView.adRequest;
    }

    public static AdRequest getMediaViewId(NativeAdView adView) {
        return adView.adRequest;
    }

    public static AdRequest getAdLoader(NativeAdView adView) {
        return adView.adRequest;
    }

    /**
     * Forwards the view to adModel.trackClick tagged with the default media view id; the two
     * methods below do the same with the description and sponsor ids.
     */
    private void reportImpression(View view) {
        adModel.trackClick(ViewIdConfig.Defaults.mediaViewId, view);
    }


    /**
     * 获取布局id
     */
    private void resolveLayoutRes() {
        // Types 1 to 6 each map to their own layout; 0 and any other value use the default layout
        // and reset layoutType to 0, so a type of 9 is treated exactly like 0 in layoutAd.
        layoutType = adRequest.getTemplateType();
        switch (layoutType) {
            case 1:
                layoutResId = R.layout.a81;
                break;
            case 2:
                layoutResId = R.layout.ea0;
                break;
            case 3:
                layoutResId = R.layout.k1t;
                break;
            case 4:
                layoutResId = R.layout.v_u;
                break;
            case 5:
                layoutResId = R.layout.jll;
                break;
            case 6:
                layoutResId = R.layout.ozk;
                break;
            case 0:
            default:
                layoutType = 0;
                layoutResId = R.layout.gqs;
                break;
        }
    }

    private void reportClick(View view) {
        adModel.trackClick(ViewIdConfig.Defaults.descId, view);
    }

    private void reportClose(View view) {
        adModel.trackClick(ViewIdConfig.Defaults.sponsorId, view);
    }

    /**
     * Two paths fill the frame: with a bitmap it is shown at once; without one the cover URL is
     * loaded asynchronously into an empty ImageView, and a solid background color is painted when
     * there is no URL, the load fails or the result is null.
     */
    private void fillMediaView(final RatioFrameLayout2 mediaView, Bitmap adBitmap) {
        if (adBitmap != null) {
            /**如果已有图片，直接使用**/
            int imageWidth = adBitmap.getWidth();
            int imageHeight = adBitmap.getHeight();
            ImageView imageView = createImageView(getContext(), adBitmap);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mediaView.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
            // The overlay is added after the picture so it draws above it, and FIT_XY stretches
            // the drawable over the whole frame.
            ImageView imageView1 = new ImageView(getContext());
            imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView1.setImageResource(R.drawable.buh);
            mediaView.addView(imageView1, new FrameLayout.LayoutParams(-1, -1));
        } else {
            // Both views are added before the async load starts, so the overlay is already in
            // place when the bitmap arrives and only setImageBitmap is needed.
            final String coverUrl = getImageUrl();
            if (!TextUtils.isEmpty(coverUrl)) {
                final ImageView imageView = createImageView(getContext(), null);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                layoutParams.gravity = Gravity.CENTER;
                mediaView.addView(imageView, layoutParams);
                ImageView imageView1 = new ImageView(getContext());
                imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView1.setImageResource(R.drawable.buh);
                mediaView.addView(imageView1, new FrameLayout.LayoutParams(-1, -1));
                loadImage(coverUrl, new BitmapLoader.LoadCallback() {
                    @Override
                    public void onLoadFail(String url, String errorMsg) {
                        // If the request is gone by the time the load fails, it logs and returns
                        // without touching the media view.
                        if (getAdRequest(NativeAdView.this) == null) {
                            LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 157), StringDecoder.decodeString(new byte[]{}, 246));
                            return;
                        }
                        String errorCode = StringDecoder.decodeString(new byte[]{}, 188);
                        StringBuilder message = new StringBuilder();
                        ErrorMessageBuilder.append(new byte[]{}, 155, message, errorMsg, errorCode);
                        mediaView.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 21)));
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (NativeAdView.getMediaViewId(NativeAdView.this) == null) {
                            LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 231), StringDecoder.decodeString(new byte[]{}, 68));
                            return;
                        }
                        // A successful callback with a null bitmap is handled like a failure: it
                        // paints the background color instead.
                        if (bitmap == null) {
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 206), StringDecoder.decodeString(new byte[]{}, 33));
                            mediaView.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 168)));
                            return;
                        }
                        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 31), StringDecoder.decodeString(new byte[]{}, 38));
                        // Stored in cachedBitmap so closeAd can recycle it later.
                        setCachedBitmap(NativeAdView.this,bitmap);
                        imageView.setImageBitmap(getCachedBitmap(NativeAdView.this));
                    }
                });

            } else {
                mediaView.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 115)));
            }
        }
        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 209), StringDecoder.decodeString(new byte[]{}, 70));
    }

    /**
     * 关闭广告
     */
    @Override
    public void closeAd() {
        // The parent's close runs first; then the cached bitmap is recycled and set to null, and
        // the isRecycled check plus the null reset keep a second close from recycling it twice.
        LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 7), StringDecoder.decodeString(new byte[]{}, 187) + adRequest.getAdId());
        super.closeAd();
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            //回收
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    /**
     * 初始化页面
     */
    @Override
    public void initViews() {
        //设置布局
        resolveLayoutRes();
        // Reads the real display metrics through the window manager; these pixel sizes are kept
        // for layoutAd, separate from the activity window size it reads later.
        WindowManager wm = (WindowManager) getContext().getSystemService(StringDecoder.decodeString(new byte[]{}, 125));
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Inflated with a null parent, so the layout's root params are ignored; the root is
        // attached at the end with MATCH_PARENT params centered in this view.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutResId, null);
        // Optional views are null-checked below, but closeButton and mediaView are used without a
        // check, so every template layout must contain those two ids.
        closeButton = (ImageView) rootView.findViewById(R.id.uxa);
        mediaView = (RatioFrameLayout2) rootView.findViewById(R.id.eoz);
        adTextView = (TextView) rootView.findViewById(R.id.bxj);
        downloadButton = (TextView) rootView.findViewById(R.id.t1_);
        imageView = (ImageView) rootView.findViewById(R.id.cr5);
        brandNameView = (TextView) rootView.findViewById(R.id.l49);
        logoContainer = (LinearLayout) rootView.findViewById(R.id.e9);
        View root = rootView.findViewById(R.id.pz_);
        // Runs before the builder is created; it only fills the app-info block and swallows its
        // own errors, so a layout without that block does not stop initViews.
        bindInfoViews();
        // The builder is kept in the inherited adInfo field as well as locally, and each optional
        // view registers its id only when it exists in the inflated layout.
        ViewBinder.Builder builder = adInfo = new ViewBinder.Builder(rootView).setAdLogoId(R.id.eoz).setIconId(R.id.e9);
        if (imageView != null) {
            builder.setCallToActionId(imageView.getId());
        }
        mediaView.setScreenOrientation(1);
        // root and mediaView are always added to the inherited childViews list; downloadButton is
        // added later only when present.
        childViews.add(root);
        childViews.add(mediaView);
        // The icon is loaded only when the layout has an icon view and the model has a non-empty
        // icon URL; a failed load leaves the view unchanged.
        if (imageView != null && !TextUtils.isEmpty(adModel.getIconUrl())) {
            loadImage(adModel.getIconUrl(), new BitmapLoader.LoadCallback() {
                @Override
                public void onLoadFail(String url, String errorMsg) {


                }

                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (getAdData(NativeAdView.this) == null) {
                        LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 230), StringDecoder.decodeString(new byte[]{}, 106));
                        return;
                    }
                    // Kept in the inherited image field before being shown, so the bitmap stays
                    // reachable through getCoverBitmap.
                    NativeAdView.setCoverBitmap(NativeAdView.this, bitmap);
                    getImageView(NativeAdView.this).setImageBitmap(getCoverBitmap(NativeAdView.this));
                }
            });
        }

        String brandName;
        // Title falls back to a fixed default string, the description to an empty string, and the
        // button text to its own default.
        if (!TextUtils.isEmpty(adModel.getTitle())) {
            brandName = adModel.getTitle();
        } else {
            brandName = StringDecoder.decodeString(new byte[]{}, 70);
        }
        String describe = "";
        if (!TextUtils.isEmpty(adModel.getDesc())) {
            describe = adModel.getDesc();
        }
        String buttonText;
        if (!TextUtils.isEmpty(adModel.getButtonText())) {
            buttonText = adModel.getButtonText();
        } else {
            buttonText = StringDecoder.decodeString(new byte[]{}, 174);
        }
        if (brandNameView != null) {
            brandNameView.setText(brandName);
            builder.setSponsorId(brandNameView.getId());
        }
        if (!TextUtils.isEmpty(describe) || !TextUtils.isEmpty(brandName)) {//显示广告文案
            // An empty description is replaced by the brand name; for example desc "" and title
            // "Foo" makes the ad text show "Foo".
            describe = TextUtils.isEmpty(describe) ? brandName : describe;
            if (adTextView != null) {
                adTextView.setVisibility(View.VISIBLE);
                adTextView.setText(describe);
                builder.setDescId(adTextView.getId());
            }
        }
        if (downloadButton != null) {
            childViews.add(downloadButton);
            downloadButton.setText(buttonText);
            // The download button's id is the one registered with setMediaViewId on the builder.
            builder.setMediaViewId(R.id.t1_);
        }
        //默认隐藏关闭按钮
        closeButton.setVisibility(View.INVISIBLE);
        // Listeners are attached only after closeButton and downloadButton have been looked up.
        setupClickListeners();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = Gravity.CENTER;
        addView(rootView, layoutParams);
    }

    /**
     * Fills and shows the app-info block only when the model has a non-empty app name: developer
     * and version go into the text views, and three buttons get fixed labels and their own
     * listener classes. Any Throwable, such as a NullPointerException from a layout lacking these
     * ids, is caught and logged so initViews continues.
     */
    private void bindInfoViews() {
        try {
            String title = adModel.getAppName();
            if (!TextUtils.isEmpty(title)) {
                RelativeLayout relativeLayout = rootView.findViewById(R.id.lqo);
                titleView = rootView.findViewById(R.id.a0m);
                subtitleView = rootView.findViewById(R.id.i4n);
                descriptionView = rootView.findViewById(R.id.zrr);
                primaryButton = rootView.findViewById(R.id.l7b);
                secondaryButton = rootView.findViewById(R.id.kt4);
                tertiaryButton = rootView.findViewById(R.id.d0l);
                relativeLayout.setVisibility(View.VISIBLE);
                String subtitle = adModel.getDeveloper();
                String description = adModel.getVersion();
                titleView.setText(title);
                subtitleView.setText(subtitle);
                descriptionView.setText(description);
                LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 175), StringDecoder.decodeString(new byte[]{}, 78)+ title + StringDecoder.decodeString(new byte[]{}, 122) + subtitle + StringDecoder.decodeString(new byte[]{}, 112) + description);
                primaryButton.setText(StringDecoder.decodeString(new byte[]{}, 75));
                primaryButton.setOnClickListener(new LogoClickRelay(this));
                secondaryButton.setText(StringDecoder.decodeString(new byte[]{}, 131));
                secondaryButton.setOnClickListener(new SecondaryClickListener(this));
                tertiaryButton.setText(StringDecoder.decodeString(new byte[]{}, 231));
                tertiaryButton.setOnClickListener(new MediaClickRelay(this));
            } else {
                LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 175), StringDecoder.decodeString(new byte[]{}, 19));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 215), StringDecoder.decodeString(new byte[]{}, 9) + e);
        }
    }

    private void setupClickListeners() {
        // An OnClickListener makes the view clickable, so taps on empty parts of the ad are
        // consumed here instead of reaching views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The close button calls this view's closeAd, which also recycles the cached bitmap.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
        if (downloadButton != null) {
            setDownloadListener(downloadButton);
        }
    }

    @Override
    public boolean layoutAd() {
        try {
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 170), StringDecoder.decodeString(new byte[]{}, 155) + adRequest.getAdId());
            // Window size of the current activity, which may differ from the display size captured
            // in initViews.
            ScreenSize windowSize = DeviceInfo.getWindowSize(AdManager2.getInstance().getCurrentActivity());
            final int windowH = windowSize.getHeight();
            final int windowW = windowSize.getWidth();
            // Integer.parseInt throws on a null or non-numeric config value, which sends control
            // to the catch block and makes layoutAd return false.
            int adW = Integer.parseInt(adRequest.getConfig(StringDecoder.decodeString(new byte[]{}, 177)));
            int adH = Integer.parseInt(adRequest.getConfig(StringDecoder.decodeString(new byte[]{}, 110)));
            boolean landscape = false;
            // A zero width or height means auto: landscape takes the window height as width with
            // WRAP_CONTENT (-2) height, portrait takes WRAP_CONTENT width with the window width as
            // height; the landscape flag is reused later to size a zero-width ad.
            if (adW == 0 || adH == 0) {
                landscape = AdRemover.isLandscape(AdSdkManager.getAdView().getContext());
                if (landscape) {
                    adW = windowH;
                    adH = -2;
                } else {
                    adW = -2;
                    adH = windowW;
                }
            }
            String interLogo = adRequest.getConfig(StringDecoder.decodeString(new byte[]{}, 159));
            // The picker turns the config string into a pair; first is used as the Y percent,
            // second as the X percent, and -1 means unset in the layout listener below.
            Pair<Integer, Integer> start = WeightedPicker.pick(interLogo);
            final int percentY = start.first;
            final int percentX = start.second;
            // One percent of the window in pixels; for example a 2000 px high window gives
            // persentH = 20.0.
            final float persentH = windowH / 100f;
            final float persentW = windowW / 100f;
            // 仅校验配置格式，结果不使用
            Integer.parseInt(adRequest.getConfig(StringDecoder.decodeString(new byte[]{}, 116)));
            Integer.parseInt(adRequest.getConfig(StringDecoder.decodeString(new byte[]{}, 41)));
            // Final width and margins come from config in pixels and are the values the rest of
            // the method adjusts.
            adWidth = Integer.parseInt(adRequest.getConfig(StringDecoder.decodeString(new byte[]{}, 35)));
            leftMargin = Integer.parseInt(adRequest.getConfig(StringDecoder.decodeString(new byte[]{}, 208)));
            topMargin = Integer.parseInt(adRequest.getConfig(StringDecoder.decodeString(new byte[]{}, 37)));
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 65), StringDecoder.decodeString(new byte[]{}, 165) + adRequest.getAdId());
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 83), StringDecoder.decodeString(new byte[]{}, 77) + windowH);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 223), StringDecoder.decodeString(new byte[]{}, 119) + windowW);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 163), StringDecoder.decodeString(new byte[]{}, 187) + adW);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 79), StringDecoder.decodeString(new byte[]{}, 44) + adH);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 198), StringDecoder.decodeString(new byte[]{}, 94) + percentY);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 98), StringDecoder.decodeString(new byte[]{}, 235) + percentX);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 54), StringDecoder.decodeString(new byte[]{}, 17) + screenWidth);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 194), StringDecoder.decodeString(new byte[]{}, 153) + screenHeight);
            // When width plus left margin overflows the window, the width is shrunk to fit and the
            // ad is recentered on the display width. Example: windowW 1080, adWidth 1000,
            // leftMargin 200 gives adWidth 880 and leftMargin (1080 - 880) / 2 = 100 when
            // screenWidth is 1080. The top-margin check runs only when no clamp was needed.
            if (adWidth + leftMargin > windowW) {
                adWidth = windowW - leftMargin;
                leftMargin = (screenWidth - adWidth) / 2;
            } else {

                if (topMargin > windowH) {
                    adRequest.logEvent(StringDecoder.decodeString(new byte[]{}, 3), StringDecoder.decodeString(new byte[]{}, 10), "", "");
                    isSwitch = false;
                    return false;
                }
            }
            // Square by default; the template switch below may change the height.
            adHeight = adWidth;
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 132), StringDecoder.decodeString(new byte[]{}, 69) + topMargin);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 192), StringDecoder.decodeString(new byte[]{}, 79) + leftMargin);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 69), StringDecoder.decodeString(new byte[]{}, 234) + adWidth);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 14), StringDecoder.decodeString(new byte[]{}, 93) + adHeight);
            final FrameLayout.LayoutParams layoutParams;
            // With no usable width, the view becomes a square of the window height (landscape) or
            // window width, and its position is set later from the percent pair once its real size
            // is known.
            if (adWidth == 0 || adHeight == 0) {
                if (landscape) {
                    layoutParams = new FrameLayout.LayoutParams(windowH, windowH);
                } else {
                    layoutParams = new FrameLayout.LayoutParams(windowW, windowW);
                }
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public int lastHeight = 0;
                    public int lastWidth = 0;
                    public int topY;
                    public int leftX;

                    @Override
                    public void onGlobalLayout() {
                        // setLayoutParams below triggers another layout pass; comparing with the
                        // last seen size makes the listener act only when the size actually
                        // changes instead of repeating forever.
                        if (lastHeight != getHeight() || lastWidth != getWidth()) {
                            final int finalStartX = percentX;
                            final int finalStartY = percentY;
                            lastHeight = getHeight();
                            lastWidth = getWidth();
                            LogUtils.logDebugWithStackIgnore(StringDecoder.decodeString(new byte[]{}, 230),
                                    StringDecoder.decodeString(new byte[]{}, 169)
                                            + NativeAdView.getAdLoader(NativeAdView.this).getPlacement() + this);
                            String heightSuffix = StringDecoder.decodeString(new byte[]{}, 168);
                            ErrorMessageBuilder.appendValue(new StringBuilder()
                                    .append(StringDecoder.decodeString(new byte[]{}, 126)), windowH, heightSuffix);
                            String widthSuffix = StringDecoder.decodeString(new byte[]{}, 109);
                            ErrorMessageBuilder.appendValue(new StringBuilder()
                                    .append(StringDecoder.decodeString(new byte[]{}, 161)), windowW, widthSuffix);
                            LogUtils.logDebugWithStackIgnore(StringDecoder.decodeString(new byte[]{}, 5), StringDecoder.decodeString(new byte[]{}, 46) + finalStartY);
                            LogUtils.logDebugWithStackIgnore(StringDecoder.decodeString(new byte[]{}, 136), StringDecoder.decodeString(new byte[]{}, 51) + finalStartX);
                            String lastWidthSuffix = StringDecoder.decodeString(new byte[]{}, 71);
                            ErrorMessageBuilder.appendValue(new StringBuilder()
                                    .append(StringDecoder.decodeString(new byte[]{}, 164)), lastWidth, lastWidthSuffix);
                            String lastHeightSuffix = StringDecoder.decodeString(new byte[]{}, 90);
                            StringBuilder erroCode = new StringBuilder();
                            ErrorMessageBuilder.appendValue(erroCode.append(StringDecoder.decodeString(new byte[]{}, 103)), lastHeight, lastHeightSuffix);

                            // When both percents are -1, a default center is chosen by comparing
                            // the placement with two fixed strings; if the placement matches
                            // neither, topY and leftX keep their previous values, which are 0 on
                            // the first pass.
                            if (finalStartX == -1 && finalStartY == -1) {
                                if (StringDecoder.decodeString(new byte[]{}, 103).equals(NativeAdView.getImageViewId(NativeAdView.this).getPlacement())) {
                                    // For the first placement the default is startX 50, startY 20
                                    // when the window is wider than tall, and startX 20, startY 50
                                    // otherwise.
                                    int startX = 50;
                                    int startY = 20;
                                    if (windowW <= windowH) {
                                        startY = 50;
                                        startX = 20;
                                    }
                                    topY = (int) (startY * persentW) - lastHeight / 2;
                                    leftX = (int) (startX * persentH) - lastWidth / 2;
                                } else if (StringDecoder.decodeString(new byte[]{}, 57).equals(NativeAdView.getCloseButton(NativeAdView.this).getPlacement())) {
                                    // For the second placement the default is startX 80, startY
                                    // 50, swapped to startX 50, startY 80 when the window is wider
                                    // than tall.
                                    int startX = 80;
                                    int startY = 50;
                                    if (windowW > windowH) {
                                        startY = 80;
                                        startX = 50;
                                    }
                                    topY = (int) (startY * persentW) - lastHeight / 2;
                                    leftX = (int) (startX * persentH) - lastWidth / 2;
                                }
                            } else {
                                // An unset value becomes 50, and top is measured from 100 minus X.
                                // Example: X 30, Y 40, persentW 10.8, persentH 20 gives topY = 70
                                // * 10.8 - height/2 = 756 - height/2 and leftX = 40 * 20 - width/2
                                // = 800 - width/2.
                                topY = (int) ((100 - (finalStartX == -1 ? 50 : finalStartX)) * persentW) - lastHeight / 2;
                                leftX = (int) ((finalStartY == -1 ? 50 : finalStartY) * persentH) - lastWidth / 2;
                            }
                            // The new margins are written only when the current params are
                            // FrameLayout ones, but the params are reapplied either way.
                            ViewGroup.LayoutParams marginParams = getLayoutParams();
                            if (marginParams instanceof FrameLayout.LayoutParams) {
                                ((FrameLayout.LayoutParams) marginParams).topMargin = topY;
                                ((FrameLayout.LayoutParams) marginParams).leftMargin = leftX;
                            }
                            setLayoutParams(marginParams);
                        }
                    }
                });

            } else {
                layoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);
            }
            // The margin fields drive positioning; they are copied here and again after the
            // template branch, where template 1 resets them to 0.
            layoutParams.topMargin = topMargin;
            layoutParams.leftMargin = leftMargin;
            // Templates 4 to 6 size the download button from the ad size; these layouts must
            // contain the download button and ad text view, since neither is null-checked here and
            // a null would end in the catch block returning false.
            if (layoutType > 3 && layoutType < 7) {
                ViewGroup.LayoutParams asdLayoutParams = downloadButton.getLayoutParams();
                int asdButtonW = asdLayoutParams.width;
                int asdButtonH = asdLayoutParams.height;
                if (layoutType == 4) {
                    // The button takes 3/7 of the ad width with a 4:9 height ratio; adWidth 700
                    // gives 300 by 133 px.
                    asdButtonW = adWidth * 3 / 7;
                    asdButtonH = asdButtonW * 4 / 9;
                } else if (layoutType == 5) {
                    // Template 5 changes only the height, one sixth of the ad height; the width
                    // stays the layout's own value.
                    asdButtonH = adHeight / 6;
                } else if (layoutType == 6) {
                    try {
                        // Pushes the media frame down by one twentieth of the ad height; the cast
                        // assumes RelativeLayout params, and a mismatch is caught here so the rest
                        // of the sizing still runs.
                        RelativeLayout.LayoutParams mediaLayoutParams = (RelativeLayout.LayoutParams) mediaView.getLayoutParams();
                        mediaLayoutParams.topMargin = adHeight / 20;
                        mediaView.setLayoutParams(mediaLayoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    asdButtonW = adWidth * 3 / 7;
                    asdButtonH = asdButtonW * 4 / 9;
                }
                // The height only ever shrinks to the computed value and never grows past the
                // layout's own, while the width is always overwritten.
                if (asdLayoutParams.height > asdButtonH) {//确定高度
                    asdLayoutParams.height = asdButtonH;
                }
                asdLayoutParams.width = asdButtonW;//确定宽度
                //确定子元素尺寸
                float pxToSp = DensityUtils.pxToSp(getContext(), asdLayoutParams.height * 2 / 5);
                downloadButton.setTextSize(pxToSp > 18 ? 18 : pxToSp);//初始字大小
                downloadButton.setLayoutParams(asdLayoutParams);//微调width
                adTextView.setTextSize(pxToSp);//初始字大小
                TextView textView = rootView.findViewById(R.id.l49);
                if (textView != null) {
                    textView.setTextSize(pxToSp + 5);//初始字大小
                }
            } else {
                switch (layoutType) {
                    case 1:
                        // Template 1 fills the parent with no margins, and the fields are set to
                        // the display size so the values reported below match; the media frame is
                        // set to 16:9.
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        layoutParams.topMargin = 0;
                        layoutParams.leftMargin = 0;
                        adWidth = screenWidth;
                        adHeight = screenHeight;
                        leftMargin = 0;
                        topMargin = 0;
                        mediaView.setRatio(16.0f / 9);
                        break;
                    case 2:
                        break;
                    case 3:
                        // Height is 3/4 of the params width, which may be the window width when
                        // adWidth was 0; width 720 gives 540, and adHeight is updated to match.
                        layoutParams.height = adHeight = layoutParams.width * 3 / 4;
                        if (brandNameView != null) {
                            // Font sizes scale from a 720 px design width; adWidth 1080 gives a 60
                            // px brand name and 1080 * 33 / 720 = 49 px ad text after integer
                            // division.
                            brandNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 40 / 720);//初始字大小
                        }
                        if (adTextView != null) {
                            adTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 33 / 720);//初始字大小
                        }
                        if (downloadButton != null) {
                            ViewGroup.LayoutParams asdLayoutParams = downloadButton.getLayoutParams();
                            asdLayoutParams.width = adWidth / 2;//确定宽度
                            // The button is half the ad width and 110/598 of it high; adWidth 598
                            // gives a 299 by 110 px button, and its text is 40 percent of that
                            // height in sp.
                            asdLayoutParams.height = adWidth * 110 / 598;//确定高度
                            //确定子元素尺寸
                            downloadButton.setTextSize(DensityUtils.pxToSp(getContext(), adWidth * 110f / 598f) * 4 / 10);//初始字大小
                            downloadButton.setLayoutParams(asdLayoutParams);//微调width
                        }
                        // Templates 3 and 0 load an animated border into the view with id dtq, so
                        // those layouts must contain it.
                        ImageManager.with(getContext()).load(R.drawable.native_msg_gif_border).into(((ImageView) rootView.findViewById(R.id.dtq)));
                        break;
                    case 0:
                    default:
                        if (brandNameView != null) {
                            brandNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 30 / 720);//初始字大小
                        }
                        if (adTextView != null) {
                            adTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 33 / 720);//初始字大小
                        }
                        if (imageView != null) {
                            ViewGroup.LayoutParams asdTop = imageView.getLayoutParams();
                            // The icon becomes a square of 54/720 of the ad width; adWidth 720
                            // gives 54 px.
                            asdTop.width = asdTop.height = adWidth * 18 * 3 / 720;
                            imageView.setLayoutParams(asdTop);
                        }
                        if (downloadButton != null) {
                            ViewGroup.LayoutParams asdLayoutParams = downloadButton.getLayoutParams();
                            asdLayoutParams.width = adWidth / 2;//确定宽度
                            asdLayoutParams.height = adWidth * 110 / 598;//确定高度
                            //确定子元素尺寸
                            downloadButton.setTextSize(DensityUtils.pxToSp(getContext(), adWidth * 110f / 598f) * 4 / 10);//初始字大小
                            downloadButton.setLayoutParams(asdLayoutParams);//微调width
                        }
                        ImageManager.with(getContext()).load(R.drawable.native_msg_gif_border).into(((ImageView) rootView.findViewById(R.id.dtq)));
                        break;
                }
            }
            layoutParams.topMargin = topMargin;
            layoutParams.leftMargin = leftMargin;
            setLayoutParams(layoutParams);
            // Final size and margins are reported through adRequest after the template
            // adjustments, so they reflect the clamped and overridden values.
            adRequest.logValue(StringDecoder.decodeString(new byte[]{}, 167), adWidth+"");
            adRequest.logValue(StringDecoder.decodeString(new byte[]{}, 115), adHeight+"");
            adRequest.logValue(StringDecoder.decodeString(new byte[]{}, 132), leftMargin+"");
            adRequest.logValue(StringDecoder.decodeString(new byte[]{}, 33), topMargin+"");
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 72), StringDecoder.decodeString(new byte[]{}, 225)+leftMargin);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 110), StringDecoder.decodeString(new byte[]{}, 137)+ topMargin);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 86), StringDecoder.decodeString(new byte[]{}, 90)+ adWidth);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 213), StringDecoder.decodeString(new byte[]{}, 92)+ adHeight);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 17), StringDecoder.decodeString(new byte[]{}, 102)+ layoutParams.width);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 233), StringDecoder.decodeString(new byte[]{}, 227)+ layoutParams.height);
        } catch (Exception e) {
            // Any failure while parsing or sizing logs an event and an error and reports the
            // layout as failed.
            adRequest.logEvent(StringDecoder.decodeString(new byte[]{}, 37), StringDecoder.decodeString(new byte[]{}, 50), "", "");
            LogUtils.logDebugError(StringDecoder.decodeString(new byte[]{}, 49), StringDecoder.decodeString(new byte[]{}, 152) + adRequest.getAdId() + StringDecoder.decodeString(new byte[]{}, 31), e);
            return false;
        }
        return true;
    }

    @Override
    public void loadResource(ViewEventListener eventListener, String action) {
        super.loadResource(eventListener, action);
        try {
            ArrayMap<String, String> extras = adRequest.getExtras();
            boolean test = false;
            // Test mode holds only when the extras contain the expected key with the expected
            // value; null or empty extras always mean normal mode.
            if (extras != null && extras.size() > 0 && TextUtils.equals(extras.get(StringDecoder.decodeString(new byte[]{}, 212)), StringDecoder.decodeString(new byte[]{}, 123))) {
                test = true;
            }
            LogUtils.logDebugWithStackIgnore(StringDecoder.decodeString(new byte[]{}, 226), StringDecoder.decodeString(new byte[]{}, 239) + test);
            if (!test) {
                //展示广告时候检查当前是否需要延迟展示叉
                int delayTime = getDisplayDuration(adRequest);
                // A positive duration shows the close button after that many milliseconds through
                // a Handler on the current thread's looper; zero or negative shows it at once.
                if(delayTime > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeButton.setVisibility(View.VISIBLE);
                        }
                    }, delayTime);
                }else{
                    closeButton.setVisibility(View.VISIBLE);
                }
            } else {
                // In test mode the close button is removed from layout entirely with GONE.
                closeButton.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            // Any failure here is only printed, leaving the close button INVISIBLE as initViews
            // set it.
            e.printStackTrace();
        }
    }

    @Override
    public void setImageViewParams(Bitmap adBitmap) {
        ImageView subImage = new ImageView(getContext());
        subImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        subImage.setImageBitmap(adBitmap);
        subImage.setId(R.id.rnr);
        int imageWidth = adBitmap.getWidth();
        int imageHeight = adBitmap.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = Gravity.CENTER;
        // Images smaller than 150 px on either side keep their natural size, centered, instead of
        // being stretched; a 120 by 300 image gets 120 by 300 params.
        if (imageWidth < 150f || imageHeight < 150f) {
            params.width = imageWidth;
            params.height = imageHeight;
        }
        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 23), StringDecoder.decodeString(new byte[]{}, 91) + layoutType + StringDecoder.decodeString(new byte[]{}, 143) + mediaView.getRatio());
        // An RGB_565 copy, two bytes per pixel with no alpha, is what closeAd later recycles,
        // leaving the caller's bitmap alone.
        cachedBitmap = adBitmap.copy(Bitmap.Config.RGB_565, true);
        fillMediaView(mediaView, cachedBitmap);
        mediaView.addView(subImage, params);
        setGGLogo(logoContainer);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = Gravity.CENTER;
        fillMediaView(this.mediaView, adModel.getMediaBitmap());
        this.mediaView.addView(mediaView, layoutParams);
        setGGLogo(logoContainer);
    }

    @Override
    public String getAdType() {
        return StringDecoder.decodeString(new byte[]{}, 224);
    }
}
