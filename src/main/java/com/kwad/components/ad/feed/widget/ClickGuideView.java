/*
 * Shows a tap hint made of a hand image and two circle images, inflated from ksad_promote_ad_click
 * into this layout. startGuideAnimation builds fresh animations and starts the hand-up set. When
 * that ends, both circles grow and fade out while the hand-down set runs. Each hand-down end
 * increments the shared count field and restarts hand-up while it stays below 5. stop cancels
 * whichever of the four animations has been built.
 */
package com.kwad.components.ad.feed.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.R;
import com.kwad.sdk.context.AppEnvironment;
import com.kwad.sdk.common.ui.ScreenUtils2;
import com.app.util.StringDecoder;


/**
 * 引导点击
 */
public final class ClickGuideView extends FrameLayout {
    /**
     * These four animation fields stay null until startAnimations runs, which is why stop
     * null-checks each one.
     */
    private Animator handUpAnimator;
    private Animator handDownAnimator;
    private Animation insideCircleAnimation;
    private Animation outsideCircleAnimation;
    private ImageView handView;
    private ImageView insideCircleView;
    private ImageView outsideCircleView;
    /**
     * Counts finished hand-down runs; it starts at 0 and is never reset, so it is shared by every
     * start of this view.
     */
    private int count = 0;

    public ClickGuideView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Both private constructors end in the three-argument one, so initView runs once for any
     * instance; only the one-argument form is public.
     */
    private ClickGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, null, 0);
    }

    private ClickGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        initView(context);
    }

    /**
     * 创建手动画：上抬
     */
    private Animator createHandUpAnimator(View view) {
        // Three property animators run together on the same view for 250 ms. The first moves from
        // 0 to -10, and the other two move from 0 to minus 9.5dp converted to pixels.
        ObjectAnimator staCenterOa = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 90), 0, -10);
        ObjectAnimator staTopOa = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 114), 0, -ScreenUtils2.dip2px(getContext(), 9.5f));
        ObjectAnimator staLeftOa = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 19), 0, -ScreenUtils2.dip2px(getContext(), 9.5f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250);
        animatorSet.playTogether(staCenterOa, staTopOa, staLeftOa);
        return animatorSet;
    }

    /**
     * 创建手动画：下拉
     */
    private Animator createHandDownAnimator(View view) {
        // Plays exactly the reverse ranges of the hand-up set, so after one up-down pair the hand
        // is back at its rest values.
        ObjectAnimator staCenterOa = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 235), -10, 0);
        ObjectAnimator staTopOa = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 46), -ScreenUtils2.dip2px(getContext(), 9.5f), 0);
        ObjectAnimator staLeftOa = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 197), -ScreenUtils2.dip2px(getContext(), 9.5f), 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250);
        animatorSet.playTogether(staCenterOa, staTopOa, staLeftOa);
        return animatorSet;
    }

    /**
     * 创建缩放淡出的动画
     */
    private Animation createScaleFadeAnimation(final View targetView, final float alpha, final int size) {
        // The scale factor is size divided by a 10dp radius. For example, the inside circle gets
        // 34dp / 10dp, about 3.4 times, and the outside circle gets 50dp / 10dp, 5 times, both
        // about the view centre.
        float radius = ScreenUtils2.dip2px(getContext(), 10f);

        Animation alphaAnimation = new AlphaAnimation(alpha, 0f);

        Animation scaleAnimation = new ScaleAnimation(1f, size / radius, 1f, size / radius, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // Passing true makes the alpha and scale parts share one interpolator, and setDuration
        // here gives both of them 200 ms.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(200);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The circle is visible only while its pulse plays; onAnimationEnd hides it again.
                targetView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                targetView.setVisibility(INVISIBLE);
            }
        });

        return animationSet;
    }

    private void initView(Context context) {
        // Inflates with this view as parent, so the findViewById lookups below search the inflated
        // children.
        AppEnvironment.inflate(context, R.layout.ksad_promote_ad_click, this);

        insideCircleView = findViewById(R.id.ksad_inside_circle);
        outsideCircleView = findViewById(R.id.ksad_outside_circle);
        handView = findViewById(R.id.ksad_hand);
    }

    /**
     * Each call replaces all four fields with new objects and attaches the listeners that chain
     * them, so only the newest set is linked.
     */
    private void startAnimations() {
        // 手
        handUpAnimator = createHandUpAnimator(handView);
        handDownAnimator = createHandDownAnimator(handView);
        // 圈
        insideCircleAnimation = createScaleFadeAnimation(insideCircleView, 0.45f, ScreenUtils2.dip2px(getContext(), 34f));
        outsideCircleAnimation = createScaleFadeAnimation(outsideCircleView, 0.5f, ScreenUtils2.dip2px(getContext(), 50f));

        handUpAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 圆从开始位置扩大变透明
                insideCircleView.startAnimation(insideCircleAnimation);
                outsideCircleView.startAnimation(outsideCircleAnimation);
                // 手下拉出现
                handDownAnimator.start();
            }
        });
        handDownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Starting from 0, ends 1 to 4 restart the hand, and the fifth end stops it,
                // giving five up-down cycles. A later start begins with count already at 5, so it
                // plays a single cycle.
                count++;
                // 播完5次之后就不播了
                if (count < 5) {
                    // 手下拉到位置后，手上抬
                    handUpAnimator.start();
                }
            }
        });
    }

    public final void startGuideAnimation() {
        startAnimations();
        handUpAnimator.start();
    }

    /**
     * Safe to call before any start; in that case every field is null and nothing is cancelled.
     */
    public final void stop() {
        if (handUpAnimator != null) {
            handUpAnimator.cancel();
        }
        if (handDownAnimator != null) {
            handDownAnimator.cancel();
        }
        if (insideCircleAnimation != null) {
            insideCircleAnimation.cancel();
        }
        if (outsideCircleAnimation != null) {
            outsideCircleAnimation.cancel();
        }
    }
}
