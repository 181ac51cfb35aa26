/*
 * Drives a middle end card for a rewarded video: once extra ads arrive through the ad-load
 * callback it builds a MiddleEndCardView over the main and loaded templates, then watches playback
 * progress to slide the card up from below the screen and later grow it while the video view
 * shrinks. The status field moves from 1 (not shown) to 2 (slid in) to 3 (expanded), and status 3
 * stops any further show or expand. Timings come from the first loaded template, so progress
 * callbacks do nothing until onAdLoaded has supplied one. Views are looked up in onCreate and used
 * from onBind onward, and onUnbind undoes the registrations and the video gravity change, releases
 * the card view and cancels the show and web card animators.
 */
package com.kwad.components.ad.reward.presenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.card.RewardViewCallback;
import com.kwad.components.ad.reward.MiddleEndCardView;
import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.listener.Prioritized;
import com.kwad.components.core.scene.AdItem;
import com.kwad.components.core.scene.AdItemType;
import com.kwad.components.core.scene.AdLoader;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.video.VideoPlayListener;
import com.kwad.components.core.webview.jshandler.AggregationHandler;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.local.LocalCacheUtils;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.handler.listener.WebCardListener;
import com.kwad.sdk.core.webview.handler.template.AdTemplateConfig;
import com.kwad.sdk.ui.screen.ScreenUtils2;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

public final class MiddleEndCardPresenter extends RewardPresenter implements Prioritized, AdLoader.LoadListener, AggregationHandler.Listener {
   /**
    * Starts at 1; showEndCard sets 2 on success and hideEndCard sets 3, which onEndCardTrigger and
    * onPlayProgress both treat as final.
    */
   @RewardPreEndCardPresenter.PreEndPageStatus
   private int status = 1;
   /**
    * Used as the AnimatorSet length when the checkAndroidQ flag is true; hideDuration is used when
    * it is false.
    */
   private long showDuration = 500L;
   private long hideDuration = 50L;
   /**
    * Card heights are screen width divided by these ratios, e.g. a 1080 px wide screen gives about
    * 881 px for the first stage and about 1342 px for the second, so the second stage is taller.
    */
   private float showRatio = 1.2254902F;
   private float hideRatio = 0.80472106F;
   /**
    * Set to the negative card height when the card is shown, and reused by hideEndCard to compute
    * the expanded height.
    */
   private float slideOffset = 0.0F;
   private boolean hasAutoShown = false;
   /**
    * Both stay at -1 until the first progress callback that has a current template reads them from
    * it.
    */
   private long showTime = -1L;
   private long autoCloseTime = -1L;
   /**
    * Set when a progress-triggered show fails; nothing in this class clears it, so later progress
    * callbacks return early for the rest of the binding.
    */
   private boolean endCardBlocked;
   private FrameLayout webContainer;
   private KsLogoView logoView;
   private DetailVideoView videoView;
   // gravity of the video view before binding, restored on unbind
   private int savedVideoState;
   private AdTemplate currentTemplate;
   @Nullable
   private MiddleEndCardView middleEndCardView;
   /**
    * Loaded items, searched by creative id when the web card picks a different ad.
    */
   private List<AdItem> endCardItems;
   private View endCardContainer;
   private View webCardView;
   private ImageView blurCoverView;
   private Animator showAnimator;
   private Animator hideAnimator;
   private Animator webCardAnimator;
   private VideoPlayListener videoPlayListener = new VideoPlayListener() {
      @Override
      public final void onMediaPlayProgress(long totalTime, long currentTime) {
         MiddleEndCardPresenter.this.onPlayProgress(currentTime);
      }
   };
   private WebCardListener webCardListener = new WebCardListener() {
      @Override
      public final void onAdSelected(AdTemplateConfig webCardData) {
         // A different ad from the main template switches the caller context to the matching
         // loaded item, and no match does nothing; a null selection or the same ad runs the
         // current ad's action handler instead.
         if (webCardData != null && !AdTemplateHelper.isSameAd(MiddleEndCardPresenter.this.mAdTemplate, webCardData.creativeId, webCardData.adStyle)) {
            AdItem adItem = RewardCallerContext.findAdItem(MiddleEndCardPresenter.this.endCardItems, webCardData.creativeId);
            if (adItem != null) {
               MiddleEndCardPresenter.this.callerContext.switchAdItem(adItem);
            }

         } else {
            MiddleEndCardPresenter.this.callerContext.currentAdActionHandler.handleAction();
         }
      }
   };

