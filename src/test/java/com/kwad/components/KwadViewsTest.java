/*
 * Inflates SDK layouts in a Robolectric activity and drives presenters, views and helpers through
 * their create, bind and unbind calls, then checks what reached the views. adFrom builds the
 * smallest AdTemplate these calls read: one AdInfo with base and material info, where the base
 * info carries the ad source text. Some tests idle the main looper so that posted layout passes
 * and animations run before the checks. The download test checks both that a service was started
 * and that the manifest makes it resolvable.
 */
package com.kwad.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.components.ad.feed.widget.FeedBiserialImageView;
import com.kwad.components.ad.installcard.InstallButtonAnimator;
import com.kwad.components.ad.interstitial.page.InterstitialPresenter;
import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.presenter.MiddleEndCardPresenter;
import com.kwad.components.ad.splashscreen.SplashHost;
import com.kwad.components.ad.splashscreen.presenter.ShakePresenter;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.components.core.page.web.WebPageParams;
import com.kwad.components.core.page.web.WebPagePresenter;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.R;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.downloader.DownloadStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KwadViewsTest {

    /**
     * setup creates, starts and resumes the activity, which then serves as the context for
     * inflation and for views built in code.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View inflate(int layout) {
        // Inflating without a parent leaves the layout root's own params unapplied, and presenters
        // get that bare root.
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    /**
     * Only the fields these tests reach are set. adSourceDescription is the text the reward end
     * card shows.
     */
    private static AdTemplate adFrom(String source) {
        AdInfo info = new AdInfo();
        info.adBaseInfo = new AdInfo.AdBaseInfo();
        info.adBaseInfo.adSourceDescription = source;
        info.adMaterialInfo = new AdInfo.AdMaterialInfo();
        AdTemplate template = new AdTemplate();
        template.adInfoList = Collections.singletonList(info);
        return template;
    }

    @Test
    public void theLandingPageLoadsItsUrlInItsWebView() {
        View root = inflate(R.layout.ksad_activity_ad_video_webview);
        WebPagePresenter presenter = new WebPagePresenter();
        presenter.mParams = new WebPageParams();
        presenter.mParams.mContext = activity;
        presenter.mParams.mAdTemplate = adFrom("Ad");
        presenter.mParams.mPageUrl = "https://landing.example/page";
        presenter.mParams.mProxyListener = new AdWebViewActivityProxy.ProxyListener();
        // The presenter is created on the root and then bound. After bind, the WebView's shadow
        // reports the page URL as the last URL loaded.
        presenter.create(root);
        presenter.bind();
        assertEquals("https://landing.example/page", shadowOf((android.webkit.WebView) root.findViewById(R.id.ksad_video_webview)).getLastLoadedUrl());
    }

    @Test
    public void theRewardEndCardPinsTheVideoToTheTopWhileBoundAndShowsTheAdSource() {
        View root = inflate(R.layout.ksad_activity_reward_video_legacy);
        MiddleEndCardPresenter presenter = new MiddleEndCardPresenter();
        presenter.callerContext = new RewardCallerContext();
        presenter.mAdTemplate = adFrom("Source A");
        presenter.create(root);
        presenter.bind();
        View video = root.findViewById(R.id.ksad_video_player);
        // While bound, the player's gravity is TOP|CENTER_HORIZONTAL and the ad source text fills
        // the logo container. After unbind the gravity is back to CENTER.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) video.getLayoutParams()).gravity);
        assertEquals("Source A", ((TextView) root.findViewById(R.id.ksad_splash_logo_container)).getText().toString());
        presenter.unbind();
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) video.getLayoutParams()).gravity);
    }

    @Test
    public void theSplashShakeInflatesItsViewAndShowsItOnBind() {
        View root = inflate(R.layout.ksad_splash_screen_layout);
        ShakePresenter presenter = new ShakePresenter();
        presenter.mHost = new SplashHost();
        presenter.mHost.mAdTemplate = adFrom("Ad");
        presenter.create(root);
        View shake = root.findViewById(R.id.ksad_shake_root);
        // After create, the shake layout is not yet in the tree and its root is GONE. bind then
        // makes the root VISIBLE.
        assertNull(root.findViewById(R.id.ksad_shake_layout));
        assertEquals(View.GONE, shake.getVisibility());
        presenter.bind();
        assertEquals(View.VISIBLE, shake.getVisibility());
    }

    @Test
    public void theBiserialFeedViewSizesItsImageFrameByItsRatio() {
        FeedBiserialImageView view = new FeedBiserialImageView(activity);
        AdResultData result = new AdResultData();
        result.getAdTemplateList().add(adFrom("Ad"));
        // The width is fixed at 560 px so the frame's height follows from the view's ratio: a 560
        // px width gives a 1000 px height.
        activity.setContentView(view, new FrameLayout.LayoutParams(560, FrameLayout.LayoutParams.WRAP_CONTENT));
        view.bindData(result);
        // Idling runs the layout pass, and without it getWidth and getHeight would still read 0.
        shadowOf(Looper.getMainLooper()).idle();
        View frame = view.findViewById(R.id.ksad_image_container);
        assertEquals(560, frame.getWidth());
        assertEquals(1000, frame.getHeight());
    }

    @Test
    public void aDownloadStartsTheSdkDownloadServiceThatTheManifestDeclares() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty JSON object and a default request are enough for the starter to send its
        // intent.
        DownloadStarter.startDownload(app, "{}", new DownloadTask.DownloadRequest());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // resolveService returns null for a component the manifest does not declare, so this
        // checks the merged manifest as well as the intent's target.
        assertNotNull(app.getPackageManager().resolveService(started, 0));
    }

    @Test
    public void theInstallButtonsLoopAgainAfterAStopAndAStart() {
        // A one-element array lets the anonymous Button count into a value the test can read.
        int[] shrinks = new int[1];
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.ksad_reward_apk_info_install_container);
        Button start = new Button(activity) {
            private int height = -1;

            @Override
            public void setLayoutParams(ViewGroup.LayoutParams params) {
                // Counts a shrink only when the height changes to 0 from something else, so
                // several 0 settings in a row count once.
                if (params.height == 0 && height != 0) {
                    shrinks[0]++;
                }
                height = params.height;
                super.setLayoutParams(params);
            }
        };
        start.setId(R.id.ksad_reward_apk_info_install_start);
        Button action = new Button(activity);
        action.setId(R.id.ksad_reward_apk_info_install_action);
        container.addView(start, new FrameLayout.LayoutParams(200, 50));
        container.addView(action, new FrameLayout.LayoutParams(200, 50));
        activity.setContentView(container, new FrameLayout.LayoutParams(200, 50));
        // Idling lays out the 200×50 buttons before the animator is built on the container.
        shadowOf(Looper.getMainLooper()).idle();
        InstallButtonAnimator animator = new InstallButtonAnimator(container);
        animator.start();
        // A stop followed by a start checks that the restarted animator loops again rather than
        // staying stopped.
        animator.stop();
        animator.start();
        // a pass takes 2400 ms and the next one starts 1600 ms after it; each pass shrinks the start button once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A pass plus its gap is 4000 ms, so ten seconds allow at least two passes after the
        // restart, and more than one shrink shows the loop repeated.
        assertTrue(shrinks[0] > 1);
    }

    @Test
    public void aClickOnAnInterstitialWithoutAVideoIsHandled() {
        InterstitialPresenter presenter = new InterstitialPresenter();
        presenter.mAdTemplate = adFrom("Ad");
        // The template has no video in its material info, yet a click with source type 1 is still
        // handled and sets hasClicked.
        assertTrue(presenter.tryHandleClick(new InterstitialPresenter.ClickInfoBuilder(activity).setSourceType(1)));
        assertTrue(presenter.hasClicked);
    }
}
