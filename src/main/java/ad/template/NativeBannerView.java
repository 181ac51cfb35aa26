/*
 * Builds and shows a native banner ad from NativeAdData, picking a layout by the style number that
 * adRequest reports. initViews either inflates a template with headline, body, call-to-action,
 * media container and app info rows, or, for styles 9 to 11, builds a bare frame that holds only
 * the SDK media view and a close icon; it then wires the listeners. showAd sizes the banner
 * through applyAdStyle and then either hands off to renderAd or registers the ViewBinder and
 * starts loadResource, which pulses the call-to-action button. Media arrives through
 * setImageViewParams or setMediaViewParams, and both fill the media container via fillMedia.
 * closeAd recycles the bitmap kept in mediaBitmap.
 */
package ad.template;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;
import com.velletec.widget.RatioFrameLayout2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import sdk.ads.core.nativead.ViewBinder;
import sdk.ads.core.nativead.NativeAdData;
import ad.widget.banner.BannerAdView;
import sdk.core.ad.widget.click.ClickArea;
import app.toast.DensityUtils;
import app.lifecycle.dispatch.core.image.BitmapLoader;
import app.assetconfig.LogUtils;

public class NativeBannerView extends BannerAdView {

    /**
     * Set from adRequest in initViews and read by applyAdStyle; styles 9, 10 and 11 select the
     * fallback layout, in which the template text views stay null.
     */
    public int adStyle;
    /**
     * Banner height in pixels, computed by applyAdStyle from a per-style height in dp.
     */
    public int viewHeightPx;
    private ViewGroup containerView;
    private ImageView closeButton;
    private LinearLayout logoLayout;
    private RatioFrameLayout2 mediaContainer;
    private TextView headlineView;
    private TextView bodyView;
    private TextView ctaButton;
    /**
     * Bitmap that closeAd recycles: either the RGB_565 copy made in setImageViewParams or the
     * bitmap delivered by the asynchronous load in fillMedia.
     */
    private Bitmap mediaBitmap;
    private TextView titleView;
    private TextView developerView;
    private TextView versionView;
    private TextView permissionView;
    private TextView privacyView;
    private TextView thirdLinkView;
    private final String sdkTag = StringDecoder.decodeString(new byte[]{}, 220);

    public NativeBannerView(Context context, NativeAdData adData) {
        super(context, adData);
    }

    /**
     * Fixed type label that showAd passes to loadResource.
     */
    @Override
    public String getAdType() {
        return StringDecoder.decodeString(new byte[]{}, 174);
    }

    @Override
    public void closeAd() {
        super.closeAd();
        // The isRecycled check stops a second close from recycling twice, and clearing the field
        // lets later closes skip the block; the bitmap passed into setImageViewParams is not
        // touched here.
        if (mediaBitmap != null && !mediaBitmap.isRecycled()) {
            mediaBitmap.recycle();
            mediaBitmap = null;
        }
    }

    /**
     * The view references and the adInfo builder set here are read later by applyAdStyle and
     * showAd.
     */
    @Override
    public void initViews() {
        adStyle = adRequest.getAdStyle();
        // Styles 9-11 use a bare container instead of the inflated template
        if (adStyle == 9 || adStyle == 10 || adStyle == 11) {
            initFallbackView();
        } else {
            initTemplateViews();
            initAdViews();
        }
        // Adds the banner itself to the inherited childViews collection.
        childViews.add(this);
        // Listeners are wired after both layout paths so that closeButton and ctaButton are
        // already assigned; on the fallback path ctaButton stays null and no download listener is
        // set.
        setupListeners();
    }

