/*
 * Builds reusable Android animators for views: a shake of six sequential ObjectAnimators, a fixed
 * 300 ms property tween, a layout-height animator, an integer translationY animator and a fade
 * that switches visibility. Each factory returns an unstarted animator, so the caller owns
 * starting, cancelling and adding further listeners. Height changes made by the height animator's
 * listeners go through setHeight and then applyHeight, which rewrites the view's current
 * LayoutParams, so the view must already have LayoutParams when a height is applied.
 */
package com.kwad.components.core.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.app.util.StringDecoder;


public final class ViewAnimations {

    /**
     * Returns an AnimatorSet that runs strictly in sequence: a 300 ms hold, a move from 0 to
     * shakeDistance, three swings between +shakeDistance and -shakeDistance at twice the duration
     * each, and a return to 0. For a duration of 100 the total is 300 + 100 + 3 × 200 + 100 = 1100
     * ms. Each step starts at the value where the previous step ended, so the motion has no jumps.
     */
    public static Animator createShakeAnimator(final View view, @Nullable Interpolator interpolator, long duration, float shakeDistance) {
        AnimatorSet animatorSet = new AnimatorSet();
        if (interpolator == null) {
            // This default curve, like a caller's interpolator, is set only on the first and third
            // swings; the other steps keep the ObjectAnimator default curve.
            interpolator = PathInterpolatorCompat.create(0.22F, 0.59F, 0.36F, 1F);
        }
        // Animating from 1 to 1 keeps the value constant, so the sequence opens with a 300 ms
        // pause before any motion.
        final ObjectAnimator waitAnim = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 185), new float[]{1f, 1f}).setDuration(300);

        ObjectAnimator translationRightAnim = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 133), new float[]{0, shakeDistance}).setDuration(duration);

        final ObjectAnimator translationABAnim = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 223), new float[]{shakeDistance, -shakeDistance}).setDuration(duration * 2);
        translationABAnim.setInterpolator(interpolator);
        ObjectAnimator translationBAAnim = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 129), new float[]{-shakeDistance, shakeDistance}).setDuration(duration * 2);
        ObjectAnimator translationAParAnim = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 36), new float[]{shakeDistance, -shakeDistance}).setDuration(duration * 2);
        translationAParAnim.setInterpolator(interpolator);

        ObjectAnimator translationToZeroAnim = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 110), new float[]{-shakeDistance, 0}).setDuration(duration);

        animatorSet.playSequentially(waitAnim, translationRightAnim, translationABAnim,
                translationBAAnim, translationAParAnim, translationToZeroAnim);
        return animatorSet;
    }

    /**
     * Returns null when view is null; otherwise returns a 300 ms animator from startValue to
     * endValue on a property named by a decoded string, using a fixed ease-out curve built here.
     */
    public static Animator createFloatAnimator(final View view, @Nullable final Interpolator interpolator, final float startValue, final float endValue) {
        Animator floatAnimator = null;
        if (view == null) {
            return floatAnimator;
        }
        Interpolator interpolator2 = PathInterpolatorCompat.create(0F, 0F, 0.58F, 1F);
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 84), new float[]{startValue, endValue});
        fadeAnim.setDuration(300);
        fadeAnim.setInterpolator(interpolator2);
        return fadeAnim;
    }

    /**
     * The start height is applied right away, before the animator runs, so the view does not keep
     * its old height until the first frame. Each frame then writes the interpolated int height.
     * Both cancel and end force endHeight, so cancelling a 0 to 200 animation halfway leaves the
     * view at 200, not 100.
     */
    public static ValueAnimator createHeightAnimator(final View view, final int startHeight, final int endHeight) {
        applyHeight(view, startHeight);
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{startHeight, endHeight});
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                int variableHeight = (Integer) valueAnimator.getAnimatedValue();
                ViewAnimations.setHeight(view, variableHeight);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animation) {
                ViewAnimations.setHeight(view, endHeight);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                ViewAnimations.setHeight(view, endHeight);
            }
        });
        return animator;
    }

    public static ValueAnimator createTranslationYAnimator(final View view, final int startValue, final int endValue) {
        // This resolves to the static ValueAnimator.ofInt, so there is no target property; the
        // update listener applies each int value as translationY.
        ValueAnimator valueAnimator = ObjectAnimator.ofInt(new int[]{startValue, endValue});
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                view.setTranslationY(value);
            }
        });
        return valueAnimator;
    }

    public static ValueAnimator createFadeAnimator(final View view, final boolean fadeIn) {
        // A fade-in runs the value from 0 to 1 and a fade-out from 1 to 0, both over 300 ms, with
        // the value written to the view's alpha on every frame.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(new float[]{fadeIn ? 0 : 1, fadeIn ? 1 : 0});
        alphaAnimator.setInterpolator(PathInterpolatorCompat.create(0.45F, 0F, 0.6F, 1F));
        alphaAnimator.setDuration(300);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                view.setAlpha(value);
            }
        });
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After a fade-out the view is forced to alpha 0 and View.GONE, so it no longer
                // takes layout space.
                if (!fadeIn) {
                    view.setAlpha(0);
                    view.setVisibility(8);
                }
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Before a fade-in the view is made transparent first and only then VISIBLE, so a
                // hidden view does not appear for a frame at full alpha.
                if (fadeIn) {
                    view.setAlpha(0);
                    view.setVisibility(0);
                }
            }
        });
        return alphaAnimator;
    }

    /**
     * Changes the view's current LayoutParams in place and sets them back on the view, which
     * requests a new layout; the view must already have LayoutParams.
     */
    private static void applyHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * Public entry point used by the height animator's listeners; it only delegates to
     * applyHeight.
     */
    public static void setHeight(View view, int height) {
        applyHeight(view, height);
    }
}
