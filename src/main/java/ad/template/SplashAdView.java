/*
 * Full-screen ad view on top of BannerAdView with a visible countdown that closes the ad on its
 * own. initViews inflates one of two layouts, builds the ViewBinder, creates the countdown timer,
 * fills the texts from adModel and finally attaches rootView. loadResource starts that timer; the
 * timer's end or a tap on the countdown text leads to closeAd, which cancels the timer before
 * delegating. setImageViewParams and setMediaViewParams put either a bitmap or a media view into
 * mediaContainer with logoContainer in its bottom-right corner. All of these read fields assigned
 * in initViews, so initViews has to run first.
 */
package ad.template;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dlsj.ydqxz.R;
import com.velletec.widget.RatioFrameLayout2;
import com.app.util.StringDecoder;
import app.assetconfig.LogUtils;
import app.lifecycle.dispatch.core.image.BitmapLoader;
import app.feed.xml.NoticeConfig;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import sdk.ads.core.nativead.ViewBinder;
import sdk.ads.core.nativead.NativeAdData;
import ad.widget.banner.BannerAdView;
import com.galririx.widget.DownloadButtonView;

public class SplashAdView extends BannerAdView {
    private static final String lookupKey = StringDecoder.decodeString(new byte[]{}, 215);
    private ViewGroup rootView;//根布局
    /**
     * Ratio frame that receives the image or media view, any background layers and logoContainer;
     * it is also bound as the ad logo id.
     */
    private RatioFrameLayout2 mediaContainer;
    /**
     * Horizontal row given id e9 and bound as the icon id; it only enters the hierarchy when added
     * to mediaContainer, and a view can have one parent, so it can be added only once.
     */
    private LinearLayout logoContainer;
    private boolean imageReady;
    private boolean imageRequested;
    private CountDownTimer countdownTimer;//倒计时
    private TextView countdownText;//倒计

    public SplashAdView(Context context, NativeAdData adData) {
        super(context, adData);
    }

    /**
     * Used by the timer's onTick to read countdownText, which stays null until initViews has run.
     */
    public static TextView getCountdownText(SplashAdView rewardSplashAdView) {
        return rewardSplashAdView.countdownText;
    }

    /**
     * Used by the image load callback to check that the inherited adRequest is still non-null
     * before applying a bitmap.
     */
    public static AdRequest getAdController(SplashAdView rewardSplashAdView) {
        return rewardSplashAdView.adRequest;
    }

    /**
     * Shows the host app's own label, versionName and launcher icon, looked up by its package
     * name, in three views of rootView; rootView must already be inflated, and on
     * NameNotFoundException the views keep their layout content.
     */
    private void populateAppInfo() {
        TextView textView = (TextView) rootView.findViewById(R.id.u_h);
        TextView textViewV = (TextView) rootView.findViewById(R.id.fsp);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.jgv);