    /**
     * Sets the banner height per style and returns whether showAd should go through renderAd
     * (true) or register and load directly (false). Styles 9, 10 and 11 return false and touch no
     * text view, since those views are null on the fallback path. Example: style 3 gives 120 dp
     * and three body lines, which is 240 px at a density of 2.0.
     */
    @Override
    public boolean applyAdStyle() {
        boolean needMask = false;
        // Height in dp; style 11 keeps this 100 dp default.
        int height = 100;
        switch (adStyle) {
            case 1:
                needMask = true;
                height = 80;
                bodyView.setLines(2);
                break;
            case 2:
                needMask = true;
                bodyView.setLines(2);
                break;
            case 3:
                needMask = true;
                height = 120;
                bodyView.setLines(3);
                break;
            case 4:
                needMask = true;
                height = 150;
                bodyView.setLines(3);
                break;
            case 9:
                height = 50;
                break;
            case 10:
                height = 80;
                break;
            case 11:
                break;
            // Any style outside 1-4 and 9-11 gets a compact 50 dp banner with a one-line headline
            // and body.
            default:
                headlineView.setLines(1);
                bodyView.setLines(1);
                needMask = true;
                height = 50;
                break;
        }
        viewHeightPx = DensityUtils.dpToPx(getContext(), height);
        // -1 is MATCH_PARENT, so the banner spans the parent's width at the computed height.
        setLayoutParams(new FrameLayout.LayoutParams(-1, viewHeightPx));
        return needMask;
    }

    @Override
    public void loadResource(ViewEventListener listener, String tag) {
        super.loadResource(listener, tag);
        // The fallback layout has no call-to-action button, so nothing is animated there.
        if (ctaButton == null) {
            return;
        }
        // Endless pulse on the call-to-action button
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ctaButton, StringDecoder.decodeString(new byte[]{}, 5), new float[]{1.0f, 0.8f, 1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ctaButton, StringDecoder.decodeString(new byte[]{}, 77), new float[]{1.0f, 0.8f, 1.0f});
        // -1 is ValueAnimator.INFINITE, so both animators repeat forever; the 1000 ms set duration
        // applies to each, making one cycle shrink to 80% and back.
        scaleX.setRepeatCount(-1);
        scaleY.setRepeatCount(-1);
        animatorSet.setDuration(1000L);
        animatorSet.play(scaleX).with(scaleY);
        // Stored in the inherited animator field so that the running set can be reached after this
        // method returns.
        this.animator = animatorSet;
        animatorSet.start();
    }

