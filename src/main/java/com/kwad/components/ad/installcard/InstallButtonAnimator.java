/*
 * Drives a looping swap animation between two buttons on an install card: the start button fades
 * out while the action button grows to the container's size, the pair holds, then they swap back.
 * start() reads the container's measured size, builds the sequence once, and adds an end listener
 * that re-posts the same animator after 1600 ms, reusing one pendingRunnable. cancelAnimations()
 * tears down the animator, its listeners and any posted restart. The cancelled flag, shared with
 * the end listener, stops further restarts. Sizes come from layout, so start() does nothing until
 * the container has been laid out.
 */
package com.kwad.components.ad.installcard;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.widget.tailframe.appbar.AnimatorEndListener;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.HandlerHelper;
import com.app.util.StringDecoder;


public final class InstallButtonAnimator {

    private View rootView;
    /**
     * Read by the end listener, where true stops the loop from re-posting itself. start() clears
     * it, and cancelAnimations() or markCancelled() set it.
     */
    private boolean cancelled = false;

    public InstallButtonAnimator(View root) {
        this.rootView = root;
        initView();
    }

    // Grows the target's height from 0 to tf1, keeping the tf / tf1 aspect ratio
    // and scaling a TextView's text size along with it.
    private static Animator createSizeAnimator(final View target, float tf, float tf1,
                                               long d) {
        // Width-to-height ratio applied to each frame's height. For example, tf 300 and tf1 100
        // give scale 3, so at value 50 the view is 50 high and 150 wide, and its text is half the
        // dimension size.
        final float scale = tf / tf1;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, tf1);
        animator.setDuration(d);
        animator.setInterpolator(createPathInterpolator());

