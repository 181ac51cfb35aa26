/*
 * Abstract banner ad view that puts an ad's media into its layout, either an SDK media view, a
 * cached bitmap or an image loaded by URL, and then hands itself to a listener or to the
 * AdManager2 exposure layer. setAdResources picks the media source, and its asynchronous image
 * path alone goes on to registerView and loadResource; the synchronous paths only set attached,
 * leaving renderAd to do those two steps. The fields adModel, adRequest, adInfo, attached and
 * childViews come from BaseAdView and are read and written by several methods here and by the
 * image callbacks.
 */
package ad.widget.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import app.toast.DensityUtils;
import app.lifecycle.dispatch.core.image.BitmapLoader;
import app.assetconfig.LogUtils;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import sdk.ads.core.nativead.AdError2;
import sdk.ads.core.nativead.ViewBinder;
import sdk.ads.core.nativead.NativeAdData;
import ad.support.text.builder.StringAppender;

import java.util.List;

public abstract class BannerAdView extends BaseAdView {

    /**
     * Builds the ad content during construction only when the hasAdResources chain returns true,
     * which the base applyAdStyle never does; the null listener means a later loadResource from
     * the image callback goes to the AdManager2 layer.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdData nativeAdData) {
        super(context, attrs, defStyleAttr, nativeAdData);
        if (hasAdResources()) {
            setAdResources(null);
        }
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData nativeAdData) {
        this(context, attrs, 0, nativeAdData);
    }

    public BannerAdView(@NonNull Context context, NativeAdData nativeAdData) {
        this(context, null, nativeAdData);
    }



    /**
     * Returns the first non-empty entry of the model's image URL list, so ["", "b"] gives "b".
     * When the list is null, empty or all blank it falls back to the model's fallback URL, and it
     * returns null when adModel is null.
     */
    public String getImageUrl() {
        String imageUrl = null;
        if (adModel != null) {
            List<String> urls = adModel.getImageUrls();
            if (urls != null && urls.size() > 0) {
                for (String item : urls) {
                    if (!TextUtils.isEmpty(item)) {
                        return item;
                    }
                }
            }
            imageUrl = adModel.getFallbackImageUrl();
        }
        return imageUrl;
    }

    /**
     * 渲染广告元素
     */
    @Override
    public void renderAd(ViewEventListener viewEventListener) {
        // Nothing happens until setAdResources has set attached, so calling this before media is
        // ready is a no-op.
        if (attached) {
            if (adInfo != null) {
                registerView(adInfo.build());
            }
            loadResource(viewEventListener, getAdType());
        }
    }

    /**
     * 添加广告到曝光层
     */
    @Override
    public void loadResource(ViewEventListener viewEventListener, String eventType) {
        // The request steps are skipped when adRequest is null, but the view is still handed on
        // below.
        if (adRequest != null) {
            adRequest.prepare();
            adRequest.resolve();
            int status = adRequest.getStatus();
            // A status of -1 sends an error report instead of applying the request.
            if (status != -1) {
                // The request is applied only when none of the four string values read from the
                // request matches its expected text, compared ignoring case.
                if (!StringDecoder.decodeString(new byte[]{}, 57).equalsIgnoreCase(adRequest.getString(StringDecoder.decodeString(new byte[]{}, 10)))
                        && !StringDecoder.decodeString(new byte[]{}, 185).equalsIgnoreCase(adRequest.getString(StringDecoder.decodeString(new byte[]{}, 206)))
                        && !StringDecoder.decodeString(new byte[]{}, 46).equalsIgnoreCase(adRequest.getString(StringDecoder.decodeString(new byte[]{}, 179)))
                        && !StringDecoder.decodeString(new byte[]{}, 143).equalsIgnoreCase(adRequest.getString(StringDecoder.decodeString(new byte[]{}, 254)))) {
                    adRequest.apply();
                }
            } else {
                AdRequest.report(adRequest.getString(StringDecoder.decodeString(new byte[]{}, 213)), AdRequest.AdEventReporter.ERROR, adRequest.getTrackingInfo());
            }
        }
        // Exceptions from the listener or the layer manager are logged and swallowed, so rendering
        // never throws from here.
        try {
            if (viewEventListener != null) {
                viewEventListener.onViewEvent(this, eventType);
            } else {
                // Without a listener the view goes to the AdManager2 singleton's exposure layer
                // under the given event type.
                AdManager2.getInstance().attachViewToLayer(this, eventType);
            }
        } catch (Exception e) {
            LogUtils.logDebugError(StringDecoder.decodeString(new byte[]{}, 146), StringDecoder.decodeString(new byte[]{}, 231), e);
        }
    }

