/*
 * Runs a card tip on the live-end reward page. bindViews sets up the root view and title, and it
 * routes clicks on the root to the reward context. bindData fills the title from the ad's card
 * info. playAnimation runs a move, hold and return on the root view, then tells an
 * AnimationCallback it is done. bindViews has to run before playAnimation, because the animation
 * needs the root view.
 */
package com.kwad.components.ad.reward.liveend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.Task;
import com.app.util.StringDecoder;


public final class CardTipsPresenter extends BaseLiveEndPage implements View.OnClickListener {
   private TextView titleView;
   /**
    * Gets every click on the tip's root view.
    */
   private RewardCallerContext rewardPresenter;

   public CardTipsPresenter(RewardCallerContext rewardPresenter) {
      this.rewardPresenter = rewardPresenter;
   }

   // Plays three animators one after another: a 500 ms move, a 2500 ms hold and a 500 ms return.
   private static Animator createTipsAnimator(View view) {
           if (view == null) {
         return null;
      } else {
         // The first animator targets the negative of this pixel offset, and the last one brings
         // the property back to 0.
         int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.ksad_live_card_tips_animation_y);
              // The control points (0,0) and (0.58,1) give an ease-out curve, so each move starts
              // fast and slows down.
              Interpolator interpolator = PathInterpolatorCompat.create(0.0F, 0.0F, 0.58F, 1.0F);
              AnimatorSet animatorSet = new AnimatorSet();
              ObjectAnimator startAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 98), new float[]{-dimensionPixelSize}).setDuration(500L);
         startAnimator.setInterpolator(interpolator);
              // Both values are 1.0, so nothing visible changes. This animator only holds the tip
              // in place between the two moves.
              ObjectAnimator holdAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 132), new float[]{1.0F, 1.0F}).setDuration(2500L);
              ObjectAnimator endAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 226), new float[]{0.0F}).setDuration(500L);
         endAnimator.setInterpolator(interpolator);
         // Played in sequence, the whole set lasts 500 + 2500 + 500 = 3500 ms.
         animatorSet.playSequentially(startAnimator, holdAnimator, endAnimator);
         return animatorSet;
      }
   }

   public final void playAnimation(final CardTipsPresenter.AnimationCallback callback, long delayMillis) {
           // If the root view is null, for example when bindViews never ran, the animator is null
           // and the callback fires at once.
           final Animator animator = createTipsAnimator(this.rootView);
           if (animator == null) {
         callback.onFinish();
      } else {
         // Both cancel and end report completion. On Android a cancelled animator also calls
         // onAnimationEnd, so onFinish can arrive twice.
         animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator finishedAnimator) {
               super.onAnimationCancel(finishedAnimator);
               if (callback != null) {
                  callback.onFinish();
               }

            }

            @Override
            public final void onAnimationEnd(Animator finishedAnimator) {
               super.onAnimationEnd(finishedAnimator);
               if (callback != null) {
                  callback.onFinish();
               }

            }
         });
         // The start is posted on the root view, so the animator runs on the UI thread 500 ms
         // later.
         this.rootView.postDelayed(new Task() {
            @Override
            public final void doTask() {
               animator.start();
            }
         }, 500L);
      }
   }

   @Override
   public final void bindData(LiveEndPageData pageData) {
      super.bindData(pageData);
           AdTemplate adTemplate = pageData.getAdTemplate();
      // Without a template or a title, the title keeps its layout text.
      if (adTemplate != null) {
                 String title = AdTemplateHelper.getCardInfo(adTemplate).title;
         if (title != null && this.titleView != null) {
            this.titleView.setText(title);
         }
      }

   }

   public final void bindViews(ViewGroup parent) {
      // After this call, rootView must be non-null, because the lines below use it directly.
      super.initRootView(parent, R.id.ksad_card_tips_view, R.id.ksad_card_tips_root);
      // The title is looked up only once. Later bindViews calls reuse it.
      if (this.titleView == null) {
         this.titleView = (TextView)this.rootView.findViewById(R.id.ksad_card_tips_title);
      }

      this.rootView.setOnClickListener(this);
   }

   @Override
   public final ViewGroup getRootView() {
      return this.rootView;
   }

   @Override
   public final void onClick(View view) {
      // Only clicks on the root view itself are forwarded.
      if (view.equals(this.rootView)) {
         RewardCallerContext rewardContext = this.rewardPresenter;
         rewardContext.handleClick(1, rewardContext.mContext, 1, 1);
      }

   }

   /**
    * Called when the tip animation ends, is cancelled, or cannot be built.
    */
   public interface AnimationCallback {
      void onFinish();
   }
}
