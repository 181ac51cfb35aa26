/*
 * Hosts a full-screen Tachikoma card for the reward ad inside the ksad_js_reward_card container,
 * sizing it to the screen in dp and feeding it card data and JS callbacks. onCreate finds the
 * container, registerJsHandlers wires card data, action and video playback handlers, and onBind
 * shows the card unless a render failure was recorded earlier. Playback and page-result events
 * from the card are forwarded to the shared caller context's reward listener, the monitors and
 * RewardFlowHelper. The static accessors at the end hand that shared context to the anonymous
 * handlers.
 */
package com.kwad.components.ad.reward.presenter.tkcard;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.model.RewardCardModel;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.monitor.RewardMonitor2;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.RewardFlowHelper;
import com.kwad.components.ad.reward.tk.view.TkViewController;
import com.kwad.components.core.webview.jshandler.VideoPlayStateHandler;
import com.kwad.components.core.webview.jshandler.ViewSizeHandler;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.components.core.webview.tachikoma.TkActionHandler;
import com.kwad.components.core.webview.tachikoma.TkDataHandler;
import com.kwad.components.core.webview.tachikoma.model.ActionResult;
import com.kwad.components.core.webview.tachikoma.model.CardInfo;
import com.kwad.components.core.webview.tachikoma.model.PageResultInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.common.util.ScreenUtils2;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.mvp.MvpPresenter;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.Task;
import com.app.util.StringDecoder;


public class TkCardPresenter extends TkPresenter {
  /**
   * Looked up in onCreate; setCardVisible dereferences it without a check, so onCreate must run
   * before onBind or onTkRenderFail.
   */
  private FrameLayout cardContainer;
  /**
   * Set to true on the first render failure and never cleared in this class, so later onBind calls
   * keep the broken card hidden.
   */
  private boolean renderFailed = false;

