/*
 * Builds a template-style native ad view on top of BannerAdView and fills it from the ad's
 * NativeAdData. initViews must run first. It calls setupLayout to pick and inflate a layout from
 * the request's template type, then binds the child views, sets their texts and wires listeners
 * through setViewListener. loadResource, setImageViewParams and setMediaViewParams all use the
 * views that initViews binds. The two media setters put content into the media container through
 * addMediaContent, which shows a bitmap, loads one from a URL, or falls back to a background
 * colour. mediaBitmap is shared state that gets recycled in closeAd.
 */
package ad.template;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sdk.ads.core.nativead.NativeAdData;
import ad.widget.banner.BannerAdView;
import sdk.ads.core.nativead.ViewBinder.Builder;
import sdk.ads.core.nativead.AdError2.AdStateListener;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import app.lifecycle.dispatch.core.image.BitmapLoader;
import app.assetconfig.LogUtils;
import adsdk.base.helper.format.TextHelper;
import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;
import com.velletec.widget.RatioFrameLayout2;

/*
 * 模板广告View
 */
public class TemplateAdView extends BannerAdView {
    private static final String LOG_TAG = StringDecoder.decodeString(new byte[]{}, 202);
    /**
     * Holds the media layers in insertion order: image and cover from addMediaContent, then the
     * media view or extra image, then logoLayout at bottom-right.
     */
    private RatioFrameLayout2 mediaContainer;
    private View rootView;
    private TextView ctaView;
    /**
     * Bound to R.id.ad_close_button. It is hidden at the end of initViews, shown by loadResource,
     * and calls closeAd when tapped.
     */
    private ImageView overlayImage;
    /**
     * Bound to R.id.ad_desc_text and filled from getDesc(); descView below is bound to
     * R.id.ad_sponsor_text and filled from getTitle().
     */
    private TextView titleView;
    private TextView descView;
    /**
     * Created in code rather than found in the layout, then attached to the media container by
     * whichever media setter runs.
     */
    private LinearLayout logoLayout;

    // 模板配置
    private int templateType;
    /**
     * Set only by setupLayout, to one of two layouts that match templateType 16 or 17.
     */
    private int layoutResId;

    /**
     * Every view field stays null until initViews runs, so no other member may be used before it.
     */
    public TemplateAdView(@NonNull Context context, @NonNull NativeAdData adData) {
        super(context, adData);
    }

    // 媒体位图
    private Bitmap mediaBitmap;

    /**
     * 处理按钮文本格式
     */
    private String formatText(String text) {
        // 模板16下，长度为4的文本在第2个字符后插入一段字符串
        if (!TextUtils.isEmpty(text) && text.length() == 4 && templateType == 16) {

            // Only a four-character text under template 16 is changed. For example "ABCD" becomes
            // "AB", then the decoded insert, then "CD". Other lengths, template 17, and null or
            // empty text come back unchanged.
            StringBuilder sb = new StringBuilder(text);
            sb.insert(2, StringDecoder.decodeString(new byte[]{}, 201));
            return sb.toString();
        }
        return text;
    }

