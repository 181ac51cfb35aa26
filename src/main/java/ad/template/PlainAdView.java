/*
 * initViews builds a white vertical card of close text, media container, title, description and
 * action text. It binds their generated ids into a ViewBinder stored in adInfo and lists the
 * content, media, title and action views in childViews. applyLayoutParams then sizes the whole
 * view from getHeightDp and getPlaceGravity. setImageViewParams or setMediaViewParams puts the
 * picture or media view into the container and overlays the logo. initViews must run before those
 * two methods, because it creates mediaContainer and logoLayout.
 */
package ad.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.widget.banner.BannerAdView;
import app.toast.DensityUtils;
import sdk.ads.core.nativead.NativeAdData;
import sdk.ads.core.nativead.ViewBinder;

/**
 * A self-rendered ad in its plainest form: the ad's picture or media view with its logo, title, description and
 * action text, and a close button. The slot manager's views that no template layout exists for extend it, each
 * with its place on the screen ({@link #getPlaceGravity()}) and height ({@link #getHeightDp()}, 0 for as high
 * as its content).
 */
public class PlainAdView extends BannerAdView {

    /**
     * Created in initViews before any addText call, because addText adds its views to this layout.
     */
    private LinearLayout content;
    private FrameLayout mediaContainer;
    /**
     * Only addLogo adds this to the media container. A view can have only one parent, so only one
     * of setImageViewParams and setMediaViewParams should run per instance.
     */
    private LinearLayout logoLayout;

    public PlainAdView(Context context, NativeAdData adModel) {
        super(context, adModel);
    }

    /** Where on the screen the ad sits. */
    protected int getPlaceGravity() {
        return Gravity.CENTER;
    }

    /**
     * A value of 0 or less makes applyLayoutParams use MATCH_PARENT height with a dim backdrop. A
     * positive value is converted from dp to pixels.
     */
    protected int getHeightDp() {
        return 0;
    }

    @Override
    public String getAdType() {
        return "plain_ad";
    }

    @Override
    public void initViews() {
        Context context = getContext();
        // 8 dp used for the card and action padding, for example 24 px at density 3.
        int pad = DensityUtils.dpToPx(context, 8.0f);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);

        TextView closeView = new TextView(context);
        closeView.setId(View.generateViewId());
        closeView.setText("关闭");
        closeView.setTextColor(Color.DKGRAY);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        content.addView(closeView, closeParams);

        mediaContainer = new FrameLayout(context);
        mediaContainer.setId(View.generateViewId());
        content.addView(mediaContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        logoLayout = new LinearLayout(context);
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(View.generateViewId());

        TextView titleView = addText(adModel.getTitle(), 16, Color.BLACK);
        TextView descView = addText(adModel.getDesc(), 13, Color.DKGRAY);
        // A null or empty button text falls back to the fixed label.
        TextView actionView = addText(TextUtils.isEmpty(adModel.getButtonText()) ? "查看详情" : adModel.getButtonText(),
                14, Color.WHITE);
        actionView.setGravity(Gravity.CENTER);
        actionView.setBackgroundColor(Color.parseColor("#1E88E5"));
        actionView.setPadding(pad, pad, pad, pad);

        // The ids come from generateViewId and are set on views inside content, so the binder
        // built on content can find each of them.
        adInfo = new ViewBinder.Builder(content).setTitleId(titleView.getId()).setDescId(descView.getId())
                .setCallToActionId(actionView.getId()).setMediaViewId(mediaContainer.getId())
                .setAdLogoId(logoLayout.getId());
        // The description and close views are not added to childViews.
        childViews.add(content);
        childViews.add(mediaContainer);
        childViews.add(titleView);
        childViews.add(actionView);
        setDownloadListener(actionView);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The card sits inside this view by its gravity: CENTER by default, BOTTOM in
        // BannerAdView2 and in DualAdView's lower part.
        params.gravity = getPlaceGravity();
        addView(content, params);
    }

    private TextView addText(String text, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setId(View.generateViewId());
        // Null text is shown as empty. The single-argument setTextSize takes sp, so 16 gives a 16
        // sp title.
        view.setText(text == null ? "" : text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        content.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public boolean applyLayoutParams() {
        // With getHeightDp 100 at density 2 the view is 200 px high; with 0 it fills its parent.
        int height = getHeightDp() > 0 ? DensityUtils.dpToPx(getContext(), getHeightDp()) : ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, getPlaceGravity()));
        if (getHeightDp() <= 0) {
            // Only the full-height case gets the backdrop, which is black at alpha 0x99 over the
            // whole screen.
            setBackgroundColor(Color.parseColor("#99000000"));
        }
        return true;
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // The picture is full width and a fixed 160 dp high, whatever the bitmap's proportions.
        mediaContainer.addView(createImageView(getContext(), bitmap), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 160.0f)));
        addLogo();
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addLogo();
    }

    private void addLogo() {
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The logo overlays the bottom-end corner of the picture or media view.
        logoParams.gravity = Gravity.BOTTOM | Gravity.END;
        mediaContainer.addView(logoLayout, logoParams);
        setGGLogo(logoLayout);
    }
}