  private void setCardVisible(boolean visible) {
    this.cardContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void fillSizeData(ViewSizeHandler.SizeData sizeData) {
    // Converts pixel sizes to dp, rounding half up: a 1080 px wide screen at density 2.75 gives
    // 1080 / 2.75 + 0.5 = 393.2, stored as 393.
    float density = ScreenUtils2.getDensity(getContext());
    float screenHeight = ScreenUtils2.getScreenHeight(getContext());
    sizeData.width = (int) (ScreenUtils2.getScreenWidth(getContext()) / density + 0.5f);
    sizeData.height = (int) (screenHeight / density + 0.5f);
  }

  @Override
  public final void onTkRenderFail(TKRenderFailReason reason) {
    super.onTkRenderFail(reason);
    RewardMonitor.reportTkRenderFail(mAdTemplate, reason);
    // The failure is recorded before hiding, so a subsequent onBind will not show the card again.
    this.renderFailed = true;
    this.setCardVisible(false);
  }

  @Override
  public final void onPageResult(PageResultInfo pageResult) {
    Logger2.d(StringDecoder.decodeString(new byte[]{}, 38),
        StringDecoder.decodeString(new byte[]{}, 225) + pageResult.playedSeconds);
    // The listener and flow calls run inside a task posted to the UI thread rather than on the
    // calling thread.
    HandlerHelper.postOnUiThread(new Task() {
      @Override
      public final void doTask() {
        if (null != getCallerForSkipNull(TkCardPresenter.this)
                && getCallerForSkip(TkCardPresenter.this).rewardListener != null) {
          // Converts seconds to milliseconds; the long literal makes the product a long, so 15 s
          // becomes 15000 ms without int overflow.
          long skipTime = pageResult.playedSeconds * 1000L;
          getCallerForSkipTo(TkCardPresenter.this).rewardListener.onVideoSkipToEnd(skipTime);
        }
        // Runs whether or not a reward listener was present, so the flow still advances after a
        // skip.
        RewardFlowHelper.handleAdClick(getCallerForSkipFlow(TkCardPresenter.this));
      }
    });
  }

  @Override
  public final void registerJsHandlers(JsHandlerRegistry registry, JsBridgeContext bridgeContext) {
    super.registerJsHandlers(registry, bridgeContext);
    // Every data request from the card is answered by createDataHandler with the current
    // RewardCardModel data.
    registry.register(createDataHandler());
    registry.register(new TkActionHandler(new TkActionHandler.Listener() {
      @Override
      public final void onAction() {
        RewardCardModel.handleAction(getCallerForClose(TkCardPresenter.this).mContext);
      }
    }));
    registry.register(new VideoPlayStateHandler() {
      @Override
      public final void onPlayStart(ActionResult result) {
        super.onPlayStart(result);
        getCallerForPlayStart(TkCardPresenter.this).rewardListener.onVideoPlayStart();
        RewardMonitor2.reportPlayStart(getCallerForPlayMonitor(TkCardPresenter.this).monitorScene,
            ((MvpPresenter) getCallerForTemplate(TkCardPresenter.this)).mAdTemplate,
            getCallerForEnterTime(TkCardPresenter.this).mPageEnterTime);
      }

      @Override
      public final void onPlayError(ActionResult result) {
        super.onPlayError(result);
        long playTime = result.getPlayTime();
        // The listener receives the play time narrowed to int, while both monitor reports below
        // keep the full long value.
        getCallerForPlayError(TkCardPresenter.this).rewardListener.onVideoPlayError(result.errorCode, (int)playTime);
        RewardMonitor2.reportPlayError(getCallerForErrorMonitor(TkCardPresenter.this).monitorScene,
                ((MvpPresenter) getCallerForErrorTemplate(TkCardPresenter.this)).mAdTemplate,
                getCallerForErrorInfo(TkCardPresenter.this).playerSource, result.errorCode, playTime);
        RewardMonitor.reportVideoError(getCallerForErrorReport(TkCardPresenter.this).monitorScene, getAdTemplate(TkCardPresenter.this));
      }

      @Override
      public final void onPlayEnd(ActionResult result) {
        super.onPlayEnd(result);
        // Notifies the listener, resets the template's recorded play time to -1 and then lets
        // RewardFlowHelper continue the flow, in that order.
        getCallerForPlayEnd(TkCardPresenter.this).rewardListener.onVideoPlayEnd();
        ((MvpPresenter) getCallerForPlayEndTemplate(TkCardPresenter.this)).mAdTemplate.setmCurPlayTime(-1L);
        RewardFlowHelper.handleAdClick(getCallerForFlow(TkCardPresenter.this));
      }

      @Override
      public final void onPlayProgress(ActionResult result) {
        // After the base handling, stores the card's current play time on the ad template, so
        // readers of the template see the latest position.
        super.onPlayProgress(result);
        ((MvpPresenter) getCallerForProgress(TkCardPresenter.this)).mAdTemplate.setmCurPlayTime(result.currentPlayTime);
      }
    });
  }

  /**
   * Static accessor so the anonymous handlers can read the presenter's ad template.
   */
  public static AdTemplate getAdTemplate(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.mAdTemplate;
  }

  @Override
  public final void onBind() {
    super.onBind();
    // A card whose render has already failed stays hidden when the presenter is bound again.
    if (!this.renderFailed) {
      this.setCardVisible(true);
    }
  }

  @Override
  public final void onAdTemplateUpdate(AdTemplate adTemplate) {

  }

  @IdRes
  public int getCardViewId() {
    return R.id.ksad_js_reward_card;
  }

  /**
   * Delegates back presses to the rendered card; before the view controller exists, the press is
   * reported as not handled.
   */
  public final BackPressHandleResult handleBackPress() {
    TkViewController tkViewController = this.tkViewController;
    if (tkViewController == null) {
      return BackPressHandleResult.NOT_HANDLED;
    }
    return tkViewController.onBackPressed();
  }

  @Override
  public FrameLayout getTKContainer() {
    return this.cardContainer;
  }

  @Override
  public final boolean isFullScreenCard() {
    return true;
  }

  @Override
  public String getTKReaderScene() {
    return StringDecoder.decodeString(new byte[]{}, 207);
  }

  @Override
  public String getTkTemplateId() {
    // Reads the card template id from the ad template held by the caller context, which is
    // accessed here as an MvpPresenter.
    return AdInfoHelper2.getCardTemplateId(((MvpPresenter) callerContext).mAdTemplate);
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    // Must run before any visibility change, since setCardVisible uses this container directly.
    this.cardContainer = (FrameLayout) findViewById(this.getCardViewId());
  }

  private TkDataHandler createDataHandler() {
    return new TkDataHandler() {
      @Override
      public final void handleJsCall(String action, @NonNull JsResponseCallback callback) {
        super.handleJsCall(action, callback);
        CardInfo cardInfo = new CardInfo();
        cardInfo.data = RewardCardModel.getData();
        callback.onSuccess(cardInfo);
      }
    };
  }

  /**
   * This accessor and the ones that follow all return the same callerContext; the anonymous
   * handlers above reach the shared context through them.
   */
  public static RewardCallerContext getCallerForProgress(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForTemplate(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForPlayEndTemplate(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForPlayEnd(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForFlow(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForSkipFlow(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForSkip(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForSkipTo(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForSkipNull(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForErrorReport(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForErrorInfo(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForErrorTemplate(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForErrorMonitor(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForPlayError(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForEnterTime(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForPlayMonitor(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForPlayStart(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }

  public static RewardCallerContext getCallerForClose(TkCardPresenter tkCardPresenter) {
    return tkCardPresenter.callerContext;
  }
}
