/*
 * Shake hint overlay made of a background view and an icon, inflated from its own layout.
 * startShake cancels any running sequence and then posts the build of a new one. That sequence
 * plays in order: both views scale up and appear, the icon shakes three times, and both fade out
 * and are hidden. Only the expand step reads the listener stored by setOnViewEventListener, so
 * that setter must run before a shake starts.
 */
package com.kwad.components.ad.feed.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.core.animation.ViewAnimations;
import com.kwad.sdk.R;
import com.kwad.sdk.context.AppEnvironment;
import com.kwad.sdk.ui.utils.ScreenUtils;
import com.kwad.sdk.widget.ViewEventListener;
import com.kwad.sdk.widget.ViewGestureHelper;
import com.app.util.StringDecoder;


/**
 * 摇动动画视图
 */
public final class ShakeView extends FrameLayout {

    /**
     * Holds the sequence currently playing, so a new startShake can cancel it. Cancelling an
     * Animator also delivers onAnimationEnd to the earlier listener.
     */
    @Nullable
    private Animator currentAnimator;

    /**
     * 背景
     */
    private View bgView;

    /**
     * 图标
     */
    private ImageView iconView;

    /**
     * Read when an expand animation starts, not when it is set, so a later call still affects the
     * next shake.
     */
    private ViewEventListener viewEventListener;

    public ShakeView(@NonNull final Context context) {
        this(context, null);
    }

    private ShakeView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, null, 0);
    }

    private ShakeView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, 0);
        init(context);
    }

    /**
     * Builds three 100 ms shakes played one after another, all with the same eased curve.
     */
    private Animator createPulseAnimator(final View view, final long duration, final float shakeAmplitude) {
        if (view == null) {
            return null;
        }
        final Interpolator interpolator = PathInterpolatorCompat.create(0.22f, 0.59f, 0.36f, 1f);
        // The pivot goes on iconView at the far right and bottom edge of the given view, the icon
        // itself in this class.
        iconView.setPivotX(view.getWidth());
        iconView.setPivotY(view.getHeight());
        final Animator animator1 = ViewAnimations.createShakeAnimator(view, interpolator, 100L, 16.0f);
        final Animator animator2 = ViewAnimations.createShakeAnimator(view, interpolator, 100L, 16.0f);
        final Animator animator3 = ViewAnimations.createShakeAnimator(view, interpolator, 100L, 16.0f);
        final AnimatorSet set = new AnimatorSet();
        set.playSequentially(animator1, animator2, animator3);
        return set;
    }

    private Animator createExpandAnimator(final View view, final int targetSize) {
        if (view == null) {
            return null;
        }
        // Scaling is centred so the view grows around its middle.
        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight() / 2f);
        final float finalRatio = 1f;
        // The start ratio makes the smaller side begin at targetSize pixels. For example, a 400 x
        // 512 px view with targetSize 256 starts at 256 / 400 = 0.64 and grows to 1.
        final float startSize = Math.min(view.getHeight(), view.getWidth());
        final float startRatio = targetSize / startSize;
        final Animator animator1 = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 172), startRatio, finalRatio);
        final Animator animator2 = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 117), startRatio, finalRatio);
        final Animator animator3 = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 169), 0f, finalRatio);
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(animator1, animator2, animator3);
        set.setDuration(500);
        // At start the view becomes visible and clickable and gets a fresh gesture helper bound to
        // viewEventListener. Each shake therefore adds another helper.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(final Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(VISIBLE);
                view.setClickable(true);
                new ViewGestureHelper(view, viewEventListener);
            }
        });
        return set;
    }

    private Animator createFadeOutAnimator(final View view) {
        if (view == null) {
            return null;
        }
        // One property runs from 1 to 0 over 500 ms, and the end listener then hides the view with
        // GONE.
        final Animator alphaAnimator = ObjectAnimator.ofFloat(
                view,
                StringDecoder.decodeString(new byte[]{}, 115),
                1, 0);
        final AnimatorSet set = new AnimatorSet();
        set.play(alphaAnimator);
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(GONE);
            }
        });
        return set;
    }

    private void init(final Context context) {
        AppEnvironment.inflate(context, R.layout.ksad_feed_shake, this);
        setClickable(false);
        bgView = findViewById(R.id.ksad_feed_shake_bg);
        iconView = findViewById(R.id.ksad_feed_shake_icon);
    }

    /**
     * 依次播放：背景与图标展开 -> 图标抖动 -> 背景与图标淡出；
     * 视图尚未测量时直接回调动画结束
     */
    @MainThread
    public final void startShake(final AnimatorListenerAdapter listener) {
        // Stops the previous sequence before anything new is posted, so two sequences never
        // overlap on the same views.
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
        // Posted so that view sizes are read after layout rather than at call time.
        iconView.post(new com.kwad.sdk.utils.Task() {
            @Override
            public final void doTask() {
                currentAnimator = createShakeSequence();
                if (currentAnimator != null) {
                    currentAnimator.addListener(listener);
                    currentAnimator.start();
                } else {
                    // When the views have no size yet, the caller still gets an end callback, with
                    // a null animation, so it must accept null.
                    listener.onAnimationEnd(null);
                }
            }
        });
    }

    private Animator createShakeSequence() {
        // A width plus height of 0 means the view has not been measured. Returning null then
        // avoids a divide-by-zero start ratio in createExpandAnimator.
        if (bgView == null || bgView.getWidth() + bgView.getHeight() == 0
                || iconView == null || iconView.getWidth() + iconView.getHeight() == 0) {
            return null;
        }
        final Animator _12DStage4Icon = createExpandStage();
        final Animator shakeStage4Icon = createPulseAnimator(iconView, 100, 16);
        final Animator shakeStage4BG = createHideAnimator();
        final AnimatorSet animatorSet = new AnimatorSet();
        // Expand, shake and fade run strictly one after another.
        animatorSet.playSequentially(_12DStage4Icon, shakeStage4Icon, shakeStage4BG);
        return animatorSet;
    }

    /**
     * 背景与图标缩放展开
     */
    private Animator createExpandStage() {
        final Animator animatorBG = createExpandAnimator(bgView, ScreenUtils.dip2px(getContext(), 128.0f));
        final Animator animatorIcon = createExpandAnimator(iconView, ScreenUtils.dip2px(getContext(), 71.11f));
        final AnimatorSet set = new AnimatorSet();
        // The set's 500 ms duration is applied to both child animations, overriding theirs.
        set.setDuration(500);
        set.playTogether(animatorBG, animatorIcon);
        return set;
    }

    private Animator createHideAnimator() {
        final Animator hideAnimatorBG = createFadeOutAnimator(bgView);
        final Animator hideAnimatorIcon = createFadeOutAnimator(iconView);
        final AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(hideAnimatorBG, hideAnimatorIcon);
        return set;
    }

    /**
     * Must be set before startShake for gestures on the expanded views to reach this listener.
     */
    public final void setOnViewEventListener(ViewEventListener eventListener) {
        viewEventListener = eventListener;
    }
}
