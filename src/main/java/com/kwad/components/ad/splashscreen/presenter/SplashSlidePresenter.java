/*
 * Drives the splash-screen slide interaction. onCreate inflates the slide layout and attaches a
 * touch listener to the path view: a touch is forwarded to the caller context as a click, and a
 * slide whose straight-line length in dip reaches a configured threshold triggers a conversion.
 * onBind reads the ad info and slide configuration from the caller context and fills the animated
 * drawable, title and action text. For download ads it also registers a download listener.
 * onCreate must run before onBind, because initView writes to the views that onCreate looks up.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.components.ad.splashscreen.ShakeConfig;
import com.kwad.components.ad.splashscreen.SplashCallerContext;
import com.kwad.components.ad.splashscreen.listener.SplashDownloadListener;
import com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView;
import com.kwad.components.ad.splashscreen.widget.SplashSlideDrawable;
import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.components.core.webview.tachikoma.action.ActionRecorder;
import com.kwad.sdk.R;
import com.kwad.sdk.base.ui.ScreenUtils2;
import com.kwad.sdk.core.adlog.AdLogModels;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.Task;
import com.app.util.StringDecoder;


public final class SplashSlidePresenter extends SlideBasePresenter {
    private TextView titleView;
    private TextView actionTextView;
    private ImageView slideImageView;
    private KsSplashSlidePathView slidePathView;
    /**
     * Set in onCreate; the task posted in onBind subtracts it to get the interaction load time
     * stored on the caller context.
     */
    private long mStartTime;

    private AdInfo mAdInfo;
    private AdMatrixInfo.SplashSlideInfo splashSlideInfo;
    private SplashSlideDrawable slideDrawable;

    private SplashDownloadListener slideCard;
    private ApkDownloadHelper apkDownloadHelper;

    /**
     * Slide threshold in dip, copied from the slide config in initView; before that runs it holds
     * 0.0.
     */
    private double convertDistance;

    @Override
    public void onCreate() {
        super.onCreate();
        mStartTime = SystemClock.elapsedRealtime();
        // A ViewStub is replaced by its layout once inflated, so on a later pass this lookup
        // returns null and inflation is skipped.
        final ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_slide_layout);
        if (viewStub != null) {
            viewStub.inflate();
        }
        titleView = (TextView) findViewById(R.id.ksad_splash_slide_title);
        actionTextView = (TextView) findViewById(R.id.ksad_splash_slide_actiontext);
        slideImageView = (ImageView) findViewById(R.id.ksad_splash_slideView);

        // If the touch stub was already inflated, the path view is found by its root id instead.
        ViewStub slideTouchViewStub = (ViewStub) findViewById(R.id.ksad_splash_slideTouchView);
        if (slideTouchViewStub != null) {
            slidePathView = (KsSplashSlidePathView) slideTouchViewStub.inflate();
        } else {
            slidePathView = (KsSplashSlidePathView) findViewById(R.id.ksad_splash_slideview_root);
        }
        if (slidePathView != null) {
            this.slidePathView.setOnSlideTouchListener(new KsSplashSlidePathView.OnSlideTouchListener() {
                @Override
                public void onTouch(MotionEvent event) {
                    // A touch counts as a click only when SplashCallerContext reports the ad as
                    // clickable and a caller context is present.
                    if (SplashCallerContext.isClickable(mAdInfo) && callerContext != null) {
                        callerContext.handleClick(1, getContext(), 53, 2);
                    }
                }

                @Override
                public void onSlide(final float startX, final float startY, final float endX, float endY) {
                    // Euclidean length of the gesture in pixels; for example, from (0,0) to
                    // (300,400) it is 500 px. px2dip then converts it to dip so it can be compared
                    // with convertDistance.
                    double distance = Math.sqrt(Math.pow(endX - startX, 2) + Math.pow(endY - startY, 2));
                    final float dipDistance = ScreenUtils2.px2dip(getContext(), (float) distance);
                    //滑动距离达到 convertDistance 时触发
                    if (dipDistance >= convertDistance && callerContext != null) {
                        callerContext.handleConvert(1, getContext(),
                                153,
                                2, new SplashCallerContext.LogParamsAppender() {
                                    @Override
                                    public void appendParams(@NonNull AdLogBuilder2 b) {
                                        // The conversion log carries the slide style and the
                                        // distance truncated to a whole dip.
                                        b.setInteractionStyle(splashSlideInfo.style)
                                                .setSlideDistance((int) dipDistance);
                                    }
                                });
                    }
                }
            });
        }
    }

    @Override
    public void onBind() {
        super.onBind();
        if (callerContext != null) {
            HandlerHelper.postOnUiThread(new Task() {
                @Override
                public void doTask() {
                    // Measures the time from onCreate until this posted task runs on the UI
                    // thread.
                    callerContext.interactionLoadTime = SystemClock.elapsedRealtime() - mStartTime;
                }
            });
        }
        if (callerContext == null) {
            return;
        }
        // mAdInfo and apkDownloadHelper must be assigned before initView, which reads both of
        // them.
        mAdInfo = AdTemplateHelper.getAdInfo(callerContext.mAdTemplate);
        apkDownloadHelper = callerContext.mApkDownloadHelper;
        initView();
        if (AdInfoHelper.isDownloadAd(mAdInfo)) {
            ensureSlideCard();
        }
    }

    private void initView() {
        // The threshold and style both come from the ad's slide interaction config.
        splashSlideInfo = mAdInfo
                .adMatrixInfo.adDataV2.splashInfo.interactionInfo.slideInfo;
        convertDistance = splashSlideInfo.convertDistance;
        final int style = splashSlideInfo.style;
        slideDrawable = new SplashSlideDrawable(getContext(), style);
        slideImageView.setImageDrawable(slideDrawable);
        // Posting to the image view defers the slide-action report and the drawable animation
        // until the view's UI-thread queue processes the task.
        slideImageView.post(new Task() {
            @Override
            public void doTask() {
                reportSlideAction();
                if (slideDrawable != null) {
                    slideDrawable.start();
                }
            }
        });

        // 没有配置标题时按样式取默认文案
        if (!TextUtils.isEmpty(splashSlideInfo.title)) {
            titleView.setText(splashSlideInfo.title);
        } else {
            // Only styles 0, 1 and 2 have a default title; any other style leaves the title as the
            // layout set it.
            switch (style) {
                case 0:
                    titleView.setText(StringDecoder.decodeString(new byte[]{}, 117));
                    break;
                case 1:
                    titleView.setText(StringDecoder.decodeString(new byte[]{}, 254));
                    break;
                case 2:
                    titleView.setText(StringDecoder.decodeString(new byte[]{}, 20));
                    break;
                default:
                    break;
            }
        }
        if (!TextUtils.isEmpty(splashSlideInfo.subtitle)) {
            actionTextView.setText(splashSlideInfo.subtitle);
        } else {
            // With no subtitle, download ads take their text from ShakeConfig based on the current
            // download status, and other ads use fixed text.
            if (AdInfoHelper.isDownloadAd(mAdInfo)) {
                String buttonText = ShakeConfig.getActionText(callerContext.mAdTemplate, mAdInfo, apkDownloadHelper.getDownloadStatus(), 0);
                actionTextView.setText(buttonText);
            } else {
                actionTextView.setText(StringDecoder.decodeString(new byte[]{}, 33));
            }
        }
    }

    private void ensureSlideCard() {
        // The listener is created and added to the download helper only once; later binds just
        // update its ad template, so the helper never receives duplicate listeners.
        if (slideCard == null) {
            slideCard = new SplashDownloadListener(getContext(), callerContext.mAdTemplate) {
                @Override
                protected void onApkDownloadComplete() {
                    // When the download finishes, the action text switches to an install prompt.
                    actionTextView.setText("点击立即安装");
                }
            };
            apkDownloadHelper.addListener(slideCard);
        } else {
            slideCard.setAdTemplate(callerContext.mAdTemplate);
        }
    }

    private void reportSlideAction() {
        if (splashSlideInfo != null) {
            AdLogBuilder2 builder = new AdLogBuilder2();
            // Reports action type 190 with the slide style, and the next step records the same
            // code in ActionRecorder.
            builder.setInteractionStyle(splashSlideInfo.style).setActionType(190);
            AdLogModels.report(callerContext.mAdTemplate, null, builder);

            ActionRecorder.getInstance().record(190);
        }
    }
}
