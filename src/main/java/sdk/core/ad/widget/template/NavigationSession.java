/*
 * A banner ad view that sits at the bottom of its frame and extends BannerAdView. initViews
 * inflates the layout, fills the title, sponsor and description text from adModel, and adds a
 * code-built action row. It also sizes the media frame at 16:9 against the banner height. Media
 * arrives later through setImageViewParams (a bitmap) or setMediaViewParams (a view); each first
 * layers a background into the media frame through addBackground. loadResource starts an endless
 * swing animation on the title view, and closeAd recycles the held background bitmap. The fields
 * these methods use are set only in initViews, so initViews has to run first.
 */
package sdk.core.ad.widget.template;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;
import com.velletec.widget.RatioFrameLayout2;
import ad.manager.ViewEventListener;
import sdk.ads.core.nativead.AdError2;
import sdk.ads.core.nativead.ViewBinder;
import sdk.ads.core.nativead.NativeAdData;
import ad.widget.banner.BannerAdView;
import app.toast.DensityUtils;
import app.lifecycle.dispatch.core.image.BitmapLoader;
import app.assetconfig.LogUtils;
import sdk.strings.format.text.DecodedAppender;

public class NavigationSession extends BannerAdView {
    private static final String label =
            StringDecoder.decodeString(new byte[0], 42);
    /**
     * Base banner height in dp, shared by all instances because it is static. applyLayoutParams
     * uses it for the view height and initViews uses it for the media width. At density 2, 100 dp
     * gives 200 px of height and a width of 200*16/9 = 355 px with integer division.
     */
    private static int airQualityLevel = 100;
    private ViewGroup contentView;
    private TextView titleView;
    private LinearLayout actionLayout;
    private RelativeLayout container;
    private RatioFrameLayout2 mediaView;

    /**
     * Kept so closeAd can recycle it. It is set from the RGB_565 copy in setImageViewParams or
     * from a bitmap that finished loading asynchronously.
     */
    private Bitmap backgroundBitmap;

    public NavigationSession(@NonNull Context context, NativeAdData adModel) {
        super(context, adModel);
    }