    /**
     * Reads the duration from the request's integer config; any negative value becomes 1000, while
     * zero is kept, so -5 gives 1000 and 0 gives 0. adRequest must be non-null.
     */
    public int getDisplayDuration(AdRequest adRequest) {
        int displayDuration = adRequest.getIntConfig(StringDecoder.decodeString(new byte[]{}, 208));
        if (displayDuration < 0) {
            displayDuration = 1000;
        }
        return displayDuration;
    }

    public void loadImage(String imageUrl, BitmapLoader.LoadCallback callback) {
        BitmapLoader.getInstance().load(getContext(), imageUrl, callback);
    }

    public ImageView createImageView(Context context, Bitmap bitmap) {
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag(StringDecoder.decodeString(new byte[]{}, 153));
        // A null bitmap leaves the view without an image and fills it with a solid background
        // color parsed from a string.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 62)));
        }
        return imageView;
    }

    @Override
    public void registerView(ViewBinder config) {
        // The two binding steps sit in separate try blocks so a failure in the first, such as the
        // root's layout params not being FrameLayout.LayoutParams, still lets the second run.
        try {
            adModel.attachToLayer(config, childViews, (FrameLayout.LayoutParams) config.getRootView().getLayoutParams());
        } catch (Exception e) {
            LogUtils.logDebugError(StringDecoder.decodeString(new byte[]{}, 227), StringDecoder.decodeString(new byte[]{}, 62), e);
        }
        try {
            adModel.addToParent((ViewGroup) config.getRootView(), childViews, config.getRootView().getLayoutParams());
        } catch (Exception e) {
            LogUtils.logDebugError(StringDecoder.decodeString(new byte[]{}, 163), StringDecoder.decodeString(new byte[]{}, 44), e);
        }
    }

    /**
     * 创建图片或视频广告
     */
    @Override
    public void setAdResources(final ViewEventListener viewEventListener) {
        // Requires adModel to be non-null; it is dereferenced without a check.
        View mediaView = adModel.getMediaView();

        if (mediaView != null) {
            // A View can have only one parent, so the media view is detached from any earlier
            // parent before being laid out again.
            if (mediaView.getParent() != null) {
                ((ViewGroup)mediaView.getParent()).removeView(mediaView);
            }
            attached = true;
            setMediaViewParams(mediaView);
        } else {
            final String imageUrl = getImageUrl();
            // A bitmap already cached on the model is used directly, which is what a repeat call
            // sees after a successful load below.
            if (adModel.getImageBitmap() != null) {
                attached = true;
                setImageViewParams(adModel.getImageBitmap());
            } else if (!TextUtils.isEmpty(imageUrl)) {
                // Only this asynchronous path registers the views and calls loadResource itself,
                // because renderAd may already have run while attached was still false.
                loadImage(imageUrl, new BitmapLoader.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                        // If adRequest is null when the callback runs, the result is logged and
                        // dropped without touching the model.
                        if (adRequest == null) {
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 52), StringDecoder.decodeString(new byte[]{}, 156));
                            return;
                        }
                        // Null and recycled bitmaps are reported as separate errors and the view
                        // stays unattached.
                        if (bitmap == null) {
                            adRequest.reportError(StringDecoder.decodeString(new byte[]{}, 178), StringDecoder.decodeString(new byte[]{}, 144), "", "");
                        } else if (bitmap.isRecycled()) {
                            adRequest.reportError(StringDecoder.decodeString(new byte[]{}, 207), StringDecoder.decodeString(new byte[]{}, 119), "", "");
                        } else {
                            // Caching the bitmap on the model lets later setAdResources calls skip
                            // the download.
                            adModel.setImageBitmap(bitmap);
                            attached = true;
                            setImageViewParams(bitmap);
                            if (adInfo != null) {
                                registerView(adInfo.build());
                            }
                            loadResource(viewEventListener, getAdType());
                        }
                    }

                    @Override
                    public void onLoadFail(String imageUrl, String reason) {
                        if (adRequest == null) {
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 87), StringDecoder.decodeString(new byte[]{}, 76));
                            return;
                        }
                        // As in loadResource, status -1 switches from reportError to a static
                        // report, here at WARN level.
                        if (adRequest.getStatus() != -1) {
                            adRequest.reportError(StringDecoder.decodeString(new byte[]{}, 90), reason, "", "");
                        } else {
                            AdRequest.report(adRequest.getString(StringDecoder.decodeString(new byte[]{}, 169)), AdRequest.AdEventReporter.WARN, adRequest.getTrackingInfo());
                        }
                    }
                });
            } else {
                // Reached when there is no media view, no cached bitmap and no URL; adRequest must
                // be non-null here since it is read without a check.
                if (adRequest.getStatus() != -1) {
                    adRequest.reportError(StringDecoder.decodeString(new byte[]{}, 255), StringDecoder.decodeString(new byte[]{}, 49), "", "");
                } else {
                    AdRequest.report(adRequest.getString(StringDecoder.decodeString(new byte[]{}, 9)), AdRequest.AdEventReporter.WARN, adRequest.getTrackingInfo());
                }
            }
        }
    }

    /**
     * 设置下载监听器
     */
    public void setDownloadListener(final TextView textView) {
        // Each callback tolerates a null textView, and status changes show the model's current
        // button text only when it is non-empty.
        adModel.setStateListener(new AdError2.AdStateListener() {
            @Override
            public void onStatusChanged(int status, String buttonText) {
                if (textView != null && !TextUtils.isEmpty(adModel.getButtonText())) {
                    textView.setText(adModel.getButtonText());
                }
            }

            @Override
            public void onFinished() {
                if (textView != null) {
                    textView.setText(StringDecoder.decodeString(new byte[]{}, 158));
                }
            }

            @Override
            public void onProgress(int progress) {
                // Progress text is built from the progress value followed by a fixed suffix.
                if (textView != null) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendDecoded(new byte[]{}, 50, builder, progress);
                    textView.setText(builder.append(StringDecoder.decodeString(new byte[]{}, 126)).toString());
                }
            }

            @Override
            public void onFailed() {
                if (textView != null) {
                    textView.setText(StringDecoder.decodeString(new byte[]{}, 138));
                }
            }
        });
    }

    /**
     * banner的GG标识
     *
     * @param logoLayout logo布局
     */
    public void setGGLogo(LinearLayout logoLayout) {
        // Adds the sponsor label first, only when the model has non-empty sponsor text, and then
        // always adds the logo image.
        if (adModel == null) {
            return;
        }
        if (!TextUtils.isEmpty(adModel.getSponsorText())) {
            TextView sponsorTextView = new TextView(getContext());
            sponsorTextView.setId(R.id.myl);
            sponsorTextView.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 50))); /* 设定 控件颜色*/
            sponsorTextView.setText(adModel.getSponsorText());
            sponsorTextView.setPadding(DensityUtils.dpToPx(getContext(), 5.0f), 0, DensityUtils.dpToPx(getContext(), 5.0f), 0);
            sponsorTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            sponsorTextView.setTextColor(Color.WHITE);
            sponsorTextView.setTextSize(10);
            sponsorTextView.setText(adModel.getSponsorText());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            logoLayout.addView(sponsorTextView, layoutParams);
        }
        final int logHeight = DensityUtils.dpToPx(getContext(), 15.0f);
        ImageView logImageView = new ImageView(getContext());
        final int logWidth;
        if (adModel.getLogoBitmap() != null) {
            // Keeps the logo's aspect ratio at the fixed height; multiplying before dividing keeps
            // integer precision, so a 60x20 bitmap with logHeight 45px gives 60*45/20 = 135px
            // wide. A bitmap with zero height would divide by zero.
            logWidth = adModel.getLogoBitmap().getWidth() * logHeight / adModel.getLogoBitmap().getHeight();
            logImageView.setImageBitmap(adModel.getLogoBitmap());
        } else {
            // Without a model logo, a bundled drawable is shown at a fixed 30dp by 15dp.
            logWidth = DensityUtils.dpToPx(getContext(), 30.0f);
            logImageView.setImageResource(R.drawable.j_s);
        }
        logImageView.setId(R.id.wip);
        LinearLayout.LayoutParams logLayoutParams = new LinearLayout.LayoutParams(logWidth, DensityUtils.dpToPx(getContext(), 15.0f));
        logLayoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 10.0f);
        logoLayout.addView(logImageView, logLayoutParams);
    }

    /**
     * Whether the ad sets its picture or media view on creation. The templates answer under their own names
     * (applyLayoutParams, layoutAd, applyAdStyle), and each name falls through to the next.
     */
    @Override
    public boolean hasAdContent() {
        return applyLayoutParams();
    }

    /**
     * Called by the constructor; it only forwards to hasAdContent.
     */
    public boolean hasAdResources() {
        return hasAdContent();
    }

    public boolean applyLayoutParams() {
        return layoutAd();
    }

    public boolean layoutAd() {
        return applyAdStyle();
    }

    /**
     * The end of the chain returns false, so by default the constructor does not build the ad
     * content.
     */
    public boolean applyAdStyle() {
        return false;
    }
}
