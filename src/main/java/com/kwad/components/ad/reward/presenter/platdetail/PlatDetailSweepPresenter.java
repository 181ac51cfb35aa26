/*
 * Shows a one-time reveal effect over a reward video once playback passes a progress mark. onBind
 * places the video view in a play layout and stacks a translucent overlay and two inflated sweep
 * images on the root container, while the play listener built in the constructor tracks pause
 * state and fires startAnimations once. That method chains three stages through end listeners: a
 * pulse on the video view that fades the overlay, the rise of both sweep views, then a repeating
 * pulse. Every start goes through startOrDefer, which parks an animator while paused until
 * playback resumes, and onUnbind cancels the stages and detaches the listener.
 */
package com.kwad.components.ad.reward.presenter.platdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.app.util.StringDecoder;
import com.kwad.components.ad.reward.player.RewardVideoController;
import com.kwad.components.ad.reward.presenter.RewardPresenter;
import com.kwad.components.core.video.VideoPlayListener;
import com.kwad.sdk.R;
import com.kwad.sdk.common.display.ScreenUtils2;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.ViewSize;


public final class PlatDetailSweepPresenter extends RewardPresenter {
    /**
     * Duration in ms of each pulse stage; both the first pulse and the repeating pulse use it.
     */
    private final long fadeDuration = 1600;
    /**
     * Duration in ms of each sweep rise; it also seeds triggerProgress, so the reveal begins once
     * reported progress reaches 3000.
     */
    private final long slideDuration = 3000;
    private final long holdDuration = 5000;
    /**
     * Set once the sweep rise starts; the first pulse's end listener checks it so the rise is
     * never started a second time.
     */
    private boolean ended;
    private Animator firstAnimator;
    /**
     * Mirrors player state from the listener callbacks and is forced true in onUnbind;
     * startOrDefer reads it to choose between starting and parking an animator.
     */
    private boolean paused = false;
    private Animator loopAnimator;
    private VideoPlayListener playListener;
    private Animator slideAnimator;
    /**
     * Single slot for a deferred animator: a later deferral overwrites an earlier one, and only
     * onMediaPlaying starts and clears it.
     */
    private Animator pendingAnimator = null;
    private View overlayView;
    private View rewardView;
    private View sweepView1;
    private View sweepView2;

    /**
     * Pixel sizes of a sweep view before and after its rise, read from dimension resources by
     * initSizes.
     */
    private ViewSize startSize;
    private ViewSize endSize;