        final float textSize = target.getResources()
                .getDimension(R.dimen.ksad_reward_apk_info_card_actionbar_text_size);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                float hRatio = value * scale;
                // Text size grows linearly with progress toward tf1, and this check keeps the
                // division from running on a zero target height.
                if (tf1 != 0.0F) {
                    float textSize2 = value / tf1 * textSize;
                    if (target instanceof TextView) {
                        ((TextView) target).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize2);
                    }
                }
                ViewGroup.LayoutParams lp = target.getLayoutParams();
                // A view without layout params keeps its size, and only its text size changes.
                if (lp != null) {
                    lp.height = (int) value;
                    lp.width = (int) hRatio;
                    target.setLayoutParams(lp);
                }
            }
        });
        return animator;
    }

    // Fades out one view and grows the other in its place, holds, then swaps back.
    private static Animator createCollapseSequence(final View collapsingView, final View targetView, int width,
                                                   int height, long perDuration, long textAppDuration) {
        // Both 200 ms size steps take the container's width and height, so the grown view fills
        // the container.
        Animator menuFadeOutAnimator = createFadeOutAnimator(collapsingView, 200L);
        float f = width;
        float f2 = height;
        Animator menuSizeAnimator = createSizeAnimator(targetView, f, f2, 200L);
        menuSizeAnimator.addListener(new AnimatorEndListener() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once the target has grown, the faded view gets full opacity back but is shrunk
                // to 0 by 0. It is then hidden by size rather than opacity and is ready to grow
                // again in the last step.
                collapsingView.setAlpha(1.0F);
                ViewGroup.LayoutParams lp = collapsingView.getLayoutParams();
                if (lp != null) {
                    lp.width = 0;
                    lp.height = 0;
                    collapsingView.setLayoutParams(lp);
                }
            }
        });

        // Animates from 1 to 1, so nothing visible changes, and it serves as a 1600 ms hold
        // between the two halves.
        Animator textAlphaAnimator = ObjectAnimator.ofFloat(targetView, StringDecoder.decodeString(new byte[]{}, 66),
                new float[]{ 1.0F, 1.0F });
        textAlphaAnimator.setDuration(1600L);

        Animator textFadeOutAnimator = createFadeOutAnimator(targetView, 200L);
        Animator textSizeAnimator = createSizeAnimator(collapsingView, f, f2, 200L);

        AnimatorSet animatorSet = new AnimatorSet();
        // The steps run one after another, so 200 + 200 + 1600 + 200 + 200 gives 2400 ms per
        // cycle.
        animatorSet.playSequentially(menuFadeOutAnimator, menuSizeAnimator, textAlphaAnimator, textFadeOutAnimator, textSizeAnimator);
        return animatorSet;
    }

    private static Animator createFadeOutAnimator(final View target, long d) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, StringDecoder.decodeString(new byte[]{}, 115),
                new float[]{ 1.0F, 0.0F });
        animator.setDuration(d);
        animator.setInterpolator(createPathInterpolator());
        return animator;
    }

    private static Interpolator createPathInterpolator() {
        // Cubic Bezier curve that starts at full speed and slows into the end.
        return PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f);
    }

    private Button installActionButton;
    private Button installStartButton;
    /**
     * Null until start() runs with a laid-out container, and null again after cancelAnimations().
     */
    @Nullable
    private Animator installAnimator;
    private View installContainer;

    private void initView() {
        this.installActionButton = rootView.findViewById(R.id.ksad_reward_apk_info_install_action);
        this.installStartButton = rootView.findViewById(R.id.ksad_reward_apk_info_install_start);
        this.installContainer = rootView.findViewById(R.id.ksad_reward_apk_info_install_container);
    }

    /**
     * Kept so the same instance is re-posted each cycle and can be removed by cancelAnimations().
     */
    private Runnable pendingRunnable;

    public final void start() {
        Logger.d(StringDecoder.decodeString(new byte[]{}, 245), StringDecoder.decodeString(new byte[]{}, 96));
        int h = installContainer.getHeight();
        int w = installContainer.getWidth();
        // Before layout the container reports 0, and a sequence built from that would grow views
        // to nothing. In that case start() has no effect and may be called again later.
        if (h != 0 && w != 0) {
            // Built once, so later calls reuse it and only start it when it is not already
            // running.
            if (this.installAnimator == null) {
                this.installAnimator = createCollapseSequence(this.installStartButton,
                        this.installActionButton, w, h, 1600L, 200L);
                // Restarts the sequence after a delay until cancelled.
                this.installAnimator.addListener(new AnimatorEndListener() {
                    @Override
                    public final void onAnimationEnd(Animator animator) {
                        if (cancelled) return;
                        if (pendingRunnable == null) {
                            pendingRunnable = new Runnable() {
                                @Override
                                public final void run() {
                                    // Restarts the animator that just ended, which is the one
                                    // stored when this listener was attached.
                                    animator.start();
                                }
                            };
                        }
                        HandlerHelper.postDelayed(pendingRunnable, null, 1600L);
                    }
                });
            }

            Logger.d(StringDecoder.decodeString(new byte[]{}, 102), (new StringBuilder(StringDecoder.decodeString(new byte[]{}, 231)))
                    .append(this.installAnimator.isStarted()).toString());
            if (!this.installAnimator.isStarted()) {
                Logger.d(StringDecoder.decodeString(new byte[]{}, 248), StringDecoder.decodeString(new byte[]{}, 218));
                this.installAnimator.start();
            }
            // Cleared after starting, so calling start() after markCancelled() resumes the loop.
            cancelled = false;
        }
    }

    public final void stop() {
        cancelAnimations();
    }

    public final void cancelAnimations() {
        if (this.installAnimator != null) {
            // When the animator is running, cancel() also delivers onAnimationEnd. The flag is not
            // yet set at that point, so the listener may post a restart, which is why the
            // listeners are removed and the pending runnable is dropped afterward.
            this.installAnimator.cancel();
            this.installAnimator.removeAllListeners();
            this.installAnimator = null;
            cancelled = true;
        }
        if (pendingRunnable != null) {
            HandlerHelper.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }

    public final void markCancelled() {
        // Only stops future restarts. A cycle in progress finishes and the animator stays built,
        // so a later start() can run it again.
        cancelled = true;
    }

}