    /**
     * Has three branches: a given bitmap is shown at once; otherwise an image URL is loaded
     * asynchronously; with neither, only the container's background colour is set. The cover image
     * is added after the picture so it draws over it in FrameLayout order.
     */
    private void addMediaContent(RatioFrameLayout2 mediaContainer, Bitmap mediaBitmap) {
        if (mediaBitmap != null) {
            ImageView imageView = createImageView(getContext(), mediaBitmap);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mediaContainer.addView(imageView, layoutParams);
            // 覆盖图层
            ImageView coverImg = new ImageView(getContext());
            coverImg.setScaleType(ImageView.ScaleType.FIT_XY);
            coverImg.setImageResource(R.drawable.ad_media_overlay);
            mediaContainer.addView(coverImg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // The image view is added empty right away, so the layering is fixed before the
            // asynchronous load fills it in.
            final String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                final ImageView imageView = createImageView(getContext(), null);
                mediaContainer.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // 覆盖图层
                ImageView coverImg = new ImageView(getContext());
                coverImg.setScaleType(ImageView.ScaleType.FIT_XY);
                coverImg.setImageResource(R.drawable.ad_media_overlay);
                mediaContainer.addView(coverImg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadImage(imageUrl, new BitmapLoader.LoadCallback() {
                    /**
                     * 加载成功
                     */
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // getListener returns adRequest. When it is null, the callback only logs
                        // and leaves the views untouched.
                        if (getListener(TemplateAdView.this) == null) {
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 181), StringDecoder.decodeString(new byte[]{}, 36));
                            return;
                        }
                        // A successful callback can still carry a null bitmap, so that case gets
                        // the same kind of colour fallback as a failure.
                        if (bitmap == null) {
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 252), StringDecoder.decodeString(new byte[]{}, 151));
                            mediaContainer.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 137)));
                        } else {
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 250), StringDecoder.decodeString(new byte[]{}, 195));
                            // Stores the loaded bitmap in mediaBitmap so that closeAd can recycle
                            // it later.
                            setMediaBitmap(TemplateAdView.this, bitmap);
                            imageView.setImageBitmap(bitmap);
                        }
                    }

                    /**
                     * 加载失败
                     */
                    @Override
                    public void onLoadFail(String url, String error) {
                        // The same null-request guard as the success path. With no request,
                        // nothing is drawn.
                        if (getAdRequest(TemplateAdView.this) == null) {
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 28), StringDecoder.decodeString(new byte[]{}, 106));
                            return;
                        }
                        String detail = StringDecoder.decodeString(new byte[]{}, 252);
                        StringBuilder builder = new StringBuilder();
                        TextHelper.appendDecoded(new byte[]{}, 84, builder, error, detail);
                        // A failed load leaves the empty image view in place and only colours the
                        // container behind it.
                        mediaContainer.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 254)));
                    }
                });
            } else {
                // With no bitmap and no URL, no image or cover view is added at all.
                mediaContainer.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 93)));
            }
        }
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 154), StringDecoder.decodeString(new byte[]{}, 44));
    }

    /**
     * getAdData, getAdInfo, getAdSpec and getAdModel all return the same adModel, and getListener
     * and getAdRequest both return adRequest. The anonymous callbacks reach instance state through
     * these static accessors.
     */
    public static NativeAdData getAdData(TemplateAdView templateAdView) {
        return templateAdView.adModel;
    }

    public static ImageView getOverlayImage(TemplateAdView templateAdView) {
        return templateAdView.overlayImage;
    }

    public static AdRequest getListener(TemplateAdView templateAdView) {
        return templateAdView.adRequest;
    }

    /**
     * Returns its argument unchanged, so a caller can assign the bitmap and use it in one
     * expression.
     */
    public static Bitmap setMediaBitmap(TemplateAdView templateAdView, Bitmap bitmap) {
        templateAdView.mediaBitmap = bitmap;
        return bitmap;
    }

    public static NativeAdData getAdInfo(TemplateAdView templateAdView) {
        return templateAdView.adModel;
    }

    public static NativeAdData getAdSpec(TemplateAdView templateAdView) {
        return templateAdView.adModel;
    }

    public static View getRootView(TemplateAdView templateAdView) {
        return templateAdView.rootView;
    }

    public static AdRequest getAdRequest(TemplateAdView templateAdView) {
        return templateAdView.adRequest;
    }

    /**
     * 配置模板类型
     */
    private void setupLayout() {
        // Reads from adRequest, so the request must be non-null by the time initViews runs.
        this.templateType = adRequest.getTemplateType();
        switch (templateType) {
            case 16:
                layoutResId = R.layout.layout_template_ad_default;
                break;
            case 17:
                layoutResId = R.layout.layout_template_ad_alt;
                break;
            default:
                // Any unsupported type, for example 5, is coerced to 16 and reported through
                // trackEvent. From then on formatText also applies the template-16 rule.
                templateType = 16;
                adRequest.trackEvent(StringDecoder.decodeString(new byte[]{}, 234), StringDecoder.decodeString(new byte[]{}, 70));
                layoutResId = R.layout.layout_template_ad_default;
                break;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // Inflating with a null parent drops the root's XML layout params. The view is placed with
        // the params built here instead: full width, wrapped height, centred.
        addView(LayoutInflater.from(getContext()).inflate(layoutResId, null), layoutParams);
        this.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 140)));
        // Looked up after inflation. The layout must contain R.id.template_root, or the later
        // listeners would fail on a null root.
        this.rootView = findViewById(R.id.template_root);
    }

    public static NativeAdData getAdModel(TemplateAdView templateAdView) {
        return templateAdView.adModel;
    }

    /**
     * A static bridge to formatText, so the AdStateListener callbacks apply the same button-text
     * rule.
     */
    public static String applyFormat(TemplateAdView templateAdView, String text) {
        return templateAdView.formatText(text);
    }

    /**
     * The ctaButton argument may be null; every callback checks it before setting text.
     */
    private void setViewListener(final TextView ctaButton) {
        // 设置空的点击监听器
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Each text update goes through applyFormat. onTextUpdated and onComplete show fixed
        // decoded texts, and onStatusChanged shows the ad's current button text. All three do
        // nothing while the ad's button text is empty.
        adModel.setAdStateListener(new AdStateListener() {
            @Override
            public void onTextUpdated() {
                // 更新按钮文本
                if (!TextUtils.isEmpty(getAdData(TemplateAdView.this).getButtonText())) {
                    if (ctaButton != null) {
                        ctaButton.setText(applyFormat(TemplateAdView.this, StringDecoder.decodeString(new byte[]{}, 25)));
                    }
                }
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onStatusChanged(int status, String desc) {
                if (!TextUtils.isEmpty(getAdInfo(TemplateAdView.this).getButtonText())) {
                    if (ctaButton != null) {
                        ctaButton.setText(applyFormat(TemplateAdView.this, getAdSpec(TemplateAdView.this).getButtonText()));
                    }
                }
            }

            @Override
            public void onComplete() {
                if (!TextUtils.isEmpty(getAdModel(TemplateAdView.this).getButtonText())) {
                    if (ctaButton != null) {
                        ctaButton.setText(applyFormat(TemplateAdView.this, StringDecoder.decodeString(new byte[]{}, 72)));
                    }
                }
            }
        });

        // 添加布局监听器
        getRootView(TemplateAdView.this).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass. The root must sit in a parent that hands out
                // FrameLayout.LayoutParams, or this cast throws.
                FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) getRootView(TemplateAdView.this).getLayoutParams();
                int rootWidth = getRootView(TemplateAdView.this).getWidth();
                int rootHeight = getRootView(TemplateAdView.this).getHeight();

                // The layout must contain R.id.ad_container under the root, or reading its size
                // throws.
                View adContainer = getRootView(TemplateAdView.this).findViewById(R.id.ad_container);
                int containerWidth = adContainer.getWidth();
                int containerHeight = adContainer.getHeight();

                // 如果广告容器尺寸小于根布局尺寸，把广告容器调整为根布局大小
                if (containerWidth < rootWidth || containerHeight < rootHeight) {
                    // The measured size is written into the root's own params object, and a copy
                    // of that object is handed to the container.
                    rootLayoutParams.width = rootWidth;
                    rootLayoutParams.height = rootHeight;
                    adContainer.setLayoutParams(new FrameLayout.LayoutParams(rootLayoutParams));
                } else {
                    // 移除监听器
                    getRootView(TemplateAdView.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        
        // 设置关闭按钮监听器
        overlayImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also recycles mediaBitmap, as the override below shows.
                closeAd();
            }
        });
    }

    @Override
    public String getAdType() {
        return StringDecoder.decodeString(new byte[]{}, 114);
    }

    @Override
    public void closeAd() {
        // Calls the base close first, then frees the bitmap. Nulling the field makes a second
        // close skip the recycle.
        super.closeAd();
        if (mediaBitmap != null && !mediaBitmap.isRecycled()) {
            mediaBitmap.recycle();
            mediaBitmap = null;
        }
    }


    @Override
    public void initViews() {
        // 初始化布局
        setupLayout();

        // 获取布局内的子视图
        this.adInfo = new Builder(rootView)
                .setMediaViewId(R.id.ad_cta)
                .setAdLogoId(R.id.ad_media_container)
                .setIconId(R.id.ad_logo_layout)
                .setSponsorId(R.id.ad_sponsor_text)
                .setDescId(R.id.ad_desc_text);

        // Must be bound before setViewListener, which attaches the close click handler to it.
        this.overlayImage = findViewById(R.id.ad_close_button);
        // Gets R.id.ad_logo_layout below, the same id passed to the Builder as the icon view.
        this.logoLayout = new LinearLayout(getContext());
        this.descView = findViewById(R.id.ad_sponsor_text);
        this.mediaContainer = findViewById(R.id.ad_media_container);
        this.titleView = findViewById(R.id.ad_desc_text);
        this.ctaView = findViewById(R.id.ad_cta);
        // 设置logo图标
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.ad_logo_layout);
        // 记录子视图
        childViews.add(rootView);
        // Only these views, plus descView when present, are recorded in childViews.
        childViews.add(mediaContainer);
        childViews.add(ctaView);

        // 设置标题描述
        String displayTitle = TextUtils.isEmpty(adModel.getDesc()) ? "" : adModel.getDesc();
        // INVISIBLE rather than GONE keeps the title's space in the layout when the description is
        // empty.
        if (!TextUtils.isEmpty(displayTitle)) {
            titleView.setText(displayTitle);
        } else {
            titleView.setVisibility(INVISIBLE);
        }

        // 设置按钮文本
        String buttonText = TextUtils.isEmpty(adModel.getButtonText()) ? StringDecoder.decodeString(new byte[]{}, 43) : adModel.getButtonText();
        // An empty button text falls back to a decoded default, which formatText may still reshape
        // under template 16.
        ctaView.setText(formatText(buttonText));

        // descView is optional; it is only filled and recorded when the layout has
        // R.id.ad_sponsor_text.
        if (descView != null) {
            // 设置描述文本
            String sponsorText = TextUtils.isEmpty(adModel.getTitle()) ? StringDecoder.decodeString(new byte[]{}, 39) : adModel.getTitle();
            descView.setText(sponsorText);
            childViews.add(descView);
        }

        // 设置按钮点击监听器
        setViewListener(ctaView);

        // 默认隐藏关闭按钮
        overlayImage.setVisibility(INVISIBLE);

    }

    @Override
    public boolean applyLayoutParams() {
        // Makes the ad fill its parent, centred, and reports success by returning true.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        this.setLayoutParams(layoutParams);
        return true;
    }

    @Override
    public void loadResource(ViewEventListener listener, String source) {
        super.loadResource(listener, source);

        // A positive duration delays showing the close button by that many milliseconds, so 3000
        // shows it after three seconds; zero or less shows it at once.
        int duration = getDisplayDuration(adRequest);
        if (duration > 0) {
            // 延迟显示关闭按钮
            Handler handler = new Handler();
            // new Handler() binds to the current thread's Looper, so this method has to run on a
            // Looper thread such as the UI thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getOverlayImage(TemplateAdView.this).setVisibility(VISIBLE);
                }
            }, duration);
        } else {
            // 立即显示关闭按钮
            overlayImage.setVisibility(VISIBLE);
        }

        // 创建循环缩放动画
        View closeButton = rootView.findViewById(R.id.ad_pulse_view);
        // Pulses the view with id R.id.ad_pulse_view. Both scale properties, named by decoded
        // strings, go 1.0 to 0.8 to 1.0 over 1000 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(closeButton, StringDecoder.decodeString(new byte[]{}, 199), 1.0f, 0.8f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(closeButton, StringDecoder.decodeString(new byte[]{}, 202), 1.0f, 0.8f, 1.0f);

        // A repeat count of -1 equals ValueAnimator.INFINITE, so the pulse runs until the stored
        // animator is stopped.
        scaleX.setRepeatCount(-1);
        scaleY.setRepeatCount(-1);
        animatorSet.setDuration(1000);
        animatorSet.play(scaleX).with(scaleY);
        this.animator = animatorSet;
        this.animator.start();

    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.ad_image);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Stores an RGB_565 copy rather than the caller's bitmap, so closeAd recycles only the
        // copy. If Bitmap.copy returns null, addMediaContent takes the URL path instead.
        mediaBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);

        // 添加媒体内容
        addMediaContent(mediaContainer, mediaBitmap);
        // Added after addMediaContent's layers, so this FIT_CENTER image draws above the cropped
        // image and its cover.
        mediaContainer.addView(imageView, layoutParams);

        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // A view can have only one parent, so a second call to either media setter would throw
        // when adding logoLayout again.
        mediaContainer.addView(logoLayout, logoParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View mediaView) {

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // The 1.6 aspect ratio is set before any content is added, and the same value is logged.
        mediaContainer.setRatio(1.6f);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 117), StringDecoder.decodeString(new byte[]{}, 148) + 1.6f);
        // 添加媒体内容
        addMediaContent(mediaContainer, adModel.getImageBitmap());
        // A ConstraintLayout keeps whatever layout params it already carries; any other media view
        // is made to fill the container, centred.
        if (mediaView instanceof ConstraintLayout) {
            mediaContainer.addView(mediaView);
        } else {
            mediaContainer.addView(mediaView, layoutParams);
        }
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaContainer.addView(logoLayout, adParams);
        setGGLogo(logoLayout);
    }
}