    private long triggerProgress = slideDuration;
    /**
     * Cubic easing shared by the pulse and rise animators.
     */
    private Interpolator interpolator = PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f);

    public PlatDetailSweepPresenter() {
        playListener = new VideoPlayListener() {
            // Latch held by this listener instance so startAnimations runs at most once while
            // progress callbacks keep arriving.
            private boolean progressReached = false;

            @Override
            public final void onMediaPlayPaused() {
                super.onMediaPlayPaused();

                // From here on any animator handed to startOrDefer is parked in pendingAnimator
                // instead of starting.
                paused = true;
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 85), StringDecoder.decodeString(new byte[]{}, 133));
            }

            @Override
            public final void onMediaPlayProgress(long duration, long position) {
                super.onMediaPlayProgress(duration, position);

                // With triggerProgress at 3000, the first progress callback whose position is 3000
                // or more builds and starts the chain; earlier callbacks do nothing.
                if (position >= triggerProgress && !progressReached) {
                    progressReached = true;
                    startAnimations();
                }
            }

            @Override
            public final void onMediaPlayStart() {
                super.onMediaPlayStart();

                // Clears the pause flag but does not start a parked animator; that waits for
                // onMediaPlaying.
                paused = false;
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 89), StringDecoder.decodeString(new byte[]{}, 201));
            }

            @Override
            public final void onMediaPlaying() {
                super.onMediaPlaying();

                paused = false;
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 57), StringDecoder.decodeString(new byte[]{}, 100));

                // Resumes a stage that was deferred while paused, skipping it if it is already
                // running, and empties the slot so it is not started twice.
                if (pendingAnimator != null && !pendingAnimator.isRunning()) {
                    pendingAnimator.start();
                    pendingAnimator = null;
                }
            }
        };
    }

    /**
     * 生成缩放脉冲动画，蒙层存在时同时淡出蒙层
     */
    private Animator createWaveAnimator(View view, long duration) {
        // Five keyframes give two bumps to 1.106 and back within one duration; both animators
        // share this array so they stay in step.
        float[] scalePts = new float[]{1f, 1.106f, 1f, 1.106f, 1f};

        // 保持缩放效果：1->1.106->1->1.106->1
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 255), scalePts);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 153), scalePts);

        AnimatorSet set = new AnimatorSet();
        // The overlay fade is added only while the overlay exists; its 0.2 start value matches the
        // alpha set in createOverlayView, so the fade begins without a jump.
        if (overlayView != null) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(overlayView, StringDecoder.decodeString(new byte[]{}, 217), new float[]{0.2f, 0f});
            set.playTogether(scaleX, scaleY, alpha);
        } else {
            set.playTogether(scaleX, scaleY);
        }
        set.setDuration(duration);
        set.setInterpolator(interpolator);
        return set;
    }

    /**
     * 生成展现效果动画
     */
    private Animator createSequenceAnimator(View view1, View view2) {
        Animator riseAnimator1 = createRiseAnimator(view1);
        Animator riseAnimator2 = createRiseAnimator(view2);
        // A 300 ms animator holding the value at 1 acts as a delay before view2 rises, so view2
        // finishes 300 ms after view1 and the set runs about 3300 ms.
        Animator alpha2 = ObjectAnimator.ofFloat(view2, StringDecoder.decodeString(new byte[]{}, 40), new float[]{1f});
        alpha2.setDuration(300);

        // view2的动画比view1晚300ms开始
        AnimatorSet set2 = new AnimatorSet();
        set2.playSequentially(alpha2, riseAnimator2);

        AnimatorSet itemSet = new AnimatorSet();
        itemSet.playTogether(riseAnimator1, set2);
        return itemSet;
    }

    /**
     * 生成循环动画（缩放 + 展示）
     */
    private Animator createLoopAnimator(View view, long duration) {
        // Plays the pulse and then a holding animator in sequence; the end listener added in
        // startAnimations restarts this set each time it ends.
        Animator fadeAnimator = createWaveAnimator(view, fadeDuration);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 193), new float[]{1f});
        alpha.setDuration(holdDuration);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(fadeAnimator, alpha);
        set.setDuration(fadeDuration);
        return set;
    }

    /**
     * 创建蒙层
     */
    private View createOverlayView() {
        // Non-interactive so touches reach the views beneath; its starting alpha of 0.2 is taken
        // to 0 by the first pulse.
        ImageView view = new ImageView(getContext());
        view.setClickable(false);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.setLongClickable(false);
        view.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 107)));
        view.setAlpha(0.2f);
        return view;
    }

    /**
     * 创建波的View
     */
    private View createSweepView(@DrawableRes int res, ViewGroup parent) {
        // Inflated against the parent for its layout params but not attached; onBind adds it with
        // its own params.
        ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.ksad_image_player_sweep, parent, false);
        view.setImageDrawable(getContext().getResources().getDrawable(res));
        return view;
    }

    /**
     * Called from onCreate and lazily from createRiseAnimator, so the sizes exist before onBind
     * reads startSize.
     */
    private void initSizes() {
        int width = getContext().getResources().getDimensionPixelSize(R.dimen.ksad_image_player_sweep_wave_width_start);
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.ksad_image_player_sweep_wave_height_start);
        startSize = new ViewSize(width, height);

        width = getContext().getResources().getDimensionPixelSize(R.dimen.ksad_image_player_sweep_wave_width_end);
        height = getContext().getResources().getDimensionPixelSize(R.dimen.ksad_image_player_sweep_wave_height_end);
        endSize = new ViewSize(width, height);
    }

    /**
     * Builds all three stages up front and links them: first pulse end removes the overlay and
     * starts the rise, rise start sets ended, rise end starts the repeat and detaches both sweep
     * views, and repeat end restarts itself.
     */
    private void startAnimations() {
        // 创建第一个波的缩放动画
        firstAnimator = createWaveAnimator(rewardView, fadeDuration);

        // 创建两个波View的展现动画
        slideAnimator = createSequenceAnimator(sweepView1, sweepView2);

        loopAnimator = createLoopAnimator(rewardView, fadeDuration);

        firstAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Detaches the overlay and clears the field once its fade has finished.
                removeFromParent(overlayView);
                overlayView = null;

                // 展示动画尚未开始时才执行
                if (!ended) {
                    startOrDefer(slideAnimator);
                }
            }
        });

        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ended = true;
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The repeating stage animates rewardView, so detaching the sweep views right
                // after starting it does not interrupt it.
                startOrDefer(loopAnimator);

                removeFromParent(sweepView1);
                removeFromParent(sweepView2);
                sweepView1 = null;
                sweepView2 = null;
            }
        });
        loopAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Restarting from its own end listener keeps the pulse repeating; while paused the
                // restart is parked and later resumed by onMediaPlaying.
                startOrDefer(loopAnimator);
            }
        });

        // 开始或延后第一波动画
        startOrDefer(firstAnimator);
    }


    private Animator createRiseAnimator(View view) {
        // Lazy load in case this is reached before onCreate has filled the sizes.
        if (startSize == null || endSize == null) {
            initSizes();
        }
        int height = ScreenUtils2.getScreenHeight(getContext());

        int h = endSize.getHeight();
        // Example: start height 100 and end height 300 give h2 = 200; on a 2000 px screen the view
        // moves up by 2200 px, enough to clear the top edge from its start below the bottom.
        int h2 = (startSize.getHeight() + h) / 2;
        // 上移到屏幕外
        ObjectAnimator translate = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 28), new float[]{-(h2 + height)});

        // Size change is done by scaling, for example a start width of 200 and an end width of 400
        // give a factor of 2 on that axis.
        float scaleX2 = endSize.getWidthValue() / startSize.getWidthValue();
        float scaleY2 = endSize.getHeightValue() / startSize.getHeightValue();
        // 通过缩放来改变宽高
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 105), new float[]{1f, scaleX2});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 81), new float[]{1f, scaleY2});

        // Fades slightly from 1 to 0.8 while rising; all four animators run together for
        // slideDuration.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 90), new float[]{1.0f, 0.8f});

        AnimatorSet set = new AnimatorSet();
        set.setDuration(slideDuration);
        set.playTogether(scaleX, scaleY, translate, alpha);
        set.setInterpolator(interpolator);
        return set;
    }


    /**
     * Every stage start goes through here so nothing runs while the player is paused; a deferred
     * animator replaces any earlier pending one.
     */
    private void startOrDefer(@NonNull Animator animator) {
        if (!paused) {
            animator.start();
        } else {
            pendingAnimator = animator;
        }
    }

    /**
     * Null-safe detach; any failure while removing is logged and swallowed so the listener chain
     * carries on.
     */
    private static void removeFromParent(View view) {
        try {
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } catch (Throwable e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        // The listener is registered before the parent check, so it is attached on every bind.
        rewardContext.playModule.addPlayListener(playListener);
        rewardView = rewardContext.playModule.getVideoController().getVideoView(getContext());

        // If the video view already has a parent, binding stops here and no overlay or sweep views
        // are added.
        if (rewardView.getParent() != null) {
            return;
        }

        FrameLayout bgLayout = (FrameLayout) findViewById(R.id.ksad_reward_play_layout);
        // -1 is MATCH_PARENT for both width and height.
        bgLayout.addView(rewardView, -1, -1);

        // 底边距的Layout.params
        FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        llp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // A negative margin equal to the start height pushes the sweep views down past the bottom
        // edge; the rise offset in createRiseAnimator includes this height through h2.
        llp.bottomMargin = -startSize.getHeight();

        FrameLayout rootLayout = (FrameLayout) findViewById(R.id.ksad_root_container); // 在 root 容器添加 覆盖层和波
        overlayView = createOverlayView();
        // The overlay is added before the sweep views, so the FrameLayout draws them above it.
        rootLayout.addView(overlayView, -1, -1);

        sweepView1 = createSweepView(R.drawable.ksad_image_player_sweep1, rootLayout);
        rootLayout.addView(sweepView1, llp);

        sweepView2 = createSweepView(R.drawable.ksad_image_player_sweep2, rootLayout);
        // Both sweep views share the same params and start at the same position; only their
        // drawables and the 300 ms lag differ.
        rootLayout.addView(sweepView2, llp);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Sizes are loaded here because onBind reads startSize for the bottom margin.
        initSizes();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        rewardView = null;
        // Releases the video controller when one is present.
        RewardVideoController controller = rewardContext.playModule.getVideoController();
        if (controller != null) {
            controller.release();
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Setting paused first matters: Animator.cancel also fires onAnimationEnd, so the end
        // listeners park their next stage in pendingAnimator rather than starting it.
        paused = true;
        if (slideAnimator != null) {
            // 取消展现的动画
            slideAnimator.cancel();
        }
        if (firstAnimator != null) {
            // 取消第一遍的缩放动画
            firstAnimator.cancel();
        }
        if (loopAnimator != null) {
            // 取消循环的动画
            loopAnimator.cancel();
        }
        // Removing the listener stops progress and resume callbacks, so a parked animator is not
        // started after unbind.
        rewardContext.playModule.removePlayListener(playListener);
    }
}
