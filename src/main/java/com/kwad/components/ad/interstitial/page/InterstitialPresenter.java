/*
 * Holds the shared state and actions for the interstitial page presenters: the dialog, root
 * layout, video view, play config and listener lists that other presenters read and fill, plus the
 * logic that turns user clicks into logs, AdClickHandler calls and listener callbacks. Clicks
 * enter through tryHandleClick or reportAdClick; AdClickHandler's onAdClicked callback then
 * reports the touch and calls notifyProgress, which fans out to progress listeners and the app's
 * AdInteractionListener. callbackSuppressed mutes the app-facing callbacks, setAdResultData must
 * run before anything reads mAdTemplate, and release cancels pending main-thread work.
 */
package com.kwad.components.ad.interstitial.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.kwad.components.ad.interstitial.InterstitialDialog;
import com.kwad.components.ad.interstitial.config.InterstitialConfig;
import com.kwad.components.ad.interstitial.container.InterstitialContainer;
import com.kwad.components.ad.interstitial.frequency.FrequencyChecker;
import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.ad.interstitial.widget.LoadingWidget;
import com.kwad.components.core.action.download.AdClickHandler;
import com.kwad.components.core.action.download.ApkDownloadHelper;
import com.kwad.components.core.page.PageLauncher;
import com.kwad.components.core.video.VideoCallbacks;
import com.kwad.components.core.webview.tachikoma.presenter.TachikomaPresenter;
import com.kwad.components.core.widget.base.LoadingView;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.adlog.AdLogModels;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder2;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.imageloader.core.assist.FailReason;
import com.kwad.sdk.core.imageloader.core.decode.DecodedResult;
import com.kwad.sdk.core.imageloader.core.listener.ImageLoadingListener;
import com.kwad.sdk.core.imageloader.utils.BlurUtils;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdResultHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.videoview.VideoPlayerView;
import com.kwad.sdk.mvp.MvpPresenter;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.ReportMode;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwad.sdk.utils.ViewUtils;
import com.kwad.sdk.widget.KSFrameLayout;
import com.app.util.StringDecoder;