   /**
    * Returns false, without animating or changing status, when the card view is missing or reports
    * it cannot show; the container is resized to its first-stage height either way.
    */
   private boolean showEndCard(boolean checkAndroidQ) {
      int endCardHeight = this.calcEndCardBottom(this.getShowHeight());
      this.setEndCardHeight(endCardHeight);
      boolean result = this.middleEndCardView != null && this.middleEndCardView.canShow();
      i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.logAppended(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 112)), result, StringDecoder.decodeString(new byte[]{}, 86));
      if (!result) {
         return false;
      } else {
         // Video target height is whatever screen height the first-stage card leaves, e.g. 2340 −
         // 881 = 1458 px on a 1080×2340 screen.
         int offset = this.calcHideOffset(this.getShowHeight());
         this.slideOffset = (float)(-endCardHeight);
         this.showAnimator = this.createSlideAnimator(true, this.slideOffset, offset, true, checkAndroidQ);
         this.showAnimator.start();
         // The web card animator runs beside the slide, not inside its AnimatorSet, so it keeps
         // its own 200 ms timing.
         this.webCardAnimator = this.createWebCardAnimator();
         this.webCardAnimator.start();
         this.status = 2;
         return true;
      }
   }

   /**
    * Grows the card from its current height to the taller second stage and shrinks the video to
    * the rest of the screen; with card height H = 881 + logo height + logo margin, targetY = 881 −
    * 1342 − H, whose absolute value is 1342 plus the logo dimensions.
    */
   private void hideEndCard(boolean checkAndroidQ) {
      float targetY = this.getShowHeight() - this.getHideHeight() + this.slideOffset;
      float endY = this.calcHideOffset(this.getHideHeight());
      this.hideAnimator = this.createSlideAnimator(false, targetY, (int)endY, false, checkAndroidQ);
      this.hideAnimator.start();
      // The current template is recorded as shown in the local cache, with init called before
      // markShown.
      LocalCacheUtils.init();
      LocalCacheUtils.markShown(this.currentTemplate);
      this.status = 3;
      if (this.middleEndCardView != null) {
         this.middleEndCardView.onExpanded();
      }

   }

   // places the end card just below the bottom edge so it can slide up into view
   private void setEndCardHeight(int endCardHeight) {
      ViewGroup.LayoutParams layoutParams = this.endCardContainer.getLayoutParams();
      FrameLayout.LayoutParams params;
      // Existing frame params are changed in place; other param types are replaced by full-width
      // frame params with the same height and negative margin.
      if (layoutParams instanceof FrameLayout.LayoutParams) {
         params = (FrameLayout.LayoutParams)layoutParams;
         params.height = endCardHeight;
         params.bottomMargin = -endCardHeight;
      } else {
         params = new FrameLayout.LayoutParams(-1, endCardHeight);
         params.height = endCardHeight;
         params.bottomMargin = -endCardHeight;
         this.endCardContainer.setLayoutParams(params);
      }

   }

   /**
    * Subtracts a card height from the screen height; the result is the target height for the video
    * view.
    */
   private int calcHideOffset(float hideHeight) {
      return (int)((float)ScreenUtils2.getScreenHeight(this.getActivity()) - hideHeight);
   }

   /**
    * Orders by plain priority difference; with getPriority fixed at 0 this presenter compares
    * equal to any other item that also reports 0.
    */
   private int comparePriority(Prioritized another) {
      return this.getPriority() - another.getPriority();
   }

   @Override
   public final int compareTo(Object another) {
      return this.comparePriority((Prioritized)another);
   }

   /**
    * Builds one AnimatorSet for either stage: the show stage animates a float property of the
    * container to targetY, the other stage animates the container's layout height, and both may
    * animate the video height toward endHeight.
    */
   private Animator createSlideAnimator(boolean isShowAnimator, float targetY, int endHeight, boolean needShowLog, boolean checkAndroidQ) {
      Logger2.d(StringDecoder.decodeString(new byte[]{}, 52), (new StringBuilder(StringDecoder.decodeString(new byte[]{}, 137))).append(targetY).append(StringDecoder.decodeString(new byte[]{}, 252)).append(endHeight).toString());
      final String propertyName;
      ValueAnimator slideAnimator;
      if (isShowAnimator) {
         propertyName = StringDecoder.decodeString(new byte[]{}, 29);
         // Only an end value is given, so the property animates from its current value.
         slideAnimator = ObjectAnimator.ofFloat(this.endCardContainer, propertyName, new float[]{targetY});
      } else {
         // Starts from the measured height and sets the same LayoutParams object every frame so
         // each step triggers a new layout.
         int startHeight = this.endCardContainer.getHeight();
         final ViewGroup.LayoutParams containerParams = this.endCardContainer.getLayoutParams();
         slideAnimator = ValueAnimator.ofFloat((float)startHeight, Math.abs(targetY));
         slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
               float value = ((Float)valueAnimator.getAnimatedValue()).floatValue();
               containerParams.height = (int)value;
               MiddleEndCardPresenter.this.endCardContainer.setLayoutParams(containerParams);
            }
         });
      }

      ObjectAnimator buttonAnimator = null;
      if (needShowLog) {
         // The logo animates from 0 to 255 only when needShowLog is set, which only the show stage
         // does.
         buttonAnimator = ObjectAnimator.ofFloat(this.logoView, StringDecoder.decodeString(new byte[]{}, 73), new float[]{0.0F, 255.0F});
      }

      // The blur cover copies each height step of the video animator so it stays the same height
      // as the video.
      final ViewGroup.LayoutParams videoLayoutParams = this.blurCoverView.getLayoutParams();
      ValueAnimator videoView = this.videoView.createHeightAnimator(this.mAdTemplate, endHeight, new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            int value = ((Integer)valueAnimator.getAnimatedValue()).intValue();
            if (videoLayoutParams != null) {
               videoLayoutParams.height = value;
               MiddleEndCardPresenter.this.blurCoverView.setLayoutParams(videoLayoutParams);
            }

         }
      });
      // When the flag is false the set lasts 50 ms and leaves out the video animator, so the video
      // height is not animated.
      long duration = checkAndroidQ ? this.showDuration : this.hideDuration;
      // Cubic-bezier control points (0, 0, 0.58, 1), the standard ease-out curve.
      Interpolator interpolator = PathInterpolatorCompat.create(0.0F, 0.0F, 0.58F, 1.0F);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.setDuration(duration);
      animatorSet.setInterpolator(interpolator);
      if (buttonAnimator != null) {
         if (checkAndroidQ) {
            animatorSet.playTogether(new Animator[]{slideAnimator, buttonAnimator, videoView});
         } else {
            animatorSet.playTogether(new Animator[]{slideAnimator, buttonAnimator});
         }

         return animatorSet;
      } else if (checkAndroidQ) {
         animatorSet.playTogether(new Animator[]{slideAnimator, videoView});
         return animatorSet;
      } else {
         animatorSet.playTogether(new Animator[]{slideAnimator});
         return animatorSet;
      }
   }

   /**
    * First-stage card height plus the logo view's height and bottom margin, so the logo fits above
    * the web content.
    */
   private int calcEndCardBottom(float endCardHeight) {
      return (int)(endCardHeight + (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.ksad_reward_middle_end_card_logo_view_height) + (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.ksad_reward_middle_end_card_logo_view_margin_bottom));
   }

   private void initMiddleEndCard(List<AdTemplate> adTemplateList) {
      // The card view is published on the caller context so other presenters can reach it.
      this.middleEndCardView = new MiddleEndCardView(adTemplateList, this.callerContext.mReportExtData, this);
      this.callerContext.middleEndCard = this.middleEndCardView;
      this.middleEndCardView.setShowLandingPage(AdInfoHelper2.shouldShowLandingPage(this.mAdTemplate));
      this.middleEndCardView.setWebCardListener(this.webCardListener);
      this.middleEndCardView.attach(this.webContainer, this.callerContext.mRootContainer, this.mAdTemplate, this.callerContext.mApkDownloadHelper, this.callerContext.mScreenOrientation);
      Logger2.d(StringDecoder.decodeString(new byte[]{}, 167), StringDecoder.decodeString(new byte[]{}, 164));
      this.middleEndCardView.setPageLoadListener(new RewardViewCallback.PageLoadListener() {
         @Override
         public final void onPageLoaded() {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 179), StringDecoder.decodeString(new byte[]{}, 168));
            // The loaded flag set here is cleared again in onUnbind.
            MiddleEndCardPresenter.this.callerContext.middleEndCardLoaded = true;
         }
      });
   }

   private void onPlayProgress(long playProgress) {
      if (this.currentTemplate != null) {
         // Both guards must pass before any timing work: a template must have been loaded and no
         // earlier show may have failed.
         if (!this.endCardBlocked) {
            // A non-positive show time is read again on each callback; e.g. show time 3000 ms with
            // a 2000 ms expand delay gives an auto-close time of 5000 ms.
            if (this.showTime <= 0L) {
               this.showTime = (long)AdInfoHelper2.getMiddleEndCardShowTime(this.currentTemplate);
               this.autoCloseTime = this.showTime + (long)AdInfoHelper2.getMiddleEndCardExpandDelay(this.currentTemplate);
            }

            long tmpShowTime = this.showTime;
            boolean logBlocked;
            // With those values, the first callback past 3000 ms slides the card in once, and a
            // failure blocks all later callbacks.
            if (tmpShowTime > 0L && !this.hasAutoShown && playProgress > tmpShowTime) {
               this.endCardBlocked = !this.showEndCard(true);
               logBlocked = this.endCardBlocked;
               i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.logAppended(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 180)), logBlocked, StringDecoder.decodeString(new byte[]{}, 24));
               if (this.endCardBlocked) {
                  return;
               }

               this.hasAutoShown = true;
            }

            logBlocked = this.status == 3;
            // In the same example, the first callback past 5000 ms expands the card, after which
            // status 3 keeps this branch from running again.
            if (this.autoCloseTime > 0L && !logBlocked && playProgress > this.autoCloseTime) {
               this.hideEndCard(true);
            }

         }
      }
   }

   private Animator createWebCardAnimator() {
      // Animates the web card view's property from 255 to 0 over 200 ms using the standard ease
      // curve (0.25, 0.1, 0.25, 1).
      String propertyName = StringDecoder.decodeString(new byte[]{}, 94);
      ObjectAnimator animator = ObjectAnimator.ofFloat(this.webCardView, propertyName, new float[]{255.0F, 0.0F});
      animator.setInterpolator(PathInterpolatorCompat.create(0.25F, 0.1F, 0.25F, 1.0F));
      animator.setDuration(200L);
      return animator;
   }

   private float getShowHeight() {
      // Depends only on screen width, so the same width always gives the same card height.
      return (float)ScreenUtils2.getScreenWidth(this.getActivity()) / this.showRatio;
   }

   private float getHideHeight() {
      return (float)ScreenUtils2.getScreenWidth(this.getActivity()) / this.hideRatio;
   }

   @Override
   public final void notifyAggregation(AdTemplate aggregationTemplate) {
      // Each aggregation template is wrapped as an AGGREGATION item and passed to the caller
      // context when one is present.
      AdItem adItem = new AdItem(aggregationTemplate, AdItemType.AGGREGATION);
      if (this.callerContext != null) {
         this.callerContext.addAggregationItem(adItem);
      }

   }

   @Override
   public final void onBind() {
      super.onBind();
      // Requires onCreate to have found the views, because the video and logo views are used
      // directly here.
      this.callerContext.videoPlayController.addPlayListener(this.videoPlayListener);
      this.callerContext.addPrioritizedListener(this);
      this.callerContext.addAdLoadListener(this);
      this.savedVideoState = ScreenUtils2.getGravity(this.videoView);
      // The old gravity is kept in savedVideoState first so onUnbind can put it back.
      ScreenUtils2.setGravity(this.videoView, 49);
      this.logoView.bindAdTemplate(this.mAdTemplate);
   }

   @Override
   public final void onEndCardTrigger() {
      // From status 1 both stages run back to back on the short timing, taking the card straight
      // to its expanded state; from status 2 only the expand runs, with the video animated.
      if (this.currentTemplate != null && this.status != 3) {
         if (this.status == 1) {
            this.showEndCard(false);
            this.hideEndCard(false);
         } else if (this.status == 2) {
            this.hideEndCard(true);
         }

      }
   }

   @Override
   public final void onAdLoaded(@Nullable List<AdItem> adItemList) {
      Logger2.d(StringDecoder.decodeString(new byte[]{}, 106), (new StringBuilder(StringDecoder.decodeString(new byte[]{}, 76))).append(adItemList).toString());
      // A null or empty list leaves everything unset, so playback never triggers the card;
      // otherwise the first item supplies the timings and the main template goes first in the
      // card's template list.
      if (adItemList != null && adItemList.size() != 0) {
         this.currentTemplate = adItemList.get(0).getAdTemplate();
         this.endCardItems = adItemList;
         List<AdTemplate> adTemplateList = new ArrayList<>();
         adTemplateList.add(this.mAdTemplate);
         adTemplateList.addAll(AdItem.toAdTemplates(adItemList));
         this.initMiddleEndCard(adTemplateList);
      }

   }

   @Override
   public final int getPriority() {
      // Constant priority, used by compareTo.
      return 0;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // Every view used later is looked up here, so this must run before onBind and the animator
      // methods.
      this.endCardContainer = this.findViewById(R.id.ksad_middle_end_card);
      this.videoView = (DetailVideoView)this.findViewById(R.id.ksad_video_player);
      this.logoView = (KsLogoView)this.findViewById(R.id.ksad_splash_logo_container);
      this.blurCoverView = (ImageView)this.findViewById(R.id.ksad_blur_video_cover);
      this.webCardView = this.findViewById(R.id.ksad_play_web_card_webView);
      this.webContainer = (FrameLayout)this.findViewById(R.id.ksad_middle_end_card_webview_container);
   }

   @Override
   public final void onError(int i, String msg) {
      // Load failures and request counts are only logged; no state changes.
      Logger2.w(StringDecoder.decodeString(new byte[]{}, 253), (new StringBuilder(StringDecoder.decodeString(new byte[]{}, 85))).append(msg).toString());
   }

   @Override
   public final void onRequestResult(int adNumber) {
      Logger2.w(StringDecoder.decodeString(new byte[]{}, 5), (new StringBuilder(StringDecoder.decodeString(new byte[]{}, 241))).append(adNumber).toString());
   }

   @Override
   public final void onUnbind() {
      super.onUnbind();
      // Clears the loaded flag before the card view is released, so the flag never stays true for
      // a released card.
      this.callerContext.middleEndCardLoaded = false;
      this.callerContext.videoPlayController.removePlayListener(this.videoPlayListener);
      this.callerContext.removePrioritizedListener(this);
      this.callerContext.removeAdLoadListener(this);
      if (this.middleEndCardView != null) {
         this.middleEndCardView.release();
      }

      if (this.webCardAnimator != null) {
         this.webCardAnimator.cancel();
      }

      if (this.videoView != null) {
         ScreenUtils2.setGravity(this.videoView, this.savedVideoState);
      }

      if (this.showAnimator != null) {
         this.showAnimator.cancel();
      }

      this.webCardAnimator = null;
      this.showAnimator = null;
   }
}