        try {
            PackageManager manager= getContext().getPackageManager();
            PackageInfo  packageInfo = manager.getPackageInfo(getContext().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            textView.setText(getContext().getResources().getString(labelRes));
            textViewV.setText(packageInfo.versionName);
            imageView.setImageDrawable(packageInfo.applicationInfo.loadIcon(manager));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Children are stacked in the order added, so the FIT_XY buh overlay always sits above the
     * picture. With a bitmap both layers are added at once; without one the URL from getImageUrl
     * is used, nothing is added if it is empty, and otherwise an empty image view plus overlay are
     * added first and filled asynchronously.
     */
    private void addBackgroundImage(RatioFrameLayout2 ratioFrameLayout2, Bitmap bitmap) {
        if (bitmap!=null){
            ratioFrameLayout2.addView(createImageView(getContext(),bitmap),new FrameLayout.LayoutParams(-1,-1));
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.buh);
            ratioFrameLayout2.addView(imageView,new FrameLayout.LayoutParams(-1,-1));
        }else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView imageView2 = createImageView(getContext(), null);
                ratioFrameLayout2.addView(imageView2, new FrameLayout.LayoutParams(-1, -1));
                ImageView imageView3 = new ImageView(getContext());
                imageView3.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView3.setImageResource(R.drawable.buh);
                ratioFrameLayout2.addView(imageView3, new FrameLayout.LayoutParams(-1, -1));
                loadImage(imageUrl, new BitmapLoader.LoadCallback() {
                        @Override // app.lifecycle.dispatch.core.image.BitmapLoader.LoadCallback
                        public void onLoadFail(String str, String str2) {
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 225), StringDecoder.decodeString(new byte[]{}, 126) + str2);
                        }

                        @Override // app.lifecycle.dispatch.core.image.BitmapLoader.LoadCallback
                        public void onLoadSuccess(String str, Bitmap bitmap2) {
                            // The loaded bitmap is applied only when adRequest is non-null and the
                            // bitmap itself is non-null; every other outcome only writes a debug
                            // log.
                            if (SplashAdView.getAdController(SplashAdView.this) == null) {
                                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 82), StringDecoder.decodeString(new byte[]{}, 40));
                            } else if (bitmap2 == null) {
                                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 162), StringDecoder.decodeString(new byte[]{}, 144));
                            } else {
                                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 31), StringDecoder.decodeString(new byte[]{}, 154));
                                imageView2.setImageBitmap(bitmap2);
                            }
                        }
                    });
            }
        }

        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 193), StringDecoder.decodeString(new byte[]{}, 52));
    }

    /**
     * Must run after initViews has set countdownText, or the second call throws a
     * NullPointerException; the download listener goes on the inner button view, whose id was
     * changed to t1_.
     */
    private void setListener(DownloadButtonView downloadButtonView) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // swallows clicks on the ad area
            }
        });

        countdownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
        setDownloadListener(downloadButtonView.getButtonView());
    }

    @Override
    public String getAdType() {
        return StringDecoder.decodeString(new byte[]{}, 199);
    }

    @Override
    public void closeAd() {
        // Cancelling first stops pending ticks and the pending onFinish, which would otherwise
        // call closeAd a second time.
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.closeAd();

    }

    @Override
    public void initViews() {
        int counter = NoticeConfig.getInstance().getCounter();
        // A counter of 0 picks layout mrw and screen orientation 0 further down; any other value
        // picks y7o and orientation 1.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(counter == 0 ? R.layout.mrw : R.layout.y7o, (ViewGroup) null);
        TextView textView1 = (TextView) rootView.findViewById(R.id.l49);
        countdownText = (TextView) rootView.findViewById(R.id.uxa);
        mediaContainer = (RatioFrameLayout2) rootView.findViewById(R.id.eoz);
        TextView textView2 = (TextView) rootView.findViewById(R.id.bxj);
        DownloadButtonView downloadButtonView = (DownloadButtonView) rootView.findViewById(R.id.qj1);
        // The inner button gets id t1_ before the binder is built, because the binder maps the
        // media view id to t1_.
        downloadButtonView.getButtonView().setId(R.id.t1_);

        logoContainer = new LinearLayout(getContext());
        logoContainer.setOrientation(0);
        logoContainer.setId(R.id.e9);
        // Binds title view l49 as sponsor, bxj as description, mediaContainer as ad logo and
        // logoContainer as icon, although logoContainer is not yet inside rootView.
        this.adInfo = new ViewBinder.Builder(this.rootView).setMediaViewId(R.id.t1_).setSponsorId(R.id.l49).setDescId(R.id.bxj).setAdLogoId(R.id.eoz).setIconId(R.id.e9);
        if (counter == 0) {
            this.mediaContainer.setScreenOrientation(0);
        } else {
            this.mediaContainer.setScreenOrientation(1);
        }
        // Ticks every 100 ms for 4 s; the text shows whole seconds left plus one, so 3950 ms gives
        // 3 and shows 4, while 950 ms shows 1. A tick at exactly 4000 ms gives 4, fails the check
        // and leaves the text unchanged.
        this.countdownTimer = new CountDownTimer(4000, 100) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
                SplashAdView.this.closeAd();
            }

            @Override // android.os.CountDownTimer
            public void onTick(long j) {
                long j2 = j / 1000;
                if (SplashAdView.getCountdownText(SplashAdView.this) != null && j2 < 4) {
                    SplashAdView.getCountdownText(SplashAdView.this).setVisibility(0);
                    SplashAdView.getCountdownText(SplashAdView.this).setText(StringDecoder.decodeString(new byte[]{}, 142) + (1 + j2) + StringDecoder.decodeString(new byte[]{}, 177));
                }
            }
        };
        // The cast requires this view's parent to be a FrameLayout; -1 is opaque white, and
        // padding and margins are cleared so it fills its slot.
        View findViewById = this.rootView.findViewById(R.id.pz_);
        findViewById.setBackgroundColor(-1);
        findViewById.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) findViewById.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        findViewById.setLayoutParams(layoutParams);
        this.childViews.add(findViewById);
        // Without an ad model the method stops here: rootView is never added, no texts or
        // listeners are set, yet the timer already exists and loadResource will still start it.
        if (this.adModel == null) {
            return;
        }
        downloadButtonView.setButtonColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 110)));
        downloadButtonView.setRipplesColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 32)));
        // An empty description becomes "", while an empty title or button text falls back to a
        // fixed default.
        String desc = TextUtils.isEmpty(this.adModel.getDesc()) ? "" : this.adModel.getDesc();
        String title = TextUtils.isEmpty(this.adModel.getTitle()) ? StringDecoder.decodeString(new byte[]{}, 253) : this.adModel.getTitle();
        String buttonText = TextUtils.isEmpty(this.adModel.getButtonText()) ? StringDecoder.decodeString(new byte[]{}, 56) : this.adModel.getButtonText();
        if (textView1 != null && !TextUtils.isEmpty(title)) {
            textView1.setText(title);
        }
        // The description view is shown when either text exists, falling back to the title: an
        // empty description with title "A" displays "A".
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(desc)) {
                desc = title;
            }
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(desc);
        }
        this.childViews.add(this.mediaContainer);
        this.childViews.add(downloadButtonView);
        downloadButtonView.getButtonView().setText(buttonText);
        populateAppInfo();
        setListener(downloadButtonView);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 49), StringDecoder.decodeString(new byte[]{}, 62));
        // rootView is attached last, after every child is configured, filling this view in both
        // directions.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        addView(this.rootView, layoutParams2);
    }

    @Override
    public boolean applyLayoutParams() {
        // Both dimensions are -1 (MATCH_PARENT) and gravity 17 is CENTER; returning true reports
        // that params were applied.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        return true;
    }

    @Override
    public void loadResource(ViewEventListener adData, String str) {
        // The countdown starts only after the base load, and only when initViews has created the
        // timer.
        super.loadResource(adData, str);
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // With a bitmap, an image view with id rnr fills mediaContainer centered, unless either
        // side is under 150 px, in which case it keeps the bitmap's own size: 120×300 gives a
        // 120×300 view instead of being stretched.
        if (bitmap != null) {


            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageBitmap(bitmap);
            imageView.setId(R.id.rnr);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.gravity = 17;
            if (width < 150 || height < 150) {
                layoutParams.width = width;
                layoutParams.height = height;
            }

            // Only landscape bitmaps change the container ratio: 1280×720 sets 1.7777778, while
            // portrait or square ones keep the current ratio.
            if (width > height) {
                this.mediaContainer.setRatio((width * 1.0f) / height);

            }
            this.mediaContainer.addView(imageView, layoutParams);
            // logoContainer is added after the image so it draws on top, wrap-sized at gravity 85
            // (BOTTOM|RIGHT).
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
            layoutParams2.gravity = 85;
            this.mediaContainer.addView(this.logoContainer, layoutParams2);
            setGGLogo(this.logoContainer);
            return;
        }
        // Without a bitmap, imageReady and attached are cleared, and the request either stores a
        // state entry when its error code is not -1 or reports an event with its state id and
        // request id.
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 142), StringDecoder.decodeString(new byte[]{}, 58));
        this.imageReady = false;
        if (this.adRequest.getErrorCode() != -1) {
            this.adRequest.putState(StringDecoder.decodeString(new byte[]{}, 213), "");
        } else {
            int stateId = this.adRequest.getStateId(StringDecoder.decodeString(new byte[]{}, 110));
            AdRequest.reportEvent(stateId, AdRequest.AdEventReporter.eventType, this.adRequest.getRequestId());
        }
        this.attached = false;
    }

    @Override
    public void setMediaViewParams(View view) {
        // The media view spans the full width with wrap-content height, centered, in a container
        // held at a fixed 4:3 ratio.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 17;
        this.mediaContainer.setRatio(1.3333334f);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 49), StringDecoder.decodeString(new byte[]{}, 9) + 1.3333334f);
        // Layer order is background image and overlay, then the media view, then the logo, each
        // drawn above the previous one.
        addBackgroundImage(this.mediaContainer, null);
        this.mediaContainer.addView(view, layoutParams);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 85;
        this.mediaContainer.addView(this.logoContainer, layoutParams2);
        setGGLogo(this.logoContainer);
    }
}
