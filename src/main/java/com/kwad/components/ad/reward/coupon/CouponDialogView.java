/*
 * Builds the coupon card shown by the dialog, fills it from the first coupon in the ad's product
 * info, and runs its timed animations. onBind() binds the texts, then posts a task that plays the
 * enter animation on the card. When that animation ends, the task reports an ad action, fades the
 * background over the configured show duration and, after the same delay, plays the exit
 * animation. The exit animation shrinks and fades the card, moves it towards targetLocation when
 * one was given, and on its end calls onDialogClose() on the listener. A click on the action
 * button calls onActionClick() separately from these timers.
 */
package com.kwad.components.ad.reward.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.reward.config.RewardConfigHelper;
import com.kwad.components.ad.reward.liveend.LiveEndPageComponent;
import com.kwad.components.ad.reward.liveend.LiveEndPageData;
import com.kwad.sdk.R;
import com.kwad.sdk.context.AppEnvironment;
import com.kwad.sdk.core.adlog.AdLogModels;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.view.utils.ScreenUtils2;
import com.app.util.StringDecoder;


public final class CouponDialogView extends LiveEndPageComponent implements View.OnClickListener {

    /**
     * Receives both the action click and the end of the exit animation; neither call is made while
     * it is null.
     */
    @Nullable
    private CouponDialogListener listener;

    /**
     * Inflated once in the constructor; getRootView() returns it so the host can use it as its
     * content view.
     */
    private final ViewGroup rootView;

    /**
     * cardView is animated by the enter and exit animations, and bgView by the background fade.
     */
    private View cardView;
    private ImageView bgView;
    private TextView titleView;
    private TextView contentView;
    private TextView descView;
    private Button actionButton;

    /**
     * Its entries are compared index by index with the card's on-screen location; if the array is
     * null or has fewer than two entries, the exit animation has no move part.
     */
    private int[] targetLocation;

    public CouponDialogView(@NonNull Context context, @Nullable ViewGroup viewGroup, @Nullable int[] location) {
        this.targetLocation = location;
        this.rootView = (ViewGroup) AppEnvironment.inflate(context, R.layout.ksad_reward_coupon_dialog, viewGroup, false);
        bindViews(rootView);
    }