import shield.runtime.log.util.LogHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InterstitialPresenter extends MvpPresenter {
   public AdResultData mAdResultData;
   public InterstitialDialog dialog;
   @NonNull
   public KSFrameLayout rootLayout;
   @NonNull
   public KsAdVideoPlayConfig videoPlayConfig;
   public InterstitialContainer containerView;
   public boolean hasAppeared;
   public PageListener pageListener;
   public LoadingWidget loadingWidget;
   public VideoPlayerView videoView;
   /**
    * Set by launchPage after the first launch so the page opens at most once per presenter;
    * volatile so the flag written on one thread is visible on others.
    */
   public volatile boolean launched = false;
   public boolean hasClicked;
   public boolean hasFinished;
   public TachikomaPresenter tachikomaPresenter;
   public KsInterstitialAd.AdInteractionListener adInteractionListener;
   /**
    * Main-looper handler used for the delayed dismiss after a click; release removes all its
    * pending callbacks, which cancels a dismiss that has not fired yet.
    */
   private Handler mainHandler = new Handler(Looper.getMainLooper());
   public ProgressListener progressListener;
   /**
    * Copy-on-write list, so notifyProgress iterates a snapshot and a listener may add or remove
    * listeners from inside onProgress without a ConcurrentModificationException.
    */
   public List<ProgressListener> progressListeners = new CopyOnWriteArrayList<>();
   public ApkDownloadHelper mApkDownloadHelper;
   public int lastPercent = -1;
   public List<VideoCallbacks.VideoListener> videoListeners = new CopyOnWriteArrayList<>();
   /**
    * Plain list: a DismissListener must not add or remove entries from within onDismiss, since
    * notifyDismissListeners is iterating it.
    */
   public List<DismissListener> dismissListeners = new ArrayList<>();
   public boolean impressed;
   /**
    * When true, notifyProgress and notifyAdClosed skip the app's AdInteractionListener, while
    * reportTouchClick and reportTouchAction skip notifyProgress altogether, so no progress
    * listener hears those clicks.
    */
   public boolean callbackSuppressed;

   /**
    * Returns false and logs a warning when no template is set or context is null; otherwise
    * eligibility comes from AdInfoHelper applied to the template's AdInfo.
    */
   public final boolean isTemplateValid(Context context) {
      AdTemplate adTemplate = this.mAdTemplate;
      if (adTemplate != null && context != null) {
         return AdInfoHelper.isInterstitialEligible(AdTemplateHelper.getAdInfo(adTemplate));
      }

      Logger2.w(StringDecoder.decodeString(new byte[]{}, 55),
         new StringBuilder(StringDecoder.decodeString(new byte[]{}, 235)).append(this.mAdTemplate)
            .append(StringDecoder.decodeString(new byte[]{}, 186))
            .append(context).toString());
      return false;
   }

   /**
    * The duration is converted from milliseconds to seconds, so playedTime is measured in seconds:
    * a 15000 ms video gives 15.0 and a playedTime of 6 gives round(6 / 15 * 100) = 40. It returns
    * -1 when playedTime is -1 or the duration is zero.
    */
   private static int getProgressPercent(long playedTime, @NonNull AdTemplate adTemplate) {
      int percent = -1;
      if (playedTime != -1L) {
         float duration = (float)AdInfoHelper.getVideoDuration(AdTemplateHelper.getAdInfo(adTemplate)) / 1000.0F;
         if (duration != 0.0F) {
            percent = Math.round((float)playedTime / duration * 100.0F);
         }
      }

      return percent;
   }

   /**
    * -1 stands for no player, matching the -1 sentinel used by the percent helpers.
    */
   private static long getVideoPosition(@Nullable VideoPlayerView player) {
      long position;
      if (player == null) {
         position = -1L;
      } else {
         position = player.getCurrentPosition();
      }

      return position;
   }

   /**
    * Logs the action with network type 2 on Wi-Fi and 1 otherwise, marks the ad as clicked, then
    * notifies progress unless callbacks are suppressed.
    */
   private void reportTouchClick(int actionType, int clickPosition, Context context, long progressType, long progressValue) {
      AdLogModels.reportAction(this.mAdTemplate,
         new AdLogBuilder2().setActionType(actionType).setClickPosition(clickPosition)
            .setNetworkType(NetworkUtils.isWifi() ? 2 : 1).getParams(),
         null);
      this.hasClicked = true;
      if (!this.callbackSuppressed) {
         this.notifyProgress(progressType, progressValue);
      }
   }

   public static void dispatchTouchClick(InterstitialPresenter presenter, int actionType, int clickPosition, Context context,
                                         long progressType, long progressValue) {
      presenter.reportTouchClick(actionType, clickPosition, context, 6L, progressValue);
   }

   /**
    * True only for video ads while the device is not on Wi-Fi.
    */
   public static boolean canShowInterstitial(Context context, AdInfo adInfo) {
      return AdInfoHelper.isVideoAd(adInfo) && !NetworkUtils.isWifi();
   }

   /**
    * Rounds the played share of the video to a percent, e.g. position 3000 of duration 12000 gives
    * 25. A null player or zero duration gives -1.
    */
   private static int getPlayPercent(@Nullable VideoPlayerView player) {
      int percent = -1;
      if (player == null) {
         return -1;
      } else {
         long duration = player.getDuration();
         long position = player.getCurrentPosition();
         if (duration != 0L) {
            percent = Math.round((float)position / duration * 100.0F);
         }

         return percent;
      }
   }

   /**
    * Null listeners are ignored, so notifyProgress never calls onProgress on null.
    */
   public final void addProgressListener(ProgressListener listener) {
      if (listener == null) {
         return;
      }
      this.progressListeners.add(listener);
   }

   /**
    * The contains check keeps each listener once, so double registration does not double
    * callbacks.
    */
   public final void addVideoListener(VideoCallbacks.VideoListener listener) {
      if (!this.videoListeners.contains(listener)) {
         this.videoListeners.add(listener);
      }
   }

   /**
    * Does nothing when there is no view to paint or the cover image URL is empty; a failed or
    * cancelled image load leaves the background unchanged.
    */
   public final void loadBlurBackground(final Context context, AdInfo adInfo, AdTemplate adTemplate, @Nullable final View backgroundView) {
      if (backgroundView == null) {
         return;
      }
      String url = AdInfoHelper.getCoverImage(adInfo).getUrl();
      if (StringUtils.isNullString(url)) {
         return;
      }
      KSImageLoader.loadImage(url, adTemplate, KSImageLoader.IMGOPTION_NORMAL, new ImageLoadingListener() {
         @Override
         public final boolean onDecode(String imageUri, InputStream stream, DecodedResult result) {
            return false;
         }

         @Override
         public final void onLoadingCancelled(String imageUri, View view) {
         }

         @Override
         public final void onLoadingComplete(String imageUri, View view, final DecodedResult result) {
            // blurring runs off the main thread, the background is set back on the view's thread
            TaskExecutor.execute(new Task() {
               @Override
               public final void doTask() {
                  Bitmap source = result.mBitmap;
                  Logger2.d(StringDecoder.decodeString(new byte[]{}, 156), StringDecoder.decodeString(new byte[]{}, 146));
                  // Blurs the decoded cover with radius 50, then wraps it in a rounded drawable
                  // whose corner radius comes from the ksad_interstitial_icon_radius dimension.
                  Bitmap blurred = BlurUtils.stackBlur(source, 50, false);
                  Logger2.d(StringDecoder.decodeString(new byte[]{}, 205), StringDecoder.decodeString(new byte[]{}, 240));
                  float radius = context.getResources().getDimension(R.dimen.ksad_interstitial_icon_radius);
                  final RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), blurred);
                  drawable.setCornerRadius(radius);
                  backgroundView.post(new Task() {
                     @Override
                     public final void doTask() {
                        backgroundView.setBackground(drawable);
                     }
                  });
               }
            });
         }

         @Override
         public final void onLoadingFailed(String imageUri, View view, FailReason reason) {
         }

         @Override
         public final void onLoadingStarted(String imageUri, View view) {
         }
      });
   }

   /**
    * Despite the name, returns true when the container is missing or has no parent, i.e. true
    * means detached; the result is also logged.
    */
   public final boolean checkContainerAttached() {
      FrameLayout container = this.containerView;
      boolean detached;
      if (container != null && container.getParent() != null) {
         detached = false;
      } else {
         detached = true;
      }

      String tag = StringDecoder.decodeString(new byte[]{}, 239);
      LogHelper.appendAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 196)), detached, tag);
      return detached;
   }

   /**
    * The click is reported with type 1 before any check, so it is logged even when the click is
    * rejected. The click is handled when clicks are enabled in config, the source type is 1
    * (direct), skip-check is set, or it comes from play end; only then does it go to
    * AdClickHandler with the current video position. The return value tells the caller whether it
    * was handled.
    */
   public final boolean tryHandleClick(final ClickInfoBuilder clickInfo) {
      InterstitialReporter.getInstance().reportClick(this.mAdTemplate, 1L, ClickInfoBuilder.clickPositionOf(clickInfo));
      int sourceType = clickInfo.getSourceType();
      boolean handled = false;
      boolean directClick;
      if (sourceType == 1) {
         directClick = true;
      } else {
         directClick = false;
      }

      // Example: source type 2 with clicks disabled in config and neither flag set leaves handled
      // false, so only the type-1 report above is sent.
      if (InterstitialConfig.isClickEnabled() || directClick || clickInfo.isSkipCheck() || clickInfo.fromPlayEnd) {
         handled = true;
      }

      if (handled) {
         AdClickHandler.handleClick(new AdClickHandler.ClickParamsBuilder(clickInfo.getContext()).setAdTemplate(this.mAdTemplate)
            .setApkDownloadHelper(this.mApkDownloadHelper).setDirectClick(directClick).setClickType(1)
            .setClickPosition(ClickInfoBuilder.clickPositionOf(clickInfo)).setVideoPosition(getVideoPosition(this.videoView))
            .setSourceType(clickInfo.getSourceType())
            .setClickListener(new AdClickHandler.ClickListener() {
               @Override
               public final void onAdClicked() {
                  InterstitialPresenter.this.reportTouchAction(clickInfo);
                  InterstitialPresenter presenter = InterstitialPresenter.this;
                  // Dismissal needs a dialog and FrequencyChecker's consent; the video progress is
                  // reported as not closed before the dialog goes away.
                  if (presenter.dialog != null && FrequencyChecker.shouldDismissAfterClick(presenter.mAdTemplate)) {
                     presenter.reportVideoPlay(false, -1, presenter.videoView);
                     // Posting through mainHandler, 500 ms later, lets release cancel the dismiss
                     // and close callback if the presenter is torn down first.
                     InterstitialPresenter.getMainHandler(InterstitialPresenter.this).postDelayed(new Task() {
                        @Override
                        public final void doTask() {
                           InterstitialPresenter.this.dialog.dismiss();
                           InterstitialPresenter.this.notifyAdClosed();
                        }
                     }, 500L);
                  }
               }
            }));
      }

      return handled;
   }

   /**
    * Reports click type 6, then sends the click to AdClickHandler as an indirect click with source
    * type 2; once the click goes through, it is forwarded as action 9 with the same position.
    */
   public final void reportAdClick(final Context context, final int clickPosition, int extraFirst, int extraSecond) {
      InterstitialReporter.getInstance().reportClick(this.mAdTemplate, 6L, clickPosition);
      AdClickHandler.handleClick(new AdClickHandler.ClickParamsBuilder(context).setAdTemplate(this.mAdTemplate)
         .setApkDownloadHelper(this.mApkDownloadHelper).setDirectClick(false).setSourceType(2).setClickType(6)
         .setClickPosition(clickPosition).setClickListener(new AdClickHandler.ClickListener() {
            @Override
            public final void onAdClicked() {
               InterstitialPresenter.dispatchTouchClick(InterstitialPresenter.this, 9, clickPosition, context, 6L, clickPosition);
            }
         }));
   }

   /**
    * Requires dialog to be set, because its timer supplies the shown time. With a player, the live
    * position and percent are used; without one, playedTime is read in seconds against the
    * template's duration. The item type is 14 on close and 1 otherwise.
    */
   public final void reportVideoPlay(boolean isClose, int playedTime, @Nullable VideoPlayerView player) {
      InterstitialReporter.getInstance().reportVisibleState(this.mAdTemplate, ViewUtils.getVisibleState(this.rootLayout, true));
      long position;
      int percent;
      if (player != null) {
         position = getVideoPosition(player);
         percent = getPlayPercent(player);
      } else {
         position = playedTime;
         percent = getProgressPercent(position, this.mAdTemplate);
      }

      int itemType;
      if (isClose) {
         itemType = 14;
      } else {
         itemType = 1;
      }

      long shownTime = this.dialog.getTimerHelper().getTime();
      AdLogModels.reportVideoProgress(this.mAdTemplate, itemType, position, percent, shownTime, null);
   }

   public final void notifyAdClosed() {
      if (!this.callbackSuppressed) {
         KsInterstitialAd.AdInteractionListener listener = this.adInteractionListener;
         if (listener != null) {
            listener.onAdClosed();
         }
      }
   }

   /**
    * Static accessor the anonymous click listener uses to reach the private handler.
    */
   public static Handler getMainHandler(InterstitialPresenter presenter) {
      return presenter.mainHandler;
   }

   public final void launchPage(Context context, AdTemplate adTemplate) {
      if (!this.launched) {
         PageLauncher.launch(context, adTemplate);
         this.launched = true;
      }
   }

   /**
    * Order is fixed: every registered listener, then the single progressListener, then the app's
    * onAdClicked unless suppressed. Every call therefore counts as a click to the app.
    */
   public final void notifyProgress(long progressType, long progressValue) {
      for (ProgressListener listener : this.progressListeners) {
         listener.onProgress(progressType, progressValue);
      }

      ProgressListener listener = this.progressListener;
      if (listener != null) {
         listener.onProgress(progressType, progressValue);
      }

      if (!this.callbackSuppressed) {
         KsInterstitialAd.AdInteractionListener interactionListener = this.adInteractionListener;
         if (interactionListener != null) {
            interactionListener.onAdClicked();
         }
      }
   }

   public final void notifyDismissListeners() {
      for (DismissListener listener : this.dismissListeners) {
         listener.onDismiss();
      }
   }

   public final void onPageClosed() {
      PageListener listener = this.pageListener;
      if (listener != null) {
         listener.onPageClose();
      }
   }

   /**
    * Progress listeners are left registered here; only video and dismiss listeners are cleared.
    */
   @Override
   public final void release() {
      this.mainHandler.removeCallbacksAndMessages(null);
      this.videoListeners.clear();
      this.dismissListeners.clear();
      LoadingView widget = this.loadingWidget;
      if (widget != null) {
         widget.destroy();
      }
   }

   public final void removeProgressListener(ProgressListener listener) {
      if (listener == null) {
         return;
      }
      this.progressListeners.remove(listener);
   }

   public final void removeVideoListener(VideoCallbacks.VideoListener listener) {
      this.videoListeners.remove(listener);
   }

   /**
    * When the click needs no touch report and skip-check is unset, the caller's builder is changed
    * to position 153 before the click is logged. For example, position 5 is logged and passed to
    * notifyProgress as 153. Network type is 2 on Wi-Fi and 1 otherwise.
    */
   public final void reportTouchAction(ClickInfoBuilder clickInfo) {
      AdLogBuilder2 unusedBuilder = new AdLogBuilder2();
      unusedBuilder.setTouchCoords(clickInfo.getTouchCoords());
      if (!clickInfo.isTouchReportNeeded() && !ClickInfoBuilder.skipCheckOf(clickInfo)) {
         clickInfo.setClickPosition(153);
      }

      AdLogBuilder2 reportBuilder = new AdLogBuilder2().setClickPosition(clickInfo.getClickPosition())
         .setTouchCoords(clickInfo.getTouchCoords())
         .setNetworkType(NetworkUtils.isWifi() ? 2 : 1)
         .setRatio(clickInfo.getClickRatio());
      AdLogModels.reportClick(this.mAdTemplate, reportBuilder, null);
      VideoPlayerView player = this.videoView;
      if (player != null) {
         long position = getVideoPosition(player);
         int percent = getPlayPercent(this.videoView);
         unusedBuilder.setTimestamp(position);
         unusedBuilder.setPlayPercent(percent);
      }

      this.hasClicked = true;
      if (!this.callbackSuppressed) {
         // Progress type 1 carries the click position as its value.
         notifyProgress(1L, ClickInfoBuilder.clickPositionOf(clickInfo));
      }
   }

   /**
    * Keeps mAdTemplate in step with the result data; the click, report and validity methods all
    * read mAdTemplate, so this must run first.
    */
   public final void setAdResultData(AdResultData adResultData) {
      this.mAdResultData = adResultData;
      this.mAdTemplate = AdResultHelper.getAdTemplate(adResultData);
   }

   public interface DismissListener {
      void onDismiss();
   }

   public interface PageListener {
      void onPageClose();
   }

   /**
    * Fluent carrier of one click's details, which tryHandleClick and reportTouchAction read;
    * reportTouchAction may overwrite clickPosition.
    */
   public static final class ClickInfoBuilder {
      private final Context context;
      private int sourceType;
      private boolean needsTouchReport;
      private int clickPosition;
      private boolean skipCheck;
      public boolean fromPlayEnd;
      public double clickRatio;
      private ReportMode.ReportModeType touchCoords;

      public ClickInfoBuilder(Context context) {
         this.context = context;
      }

      public final boolean isSkipCheck() {
         return this.skipCheck;
      }

      public final int getClickPosition() {
         return this.clickPosition;
      }

      public final double getClickRatio() {
         return this.clickRatio;
      }

      public final Context getContext() {
         return this.context;
      }

      public static int clickPositionOf(ClickInfoBuilder clickInfo) {
         return clickInfo.clickPosition;
      }

      public final int getSourceType() {
         return this.sourceType;
      }

      public final ClickInfoBuilder setClickRatio(double clickRatio) {
         this.clickRatio = clickRatio;
         return this;
      }

      public final ClickInfoBuilder setClickPosition(int clickPosition) {
         this.clickPosition = clickPosition;
         return this;
      }

      public final ReportMode.ReportModeType getTouchCoords() {
         return this.touchCoords;
      }

      public final ClickInfoBuilder markFromPlayEnd(boolean fromPlayEnd) {
         this.fromPlayEnd = true;
         return this;
      }

      public final ClickInfoBuilder setSourceType(int sourceType) {
         this.sourceType = sourceType;
         return this;
      }

      public final ClickInfoBuilder markSkipCheck(boolean skipCheck) {
         this.skipCheck = true;
         return this;
      }

      public static boolean skipCheckOf(ClickInfoBuilder clickInfo) {
         return clickInfo.skipCheck;
      }

      public final boolean isTouchReportNeeded() {
         return this.needsTouchReport;
      }

      public final ClickInfoBuilder setNeedsTouchReport(boolean needsTouchReport) {
         this.needsTouchReport = needsTouchReport;
         return this;
      }

      public final ClickInfoBuilder setTouchCoords(ReportMode.ReportModeType touchCoords) {
         this.touchCoords = touchCoords;
         return this;
      }
   }

   /**
    * Receives the type and value pair passed to notifyProgress, e.g. type 1 with the click
    * position from reportTouchAction.
    */
   public interface ProgressListener {
      void onProgress(long progressType, long progressValue);
   }
}