    /**
     * Lays out a static image ad. The container takes the bitmap's aspect ratio (1200 x 600 gives
     * 2.0), fillMedia adds the copied image and an overlay drawable, and a second image view
     * showing the original bitmap is added last so it draws above them.
     */
    @Override
    public void setImageViewParams(Bitmap mediaBitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(mediaBitmap);
        imageView.setId(R.id.rnr);
        mediaContainer.setRatio((float) mediaBitmap.getWidth() / mediaBitmap.getHeight());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        // 17 is Gravity.CENTER.
        layoutParams.gravity = 17;
        // The kept copy is a mutable 16-bit RGB_565 bitmap, and this copy, not the argument, is
        // what closeAd later recycles.
        this.mediaBitmap = mediaBitmap.copy(Bitmap.Config.RGB_565, true);
        fillMedia(this.mediaContainer, this.mediaBitmap);
        this.mediaContainer.addView(imageView, layoutParams);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 20), StringDecoder.decodeString(new byte[]{}, 17) + this.mediaContainer.getChildCount());
        setGGLogo(this.logoLayout);
    }

    /**
     * Fills the container in one of three ways. With a bitmap, it adds a center-cropped image view
     * plus a full-size overlay drawable. With no bitmap but a non-empty image URL, it adds an
     * empty image view and the overlay, then loads the URL asynchronously. With neither, it only
     * sets a background color.
     */
    private void fillMedia(final RatioFrameLayout2 container, Bitmap bitmap) {
        if (bitmap != null) {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 131), StringDecoder.decodeString(new byte[]{}, 32));
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            final ImageView imageView = createImageView(getContext(), bitmap);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Added before the overlay so that the overlay draws on top of the image.
            container.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
            ImageView backremove = new ImageView(getContext());
            backremove.setScaleType(ImageView.ScaleType.FIT_XY);
            backremove.setImageResource(R.drawable.buh);
            container.addView(backremove, new FrameLayout.LayoutParams(-1, -1));
        } else {
            final String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 161), StringDecoder.decodeString(new byte[]{}, 162));
                final ImageView imgview = createImageView(getContext(), null);
                FrameLayout.LayoutParams imageLp = new FrameLayout.LayoutParams(-1, -1);
                imageLp.gravity = 17;
                container.addView(imgview, imageLp);
                ImageView backremove2 = new ImageView(getContext());
                backremove2.setScaleType(ImageView.ScaleType.FIT_XY);
                backremove2.setImageResource(R.drawable.buh);
                container.addView(backremove2, new FrameLayout.LayoutParams(-1, -1));
                // The callbacks run later; if adRequest is null by then, they only log and leave
                // the views untouched.
                loadImage(url, new BitmapLoader.BitmapLoadListener() {
                    @Override
                    public void onLoadFail(String url, String error) {
                        if (NativeBannerView.this.adRequest == null) {
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 255), StringDecoder.decodeString(new byte[]{}, 190));
                            return;
                        }
                        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 108), StringDecoder.decodeString(new byte[]{}, 138) + error);
                        // On failure the placeholder stays empty, and the container gets a solid
                        // background color instead.
                        container.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 89)));
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap2) {
                        if (NativeBannerView.this.adRequest == null) {
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 192), StringDecoder.decodeString(new byte[]{}, 223));
                        } else if (bitmap2 == null) {
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 225), StringDecoder.decodeString(new byte[]{}, 115));
                            container.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 169)));
                        } else {
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 169), StringDecoder.decodeString(new byte[]{}, 66));
                            // The loaded bitmap becomes mediaBitmap, so closeAd will recycle it as
                            // well.
                            mediaBitmap = bitmap2;
                            imgview.setImageBitmap(mediaBitmap);
                        }
                    }
                });
            } else {
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 252), StringDecoder.decodeString(new byte[]{}, 240));
                container.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 253)));
            }
        }
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 200), StringDecoder.decodeString(new byte[]{}, 198));
    }

    private void setupListeners() {
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeBannerView.this.closeAd();
                }
            });
        }
        // Swallow clicks on the banner itself
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        if (ctaButton != null) {
            // Only the template path assigns ctaButton, so download handling exists only there.
            setDownloadListener(ctaButton);
        }
    }

    /**
     * Inflates the template and fills it from adModel; the findViewById calls below search this
     * banner's hierarchy, so they must follow addView.
     */
    private void initTemplateViews() {
        containerView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.k82, null);
        addView(containerView, new FrameLayout.LayoutParams(-1, -1));
        headlineView = findViewById(R.id.jj3);
        bodyView = findViewById(R.id.nd6);
        closeButton = findViewById(R.id.ypf);
        closeButton.bringToFront();
        logoLayout = findViewById(R.id.e9);
        mediaContainer = findViewById(R.id.eoz);
        View ctaContainer = findViewById(R.id.bu9);
        // The binder gets the media container id as its ad-logo id and the logo layout id as its
        // icon id; the media view id is added below, once the button is chosen.
        adInfo = new ViewBinder.Builder(containerView).setAdLogoId(R.id.eoz).setIconId(R.id.e9);
        // Default button text, replaced by the ad's own button text when that is non-empty.
        String buttonText = StringDecoder.decodeString(new byte[]{}, 106);
        if (!TextUtils.isEmpty(adModel.getButtonText())) {
            buttonText = adModel.getButtonText();
        }
        if (!TextUtils.isEmpty(adModel.getTitle())) {
            headlineView.setVisibility(0);
            headlineView.setText(adModel.getTitle());
        } else {
            headlineView.setVisibility(8);
        }
        if (!TextUtils.isEmpty(adModel.getDesc())) {
            bodyView.setVisibility(0);
            bodyView.setText(adModel.getDesc());
        } else {
            bodyView.setVisibility(8);
        }
        // With an empty title the headline was just hidden; this check shows it again with a fixed
        // text, so the headline ends up visible either way.
        if (TextUtils.isEmpty(adModel.getTitle())) {
            headlineView.setVisibility(0);
            headlineView.setText(StringDecoder.decodeString(new byte[]{}, 4));
        }
        ViewGroup.LayoutParams params = ctaContainer.getLayoutParams();
        int width = -1;
        // Style 4 uses a different button view and lets its container fill the width (-1,
        // MATCH_PARENT); every other style uses the other button with WRAP_CONTENT (-2).
        if (adStyle == 4) {
            ctaButton = findViewById(R.id.r2i);
            adInfo.setMediaViewId(R.id.r2i);
        } else {
            ctaButton = findViewById(R.id.t1_);
            adInfo.setMediaViewId(R.id.t1_);
            width = -2;
        }
        params.width = width;
        ctaButton.setVisibility(0);
        ctaButton.setText(buttonText);
        ctaContainer.setLayoutParams(params);
        String alignment = adRequest.getLogoAlignment();
        // Only when the alignment equals a fixed value does the close button get rule 11,
        // RelativeLayout.ALIGN_PARENT_RIGHT.
        if (!TextUtils.isEmpty(alignment) && StringDecoder.decodeString(new byte[]{}, 28).equals(alignment)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            layoutParams.addRule(11, closeButton.getId());
        }
    }

    /**
     * Bare layout for styles 9-11: a frame holding the SDK media view, if there is one, and an 18
     * dp close icon at the top-left corner (gravity 51 is TOP|LEFT).
     */
    private void initFallbackView() {
        this.containerView = new FrameLayout(getContext());
        addView(containerView, new FrameLayout.LayoutParams(-1, -1));
        adInfo = new ViewBinder.Builder(containerView).setAdLogoId(R.id.eoz);
        int closeSize = DensityUtils.dpToPx(getContext(), 18.0f);
        if (adModel.getMediaView() != null) {
            View mediaView = adModel.getMediaView();
            int logoSize;
            try {
                // A View can have only one parent, so the media view is detached first; a failure
                // here is printed and the build goes on.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            FrameLayout ggContainer = new FrameLayout(getContext());
            // Shares the id given to the binder as its ad-logo id, so the binder refers to this
            // wrapper.
            ggContainer.setId(R.id.eoz);
            // The wrapper is 2 dp square and offset from the top-left corner by half the close
            // size, 9 dp for 18 dp.
            logoSize = DensityUtils.dpToPx(getContext(), 2.0f);
            FrameLayout.LayoutParams ggParams = new FrameLayout.LayoutParams(logoSize, logoSize);
            ggParams.gravity = 51;
            ggParams.leftMargin = closeSize / 2;
            ggParams.topMargin = closeSize / 2;
            ggContainer.addView(mediaView);
            this.containerView.addView(ggContainer, ggParams);
        }
        this.closeButton = new ImageView(getContext());
        this.closeButton.setImageResource(R.drawable.native_close);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeSize, closeSize);
        closeParams.gravity = 51;
        // Added after the media wrapper, so the close icon draws above it.
        this.containerView.addView(this.closeButton, closeParams);
    }

    /**
     * Fills the app info row only when the ad has an app name. Each of the three link views gets a
     * fixed text and a listener holding this banner. Any exception is printed and logged, and the
     * banner carries on without the row.
     */
    private void initAdViews() {
        try {
            String appName = adModel.getAppName();
            if (!TextUtils.isEmpty(appName)) {
                RelativeLayout infoContainer = findViewById(R.id.lqo);
                titleView = findViewById(R.id.a0m);
                developerView = findViewById(R.id.i4n);
                versionView = findViewById(R.id.zrr);
                permissionView = findViewById(R.id.l7b);
                privacyView = findViewById(R.id.kt4);
                thirdLinkView = findViewById(R.id.d0l);
                infoContainer.setVisibility(0);
                String developer = adModel.getDeveloper();
                String version = adModel.getVersion();
                titleView.setText(appName);
                developerView.setText(developer);
                versionView.setText(version);
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 208), StringDecoder.decodeString(new byte[]{}, 33) + appName + StringDecoder.decodeString(new byte[]{}, 51) + developer + StringDecoder.decodeString(new byte[]{}, 4) + version);
                permissionView.setText(StringDecoder.decodeString(new byte[]{}, 106));
                permissionView.setOnClickListener(new PermissionClickListener(this));
                privacyView.setText(StringDecoder.decodeString(new byte[]{}, 45));
                privacyView.setOnClickListener(new ClickListener(this));
                thirdLinkView.setText(StringDecoder.decodeString(new byte[]{}, 172));
                thirdLinkView.setOnClickListener(new ButtonClickRelay(this));
            } else {
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 75), StringDecoder.decodeString(new byte[]{}, 222));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 249), StringDecoder.decodeString(new byte[]{}, 114) + e);
        }
    }

    /**
     * Lays out an ad that supplies its own media view. The container ratio is fixed at 1.6,
     * fillMedia places adModel's bitmap (or URL image, or color) behind, and the media view is
     * added on top, centered, full width with wrapped height and a 4 dp right margin.
     */
    @Override
    public void setMediaViewParams(View mediaView) {
        mediaContainer.setRatio(1.6f);
        FrameLayout.LayoutParams lp0 = new FrameLayout.LayoutParams(-1, -2);
        lp0.rightMargin = DensityUtils.dpToPx(getContext(), 4.0f);
        lp0.gravity = 17;
        fillMedia(mediaContainer, adModel.getMediaBitmap());
        mediaContainer.addView(mediaView, lp0);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 231), StringDecoder.decodeString(new byte[]{}, 116));
        setGGLogo(logoLayout);
    }

    /**
     * Each of these three helpers forwards the view to adModel.trackEvent with a different
     * ClickArea type.
     */
    private void trackImpression(View view) {
        adModel.trackEvent(ClickArea.Type.adLogoId, view);
    }

    private void trackCtaClick(View view) {
        adModel.trackEvent(ClickArea.Type.mediaViewId, view);
    }

    private void trackCloseClick(View view) {
        adModel.trackEvent(ClickArea.Type.layoutId, view);
    }

    /**
     * Three outcomes. A banner that already has a parent only logs and reports an event. Otherwise
     * applyAdStyle sizes it, and styles that return true go to renderAd. The rest (9-11) set
     * attached, register the built binder and call loadResource with getAdType().
     */
    @Override
    public void showAd(ViewEventListener listener) {
        if (getParent() != null) {
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 32), StringDecoder.decodeString(new byte[]{}, 48) + this);
            adRequest.reportEvent(StringDecoder.decodeString(new byte[]{}, 55), StringDecoder.decodeString(new byte[]{}, 9), "", "");
        } else if (applyAdStyle()) {
            renderAd(listener);
        } else {
            attached = true;
            if (adInfo != null) {
                registerView(adInfo.build());
            }
            loadResource(listener, getAdType());
        }
    }

    /**
     * Static accessors let code outside this class reach adRequest and mediaBitmap; getAdData and
     * getAdDataHolder return the same field.
     */
    public static AdRequest getAdData(NativeBannerView nativeBannerView) {
        return nativeBannerView.adRequest;
    }

    public static AdRequest getAdDataHolder(NativeBannerView nativeBannerView) {
        return nativeBannerView.adRequest;
    }

    /**
     * Returns the bitmap it stores, so a caller can assign it and use it in one expression.
     */
    public static Bitmap setMediaBitmap(NativeBannerView nativeBannerView, Bitmap bitmap) {
        nativeBannerView.mediaBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap getMediaBitmap(NativeBannerView nativeBannerView) {
        return nativeBannerView.mediaBitmap;
    }
}
