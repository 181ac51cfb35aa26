/*
 * Runs the shake interaction of a splash ad. It inflates the shake layout and sets the action text
 * and shake style from a ShakeConfig built for the host's ad template. It also owns a
 * VisibilityMonitor whose listener is this presenter. startShakeDetect must run before
 * resumeShakeDetect, pauseShakeDetect or stopShakeDetect can do anything, because those only act
 * on an existing monitor. A detected shake is handled only when the host allows interaction and no
 * download dialog is showing: it plays the shake animation, vibrates, pauses detection, and hands
 * a click with the acceleration to the host once the animation ends. onUnbind removes the state
 * listener and releases the shake view.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.components.ad.splashscreen.ShakeConfig;
import com.kwad.components.ad.splashscreen.SplashHost;
import com.kwad.components.ad.splashscreen.SplashStateListener;
import com.kwad.components.ad.splashscreen.widget.KsShakeView;
import com.kwad.components.core.download.dialog.DownloadDialogState;
import com.kwad.sdk.core.adlog.AdLogModels;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInteractionHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.helper.SplashConfigHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.sensor.VisibilityListener;
import com.kwad.sdk.core.sensor.VisibilityMonitor;
import com.kwad.sdk.mvp.MvpPresenter;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.widget.ViewGestureHelper;
import com.kwad.sdk.widget.ViewGestureListener;

import guard.runtime.log.support.impl.LogHelper;

public final class ShakePresenter extends ShakeBasePresenter implements View.OnClickListener, SplashStateListener, VisibilityListener, ViewGestureListener {
   private TextView actionView;
   private KsShakeView shakeView;
   private ViewGroup shakeRootView;
   /**
    * Created by the first startShakeDetect and reused afterwards; while it is null, resume, pause
    * and stop do nothing.
    */
   private VisibilityMonitor shakeDetector;
   private Vibrator vibrator;
   private ShakeConfig shakeConfig;
   /**
    * Read in bindShakeConfig from the splash config; it gates only onShakeClick, while onClick and
    * onActionClick check the ad info's shake-click flag instead.
    */
   private boolean shakeEnabled;
   private long mStartTime;

   @Override
   public final void initView() {
      // The posted task runs after the root view's pending work, so renderDuration is the elapsed
      // milliseconds from here to that point; a start at 1000 and a task at 1035 give 35.
      this.mStartTime = SystemClock.elapsedRealtime();
      this.getRootView().post(new Task() {
         @Override
         public final void doTask() {
            ShakePresenter.this.mHost.renderDuration = SystemClock.elapsedRealtime() - ShakePresenter.this.mStartTime;
         }
      });
      Context context = this.getContext();
      if (context != null) {
         // vibrator stays null when there is no context; the service name comes from a decoded
         // string.
         this.vibrator = (Vibrator)context.getSystemService(StringDecoder.decodeString(new byte[]{}, 123));
      }

      // The stub exists only before its first inflate; afterwards the already inflated root is
      // looked up by its own id.
      ViewStub stub = (ViewStub)this.findViewById(com.kwad.sdk.R.id.ksad_shake_layout);
      this.shakeRootView = (ViewGroup)(stub != null ? stub.inflate() : this.findViewById(com.kwad.sdk.R.id.ksad_shake_root));
      this.actionView = (TextView)this.shakeRootView.findViewById(com.kwad.sdk.R.id.ksad_shake_action);
      this.shakeView = (KsShakeView)this.shakeRootView.findViewById(com.kwad.sdk.R.id.ksad_shake_view);
      // Taps on the shake view reach onClick below.
      this.shakeView.setOnClickListener(this);
   }

   @Override
   public final void bindShakeConfig() {
      AdInfo adInfo = AdTemplateHelper.getAdInfo(((MvpPresenter) this.mHost).mAdTemplate);
      SplashHost host = this.mHost;
      this.shakeConfig = ShakeConfig.create(host.mAdTemplate, adInfo, host.mApkDownloadHelper, 2);
      this.shakeEnabled = SplashConfigHelper.isShakeAreaClickEnabled(((MvpPresenter) this.mHost).mAdTemplate);
      // The helper is created only to wire shakeView to this presenter as gesture listener; the
      // instance itself is not stored.
      new ViewGestureHelper(this.shakeView.getContext(), this.shakeView, this);
      // Registers for splash state callbacks; onUnbind removes it again.
      this.mHost.addStateListener(this);
      if (this.actionView != null) {
         this.actionView.setText(this.shakeConfig.getActionText());
      }

      if (this.shakeView != null) {
         this.shakeView.setShakeStyle(this.shakeConfig.getShakeStyle());
      }

   }

   @Override
   public final void startShakeDetect() {
      float threshold = AdInteractionHelper.getShakeThreshold(((MvpPresenter) this.mHost).mAdTemplate);
      // A second call does not create another monitor; it only updates the threshold on the
      // existing one.
      if (this.shakeDetector == null) {
         this.shakeDetector = new VisibilityMonitor(threshold);
         this.shakeDetector.setListener(this);
      } else {
         this.shakeDetector.updateThreshold(threshold);
      }

   }

   @Override
   public final void resumeShakeDetect() {
      if (this.shakeDetector != null) {
         // Does nothing until startShakeDetect has created the monitor.
         this.shakeDetector.register(this.getContext());
      }

   }

   @Override
   public final void pauseShakeDetect() {
      if (this.shakeDetector != null) {
         // onShakeDetected calls this after a shake, so detection stays off until
         // resumeShakeDetect registers the monitor again.
         this.shakeDetector.unregister(this.getContext());
      }

   }

   @Override
   public final void stopShakeDetect() {
      if (this.shakeDetector != null) {
         // Uses the same unregister as pauseShakeDetect and keeps the monitor, so a later
         // startShakeDetect only updates its threshold.
         this.shakeDetector.unregister(this.getContext());
      }

   }

   @Override
   public final void showShakeView() {
      if (this.shakeRootView != null && this.mHost != null) {
         // Visibility 0 is View.VISIBLE; the show is reported with action 185 and recorded under
         // the same value.
         this.shakeRootView.setVisibility(0);
         AdLogModels.reportAction(((MvpPresenter) this.mHost).mAdTemplate, 185, null);
         com.kwad.components.core.webview.tachikoma.monitor.ElementShowRecorder.getInstance().record(185);
      }

   }

   @Override
   public final void reportShakeShow() {
      AdLogModels.reportEvent(((MvpPresenter) this.mHost).mAdTemplate);
   }

   @Override
   public final void updateActionText(int status, String text) {
      if (this.actionView != null) {
         // Status 2 shows the text as given; any other status puts a decoded prefix in front of
         // it.
         if (status == 2) {
            this.actionView.setText(text);
         } else {
            this.actionView.setText(StringDecoder.decodeString(new byte[]{}, 122) + text);
         }
      }

   }

   @Override
   public final void onShakeClick(View view) {
      String tag = StringDecoder.decodeString(new byte[]{}, 205);
      LogHelper.appendAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 198)), this.shakeEnabled, tag);
      // A gesture on the shake area becomes a host click only when shakeEnabled, read in
      // bindShakeConfig, is true.
      if (this.shakeEnabled) {
         if (this.mHost != null) {
            this.mHost.handleClick(1, view.getContext(), 153, 1);
         }

      }
   }

   @Override
   public final void onActionClick(View view) {
      Logger.d(StringDecoder.decodeString(new byte[]{}, 94), StringDecoder.decodeString(new byte[]{}, 171) + view);
      if (AdInteractionHelper.isShakeClickEnabled(AdTemplateHelper.getAdInfo(((MvpPresenter) this.mHost).mAdTemplate))) {
         if (this.mHost != null) {
            this.mHost.handleClick(1, this.getContext(), 158, 1);
         }

      }
   }

   @Override
   public final void onPlayProgress(int progress) {
   }

   @Override
   public final void onShakeDetected(final double acceleration) {
      // The dialog state is read first; the shake is ignored unless the host allows interaction
      // and no download dialog is showing.
      boolean dialogShowing = DownloadDialogState.isAnyShowing();
      if (this.mHost.interactionState.isInteractionAllowed()) {
         if (!dialogShowing) {
            this.shakeView.playShakeAnimation(new AnimatorListenerAdapter() {
               @Override
               public final void onAnimationEnd(Animator animator) {
                  super.onAnimationEnd(animator);
                  if (ShakePresenter.this.mHost != null) {
                     // The click is sent only after the animation ends, with the measured
                     // acceleration added to the log; the view is reset afterwards even if the
                     // host is gone.
                     ShakePresenter.this.mHost.handleClickWithLog(1, ShakePresenter.this.getContext(), 157, 2, new SplashHost.LogExtraFiller() {
                        @Override
                        public final void fill(@NonNull AdLogBuilder builder) {
                           builder.setShakeAcceleration(acceleration);
                        }
                     });
                  }

                  ShakePresenter.this.shakeView.reset();
               }
            });
            HandlerHelper.vibrate(this.getContext(), this.vibrator);
            // Detection is paused at once so that shakes during the animation are not handled
            // again; nothing in this method resumes it.
            this.pauseShakeDetect();
         }

      }
   }

   @Override
   public final void onClick(View view) {
      Logger.d(StringDecoder.decodeString(new byte[]{}, 115), StringDecoder.decodeString(new byte[]{}, 59) + view);
      // Only clicks on shakeView count; clicks from any other view are ignored.
      if (view.equals(this.shakeView)) {
         MvpPresenter host = this.mHost;
         if (host != null) {
            AdTemplate adTemplate = host.mAdTemplate;
            if (adTemplate != null && AdInteractionHelper.isShakeClickEnabled(AdTemplateHelper.getAdInfo(adTemplate))) {
               this.mHost.handleClick(1, this.getContext(), 158, 1);
            }
         }

      }
   }

   @Override
   public final void scheduleShakeReset() {
      // Posted so the reset runs on the view's queue after pending work, not immediately.
      this.shakeView.post(new Task() {
         @Override
         public final void doTask() {
            ShakePresenter.this.shakeView.reset();
         }
      });
   }

   @Override
   public final void onUnbind() {
      // The state listener is removed so no splash callbacks arrive after unbind, and then the
      // view is released.
      super.onUnbind();
      String tag = StringDecoder.decodeString(new byte[]{}, 68);
      Logger.d(tag, StringDecoder.decodeString(new byte[]{}, 249));
      if (this.mHost != null) {
         this.mHost.removeStateListener(this);
      }

      if (this.shakeView != null) {
         this.shakeView.release();
      }

   }
}
