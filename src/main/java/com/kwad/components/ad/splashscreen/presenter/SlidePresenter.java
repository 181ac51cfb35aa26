/*
 * Sets up the slide interaction of a splash ad when it is bound. It reads the slide settings from
 * the ad's matrix info, inflates the touch path view and the combo views, and starts their
 * animations. Tasks posted to the path view and the round view capture their screen positions, and
 * pathLocated and roundLocated mark when each is known so onTouchRelease can map a release into
 * screen coordinates. A slide whose straight-line length in dip reaches the convert distance
 * becomes a logged host click. A release inside the round view, or anywhere when full-area click
 * is enabled, goes through reportSlideShow. For download ads a SplashDownloadListener writes the
 * status text into the sub text view.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.splashscreen.SplashHost;
import com.kwad.components.ad.splashscreen.download.SplashDownloadListener;
import com.kwad.components.ad.splashscreen.widget.KsSlideHandView;
import com.kwad.components.ad.splashscreen.widget.KsSlideRoundView;
import com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView;
import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.sdk.core.adlog.AdLogModels;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInteractionHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.display.unit.DensityUtils;
import com.kwad.sdk.mvp.MvpPresenter;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.Task;

import com.app.util.StringDecoder;

public final class SlidePresenter extends SlideBasePresenter {
   /**
    * Created once and added to apkDownloadHelper; later binds only swap its ad template, so the
    * helper never gets a second listener.
    */
   private SplashDownloadListener slideComponent;
   private ApkDownloadHelper apkDownloadHelper;
   private AdInfo mAdInfo;
   private AdMatrixInfo.SplashSlideInfo slideInfo;
   private KsSplashSlidePathView pathView;
   private KsSlideHandView slideHandView;
   private KsSlideRoundView roundView;
   private TextView subTextView;
   /**
    * Screen position of the path view, valid only once pathLocated is true.
    */
   private float pathViewX;
   private float pathViewY;
   /**
    * Screen bounds of the round view, valid only once roundLocated is true.
    */
   private float roundViewX;
   private float roundViewY;
   private float roundViewWidth;
   private float roundViewHeight;
   /**
    * Both flags must be true before onTouchRelease hit-tests; until then a release falls through
    * to the full-click check.
    */
   private boolean roundLocated = false;
   private boolean pathLocated = false;
   /**
    * Threshold in dip, copied from slideInfo on bind and compared with the slide length.
    */
   private double slideConvertDistance;
   private View comboView;
   /**
    * Taken in onCreate, so renderDuration covers the time from creation to the UI task posted in
    * onBind.
    */
   private long mStartTime;

   @Override
   public final void onCreate() {
      super.onCreate();
      this.mStartTime = SystemClock.elapsedRealtime();
   }

   @Override
   public final void onBind() {
      super.onBind();
      MvpPresenter host = this.mHost;
      // Without a host nothing is read and no views are set up.
      if (host == null) {
         return;
      }

      this.mAdInfo = AdTemplateHelper.getAdInfo(host.mAdTemplate);
      this.apkDownloadHelper = this.mHost.mApkDownloadHelper;
      // The ad info must carry this whole chain of nested data, since no level is null-checked.
      this.slideInfo = this.mAdInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.slideInfo;
      this.slideConvertDistance = this.slideInfo.convertDistance;
      ViewStub stub = (ViewStub)this.findViewById(com.kwad.sdk.R.id.ksad_splash_slideTouchView);
      this.pathView = (KsSplashSlidePathView)(stub != null ? stub.inflate() : this.findViewById(com.kwad.sdk.R.id.ksad_splash_slideview_root));
      if (this.pathView != null) {
         this.pathView.setOnSlideTouchListener(new KsSplashSlidePathView.OnSlideTouchListener() {
            @Override
            public final void onSlide(float startX, float startY, float endX, float endY) {
               // Straight-line length: a slide from (100,400) to (400,800) gives sqrt(300² + 400²)
               // = 500 px, which is then converted to dip.
               double distance = Math.pow((double)(endX - startX), 2.0);
               distance = Math.sqrt(distance + Math.pow((double)(endY - startY), 2.0));
               float dipDistance = DensityUtils.px2dip(SlidePresenter.this.getSafeContext(), (float)distance);
               // At or beyond the convert distance the slide counts as a click, logged with the
               // slide style and the dip distance truncated to an int.
               if (dipDistance >= SlidePresenter.this.slideConvertDistance) {
                  if (SlidePresenter.this.mHost != null) {
                     SlidePresenter.this.mHost.handleClickWithLog(1, SlidePresenter.this.getSafeContext(), 153, 2, new SplashHost.LogExtraFiller() {
                        @Override
                        public final void fill(@NonNull AdLogBuilder builder) {
                           builder.setInteractionStyle(SlidePresenter.this.slideInfo.style);
                           builder.setSlideDistance((int)dipDistance);
                        }
                     });
                  }

               }
            }

            @Override
            public final void onTouchRelease(MotionEvent event) {
               // a release inside the round button counts as a click
               if (SlidePresenter.this.roundLocated && SlidePresenter.this.pathLocated) {
                  // Event coordinates are relative to the path view, so adding its screen position
                  // puts them in the round view's space; a path view at (0,200) and a touch at
                  // (150,300) give (150,500).
                  float touchX = event.getX() + SlidePresenter.this.pathViewX;
                  float touchY = event.getY() + SlidePresenter.this.pathViewY;
                  // Both edges of the bounds count as inside.
                  if (touchX >= SlidePresenter.this.roundViewX && touchX <= SlidePresenter.this.roundViewX + SlidePresenter.this.roundViewWidth) {
                     if (touchY >= SlidePresenter.this.roundViewY && touchY <= SlidePresenter.this.roundViewY + SlidePresenter.this.roundViewHeight) {
                        SlidePresenter.this.reportSlideShow();
                        return;
                     }
                  }
               }

               // Reached when either position is not yet known or the release falls outside the
               // round view.
               if (SplashHost.isFullClickEnabled(SlidePresenter.this.mAdInfo)) {
                  SlidePresenter.this.reportSlideShow();
               }

            }
         });
         // Posted so the location is read after layout; until it runs, pathLocated stays false.
         this.pathView.post(new Task() {
            @Override
            public final void doTask() {
               int[] location = new int[2];
               SlidePresenter.this.pathView.getLocationOnScreen(location);
               SlidePresenter.this.pathViewX = (float)location[0];
               SlidePresenter.this.pathViewY = (float)location[1];
               SlidePresenter.this.pathLocated = true;
            }
         });
      }

      HandlerHelper.postOnUiThread(new Task() {
         @Override
         public final void doTask() {
            SlidePresenter.this.mHost.renderDuration = SystemClock.elapsedRealtime() - SlidePresenter.this.mStartTime;
         }
      });
      this.initView();
      // Only download-type ads get the listener that rewrites the sub text.
      if (AdInfoHelper.isDownloadType(this.mAdInfo)) {
         this.bindSlideComponent();
      }

      this.showComboView();
      this.resetSlideViews();
   }

   @Nullable
   public final Context getSafeContext() {
      Context context;
      try {
         context = this.getContext();
      } catch (Throwable throwable) {
         Logger.printStackTrace(throwable);
         context = null;
      }

      Context result;
      if (context == null) {
         result = context;
         if (this.comboView != null) {
            result = this.comboView.getContext();
         }

         return result;
      } else {
         result = context;
         return result;
      }
   }

   private void initView() {
      ViewStub stub = (ViewStub)this.findViewById(com.kwad.sdk.R.id.ksad_slide_combo_layout);
      // Same stub pattern as the path view: inflate on the first bind, then look up the inflated
      // root by its id.
      this.comboView = stub != null ? stub.inflate() : this.findViewById(com.kwad.sdk.R.id.ksad_slide_combo_root);
      this.slideHandView = (KsSlideHandView)this.findViewById(com.kwad.sdk.R.id.ksad_slide_combo_slide_hand);
      this.subTextView = (TextView)this.findViewById(com.kwad.sdk.R.id.ksad_slide_combo_action_sub_text);
      this.roundView = (KsSlideRoundView)this.findViewById(com.kwad.sdk.R.id.ksad_slide_combo_round_bg);
      // subTextView and roundView are used without null checks, so the combo layout must contain
      // these ids.
      this.subTextView.setText(this.getSlideSubText());
      // Posted so that the position and size are read after layout; roundLocated marks when they
      // are ready.
      this.roundView.post(new Task() {
         @Override
         public final void doTask() {
            int[] location = new int[2];
            SlidePresenter.this.roundView.getLocationOnScreen(location);
            SlidePresenter.this.roundViewX = (float)location[0];
            SlidePresenter.this.roundViewY = (float)location[1];
            SlidePresenter.this.roundViewWidth = (float)SlidePresenter.this.roundView.getWidth();
            SlidePresenter.this.roundViewHeight = (float)SlidePresenter.this.roundView.getHeight();
            SlidePresenter.this.roundLocated = true;
         }
      });
   }

   /**
    * Returns the ad's slide subtitle when it is non-empty; otherwise one decoded default, or a
    * different decoded string if reading the subtitle throws.
    */
   private String getSlideSubText() {
      try {
         if (!TextUtils.isEmpty(AdInteractionHelper.getSlideSubTitle(this.mAdInfo))) {
            return AdInteractionHelper.getSlideSubTitle(this.mAdInfo);
         }
      } catch (Exception e) {
         return StringDecoder.decodeString(new byte[]{}, 142);
      }

      return StringDecoder.decodeString(new byte[]{}, 95);
   }

   private void showComboView() {
      if (this.comboView != null && this.mHost != null) {
         // 0 is View.VISIBLE; the show is reported with action 243 and recorded under the same
         // value.
         this.comboView.setVisibility(0);
         AdLogModels.reportAction(((MvpPresenter) this.mHost).mAdTemplate, 243, null);
         com.kwad.components.core.webview.tachikoma.monitor.ElementShowRecorder.getInstance().record(243);
      }

   }

   private void bindSlideComponent() {
      if (this.slideComponent == null) {
         // The context is taken once, when the listener is created.
         this.slideComponent = new SplashDownloadListener(this.getSafeContext(), ((MvpPresenter) this.mHost).mAdTemplate) {
            // shows the download status in the sub text
            @Override
            public final void onStatusTextChanged(String text) {
               SlidePresenter.this.subTextView.setText(text);
            }
         };
         this.apkDownloadHelper.addListener(this.slideComponent);
      } else {
         this.slideComponent.setAdTemplate(((MvpPresenter) this.mHost).mAdTemplate);
      }

   }

   /**
    * Starts the hand and round animations; onBind calls this after the combo view is shown.
    */
   private void resetSlideViews() {
      if (this.slideHandView != null) {
         this.slideHandView.playAnimation();
      }

      if (this.roundView != null) {
         this.roundView.playAnimation();
      }

   }

   private void reportSlideShow() {
      if (this.mHost != null) {
         // Sends a plain host click with source 53 and no extra log fields, unlike the slide path
         // in onBind.
         this.mHost.handleClick(1, this.getSafeContext(), 53, 2);
      }

   }
}