    /**
     * Picks one of three backgrounds. A given bitmap gets a full-size image with an overlay
     * drawable above it. With no bitmap but a URL, it adds an empty image and the overlay, then
     * fills the image when loading finishes. With neither, it sets a solid colour. Children added
     * later draw above both layers.
     */
    private void addBackground(FrameLayout frame, Bitmap bitmap) {
        String imgUrl;
        if (bitmap != null) {
            frame.addView(createImageView(getContext(), bitmap), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView shadowImg = new ImageView(getContext());
            shadowImg.setScaleType(ImageView.ScaleType.FIT_XY);
            shadowImg.setImageResource(com.dlsj.ydqxz.R.drawable.buh);
            frame.addView(shadowImg, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (!TextUtils.isEmpty(imgUrl = getImageUrl())) {
            ImageView imageView = createImageView(getContext(), null);
            frame.addView(imageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView shadowImg = new ImageView(getContext());
            shadowImg.setScaleType(ImageView.ScaleType.FIT_XY);
            shadowImg.setImageResource(com.dlsj.ydqxz.R.drawable.buh);
            frame.addView(shadowImg, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loadImage(imgUrl, new BitmapLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                    // When adRequest is null the loaded result is dropped and nothing is drawn
                    // into the frame.
                    if (NavigationSession.this.adRequest == null) {
                        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[0], 166),
                                StringDecoder.decodeString(new byte[0], 4));
                        return;
                    }
                    // A null bitmap counts as a failed load and falls back to a solid frame
                    // colour.
                    if (bitmap == null) {
                        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 103),
                                StringDecoder.decodeString(new byte[0], 54));
                        frame.setBackgroundColor(Color.parseColor(
                                StringDecoder.decodeString(new byte[0], 174)));
                        return;
                    }
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 96),
                            StringDecoder.decodeString(new byte[0], 37));
                    // The loaded bitmap replaces the field, so closeAd recycles this one.
                    backgroundBitmap = bitmap;
                    imageView.setImageBitmap(NavigationSession.this.backgroundBitmap);
                }

                @Override
                public void onLoadFail(String imageUrl, String errorMessage) {
                    if (NavigationSession.this.adRequest == null) {
                        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[0], 209),
                                StringDecoder.decodeString(new byte[0], 20));
                        return;
                    }
                    String detail = StringDecoder.decodeString(new byte[0], 221);
                    StringBuilder builder = new StringBuilder();
                    DecodedAppender.append(new byte[0], 215, builder, errorMessage, detail);
                    frame.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[0], 223)));
                }
            });
        } else {
            // With no bitmap and no URL, the frame gets only a flat colour.
            frame.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[0], 219)));
        }
        // Runs synchronously, so in the URL case it logs before the image has arrived.
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 241),
                StringDecoder.decodeString(new byte[0], 201));
    }

    @Override
    public String getAdType() {
        return StringDecoder.decodeString(new byte[0], 214);
    }

    @Override
    public void initViews() {

        // Inflating with a null parent ignores the root's XML layout params, which is why explicit
        // params are built next.
        contentView = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(com.dlsj.ydqxz.R.layout.k70, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the inflated content to the bottom edge of this view.
        params.gravity = Gravity.BOTTOM;
        addView(contentView, params);

        container = (RelativeLayout) findViewById(com.dlsj.ydqxz.R.id.pz_);

        titleView = (TextView) findViewById(com.dlsj.ydqxz.R.id.t1_);
        TextView sponsorView = (TextView) findViewById(com.dlsj.ydqxz.R.id.l49);
        TextView descView = (TextView) findViewById(com.dlsj.ydqxz.R.id.bxj);
        mediaView = (RatioFrameLayout2) findViewById(com.dlsj.ydqxz.R.id.eoz);

        ImageView closeBtn = (ImageView) findViewById(com.dlsj.ydqxz.R.id.uxa);
        // Built in code and given an id so the binder's icon id points at it. It sits at the
        // bottom-right of the container, and setGGLogo fills it later.
        actionLayout = new LinearLayout(getContext());
        actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionLayout.setId(com.dlsj.ydqxz.R.id.e9);
        RelativeLayout.LayoutParams actionParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        actionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        actionParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(actionLayout, actionParams);
        adInfo = new ViewBinder
                .Builder(contentView)
                .setMediaViewId(com.dlsj.ydqxz.R.id.t1_)
                .setAdLogoId(com.dlsj.ydqxz.R.id.eoz)
                .setIconId(com.dlsj.ydqxz.R.id.e9)
                .setSponsorId(com.dlsj.ydqxz.R.id.l49)
                .setDescId(com.dlsj.ydqxz.R.id.bxj);
        // The local variable shadows the static field and holds the banner height in pixels, so
        // the media frame becomes 16:9 relative to that height.
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        int airQualityLevel = DensityUtils.dpToPx(getContext(), NavigationSession.airQualityLevel);
        layoutParams.width = airQualityLevel * 16 / 9;
        mediaView.setLayoutParams(layoutParams);
        // Only these four views go into the inherited childViews list; the close button and the
        // description view are left out.
        childViews.add(container);
        childViews.add(mediaView);
        childViews.add(titleView);
        childViews.add(sponsorView);
        String desc;
        // Blank descriptions become "". With no description the view is made INVISIBLE rather than
        // GONE, so it still holds its space in the layout.
        if (!TextUtils.isEmpty(adModel.getDesc())) {
            desc = adModel.getDesc();
        } else {
            desc = "";
        }
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        } else {
            descView.setVisibility(View.INVISIBLE);
        }
        // The button text is shown on titleView, with a fixed decoded fallback when the ad
        // supplies none.
        String buttonText = adModel.getButtonText();
        if (!TextUtils.isEmpty(buttonText)) {
            titleView.setText(buttonText);
        } else {
            titleView.setText(StringDecoder.decodeString(new byte[0], 213));
        }
        // The sponsor view shows the ad title, or a fixed decoded string when the title is empty.
        sponsorView.setText(!TextUtils.isEmpty(adModel.getTitle()) ? adModel.getTitle()
                : StringDecoder.decodeString(new byte[0], 88));
        // Makes the banner itself clickable so touches on it are consumed here.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // Routes download-state updates from adModel to titleView.
        setDownloadListener(titleView);
    }

    @Override
    public void closeAd() {
        // The base close runs first, then the background bitmap's pixels are freed.
        super.closeAd();

        if (backgroundBitmap != null) {
            if (!backgroundBitmap.isRecycled()) {
                backgroundBitmap.recycle();
                backgroundBitmap = null;
            }
        }
    }

    @Override
    public boolean applyLayoutParams() {
        // The height is airQualityLevel dp in pixels, and the width matches the parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), airQualityLevel));
        setLayoutParams(params);
        return true;
    }

    @Override
    public void loadResource(final ViewEventListener callback, String adUnitId) {
        // Relies on titleView from initViews.
        super.loadResource(callback, adUnitId);
        AnimatorSet set = new AnimatorSet();
        // The property name is decoded at runtime. Thirteen keyframes swing the value between +15
        // and -15 and return to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(titleView, StringDecoder.decodeString(new byte[0], 254), 0.0F, 15.0F, 0.0F, -15.0F, 0.0F, 15.0F, 0.0F, -15.0F, 0.0F, 15.0F, 0.0F, -15.0F, 0.0F);
        // A repeat count of -1 is ObjectAnimator.INFINITE. The duration set on the AnimatorSet
        // applies to this child, so each full swing sequence takes 1000 ms.
        animator.setRepeatCount(-1);
        set.setDuration(1000L);
        set.play(animator);
        // Kept in the inherited animator field.
        this.animator = set;
        set.start();
    }

    @Override
    public void setDownloadListener(final TextView textView) {
        // onStatusChanged copies the button text, and onReady and onFinished replace it with fixed
        // decoded strings. Each acts only when the ad has button text and textView is non-null;
        // onProgress does nothing.
        adModel.setStateListener(new AdError2.AdStateListener() {
            @Override
            public void onStatusChanged(int status, String s) {
                if (!TextUtils.isEmpty(adModel.getButtonText())
                        && textView != null) {
                    textView.setText(adModel.getButtonText());
                }
            }

            @Override
            public void onReady() {
                if (!TextUtils.isEmpty(adModel.getButtonText())
                        && textView != null) {
                    textView.setText(StringDecoder.decodeString(new byte[0], 38));
                }
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(adModel.getButtonText())
                        && textView != null) {
                    textView.setText(StringDecoder.decodeString(new byte[0], 68));
                }
            }
        });
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // The foreground image is centred without cropping. It shows the original bitmap, not the
        // copy made below.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.rnr);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Only square bitmaps smaller than 150 px on a side keep their native size, centred; any
        // other bitmap fills the frame. For example, 100x100 stays at 100x100 px, while 100x120
        // and 200x200 both fill the frame.
        if (width == height) {
            float minSize;
            if (width < (minSize = 150.0F)
                    || height < minSize) {
                params.width = width;
                params.height = height;
            }
        }
        // The background uses a mutable RGB_565 copy, 2 bytes per pixel with no alpha. closeAd
        // therefore recycles the copy rather than the caller's bitmap.
        backgroundBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        // The background goes in before the foreground image so it draws underneath.
        addBackground(mediaView, backgroundBitmap);
        mediaView.addView(imageView, params);
        setGGLogo(actionLayout);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The parameter shadows the field, so this.mediaView is the frame. A null background image
        // falls through to the URL or solid-colour path.
        addBackground(this.mediaView, adModel.getBackgroundImage());
        this.mediaView.addView(mediaView, layoutParams);
        setGGLogo(actionLayout);
    }

}