    /**
     * Starts from the view's current alpha, so a view that is already partly faded keeps going
     * down to 0 over the given duration instead of jumping back to full.
     */
    private static Animator createAlphaAnimator(ImageView view, long duration) {
        float alpha = view.getAlpha();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{
        }, 204), alpha, 0.0f);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Both animators run from 0 to 1 together over 300 ms.
     */
    private static Animator createEnterAnimatorFor(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{
        }, 185), 0.0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{
        }, 123), 0.0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.playTogether(scaleX, scaleY);
        return animatorSet;
    }

    /**
     * Called once from the constructor; this component handles clicks for the action button only.
     */
    private void bindViews(ViewGroup viewGroup) {
        cardView = viewGroup.findViewById(R.id.ksad_coupon_dialog_card);
        bgView = viewGroup.findViewById(R.id.ksad_coupon_dialog_bg);
        titleView = viewGroup.findViewById(R.id.ksad_coupon_dialog_title);
        contentView = viewGroup.findViewById(R.id.ksad_coupon_dialog_content);
        descView = viewGroup.findViewById(R.id.ksad_coupon_dialog_desc);
        actionButton = viewGroup.findViewById(R.id.ksad_coupon_dialog_btn_action);
        actionButton.setOnClickListener(this);
    }

    /**
     * A null holder, returned when no coupon was found, leaves every view with the text from its
     * layout.
     */
    private void bindCoupon(CouponInfoHolder info) {
        if (info == null) {
            return;
        }
        if (titleView != null) {
            titleView.setText(info.getTitle());
        }

        if (contentView != null) {
            contentView.setText(info.buildValueSpan(rootView.getContext()));
        }
        if (descView != null) {
            descView.setText(info.getDescription());
        }
        if (actionButton != null) {
            actionButton.setText(info.getActionText());
        }
    }

    /**
     * The end listener removes itself after its first callback and then asks the listener to close
     * the dialog.
     */
    private void playExitAnimation() {
        Animator exitAnimator = createExitAnimator(cardView);
        exitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                exitAnimator.removeListener(this);
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
        exitAnimator.start();
    }

    // Shrinks and fades the card; when a target location is known, it also moves the card towards it.
    private Animator createExitAnimator(View view) {
        // Both scale animators share this easing curve; the optional move animators use a separate
        // curve.
        Interpolator scaleInterpolator = PathInterpolatorCompat.create(0.89f, 0.02f, 0.72f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{
        }, 179), 1f, 0.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{
        }, 65), 1f, 0.0f);
        scaleX.setInterpolator(scaleInterpolator);
        scaleY.setInterpolator(scaleInterpolator);

        ObjectAnimator moveX = null;
        ObjectAnimator moveY = null;

        int[] startScreenLocation;
        // The move is added only when targetLocation has at least two entries and the card's
        // screen location is known. Each end value is an offset from where the card is now: a
        // target of (100, 1800) and a card at (340, 900) give end values of -240 and 900.
        if (targetLocation != null && targetLocation.length >= 2 && (startScreenLocation = ScreenUtils2.getLocationOnScreen(
                view)) != null) {
            Interpolator moveInterpolator = PathInterpolatorCompat.create(0.33f, 0.0f, 0.83f, 1f);
            moveX = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{
            }, 49), targetLocation[0] - startScreenLocation[0]);
            moveY = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{
            }, 47), targetLocation[1] - startScreenLocation[1]);
            moveX.setInterpolator(moveInterpolator);
            moveY.setInterpolator(moveInterpolator);
        }

        // This animator goes from 1 to 1, so in the sequence below it only holds the view before
        // the fade that follows it.
        ObjectAnimator delayAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{
        }, 88), 1.f, 1.f);
        delayAnimator.setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{
        }, 98), 1.f, 0.0f);
        alphaAnimator.setDuration(200);

        AnimatorSet delayAndAlphaAnim = new AnimatorSet();
        delayAndAlphaAnim.playSequentially(delayAnimator, alphaAnimator);

        AnimatorSet animatorSet = new AnimatorSet();
        // AnimatorSet.setDuration applies this length to the child animations the set plays.
        animatorSet.setDuration(500);
        // moveX and moveY are always created together, so checking one tells whether both exist.
        if (moveX != null) {
            animatorSet.playTogether(scaleX, scaleY, delayAndAlphaAnim, moveX, moveY);
        } else {
            animatorSet.playTogether(scaleX, scaleY, delayAndAlphaAnim);
        }
        return animatorSet;
    }

    public final void setListener(@Nullable CouponDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The show duration is read once here and used both as the background fade length and as the
     * delay before the exit animation.
     */
    @Override
    public final void onBind(LiveEndPageData pageData) {
        super.onBind(pageData);
        bindCoupon(CouponInfoHolder.fromTemplate(pageData.getAdTemplate()));
        long duration = RewardConfigHelper.getCouponShowDuration();
        // Posting defers the enter animation to a later turn of the root view's message queue, so
        // it starts after the view has been handed to its window.
        rootView.post(new Task() {
            @Override
            public final void doTask() {
                final Animator enterAnimator = createEnterAnimatorFor(cardView);
                enterAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        enterAnimator.removeListener(this);

                        // This ad action is reported each time the enter animation completes,
                        // before the background fade starts.
                        AdLogModels.reportAction(pageData.getAdTemplate(), 169, null);
                        createAlphaAnimator(bgView, duration).start();
                        // Close the dialog once the background has faded out.
                        HandlerHelper.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                playExitAnimation();
                            }
                        }, null, duration);
                    }
                });
                enterAnimator.start();
            }
        });
    }

    @Override
    public final ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public final void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.equals(actionButton) && listener != null) {
            listener.onActionClick();
        }
    }

    /**
     * CouponDialogFragment implements this: onActionClick() is called for the button, and
     * onDialogClose() after the exit animation.
     */
    public interface CouponDialogListener {
        void onActionClick();

        void onDialogClose();
    }

    /**
     * Keeps the display texts of one CouponInfo, so the card can be bound from this holder alone.
     */
    public static final class CouponInfoHolder {
        private CharSequence title;
        private CharSequence value;
        private CharSequence description;
        private CharSequence actionText;

        private CouponInfoHolder(@NonNull CouponInfo couponInfo) {
            title = couponInfo.displayTitle;
            value = couponInfo.displayValue;
            // An empty displayBase gives an empty description; otherwise displayBase is passed
            // through String.format with a decoded format string.
            description = TextUtils.isEmpty(couponInfo.displayBase) ? ""
                    : String.format(StringDecoder.decodeString(new byte[]{
                    }, 195), couponInfo.displayBase);
            actionText = couponInfo.displayActionWords;
        }

        @Nullable
        public static CouponInfoHolder fromTemplate(AdTemplate template) {
            AdProductInfo info = AdInfoHelper.getAdProductInfo(AdTemplateHelper.getAdInfo(template));
            // Only the first coupon is used; a missing product info, a null list or an empty list
            // all give null.
            if (info != null && (info.couponList != null && info.couponList.size() > 0)) {
                return fromCouponInfo(info.couponList.get(0));
            }
            return null;
        }

        @Nullable
        private static CouponInfoHolder fromCouponInfo(CouponInfo info) {
            if (info == null) {
                return null;
            }
            return new CouponInfoHolder(info);
        }

        // The first character (the prefix) is drawn with its own text size.
        public final CharSequence buildValueSpan(Context context) {
            // The prefix size comes from a dimension resource that is read again on each call; the
            // rest of the text keeps the TextView's own size.
            int textSizePx = context.getResources().getDimensionPixelSize(
                    R.dimen.ksad_coupon_dialog_value_prefix_text_size);
            AbsoluteSizeSpan prefixSpan = new AbsoluteSizeSpan(textSizePx);
            SpannableString valueString = new SpannableString(new StringBuilder(StringDecoder.decodeString(new byte[]{
            }, 80)).append(value).toString());
            valueString.setSpan(prefixSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return valueString;
        }

        /**
         * The getters return the texts taken at construction, and the holder has no setters.
         */
        public final CharSequence getTitle() {
            return title;
        }

        public final CharSequence getDescription() {
            return description;
        }

        public final CharSequence getActionText() {
            return actionText;
        }
    }
}
