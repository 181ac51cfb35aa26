/*
 * Connects the reward dialog's JS bridge to its RewardController. registerHandlers adds two
 * handlers. One forwards reward results from the page to the controller through onRewardEvent. The
 * other, when the page registers a callback with one particular name, sends the current reward
 * status and subscribes that handler to later status changes. createPresenter casts the base
 * controller and caches it in taskManager, and onRewardEvent and onTemplateBound do nothing until
 * it is set.
 */
package com.kwad.components.ad.reward.dialog;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.callback.RewardConfigInfo;
import com.kwad.components.ad.reward.callback.RewardResultJsHandler;
import com.kwad.components.ad.reward.callback.RewardResultListener;
import com.kwad.components.ad.reward.callback.RewardStateManager;
import com.kwad.components.core.webview.jshandler.JsCallbackHandler;
import com.kwad.components.core.webview.jshandler.JsCallbackListener;
import com.kwad.components.core.webview.tachikoma.TachikomaHelper;
import com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogHandler;
import com.kwad.sdk.components.JsBridge;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.WebViewContext;
import com.kwad.sdk.core.webview.jsbridge.model.TemplateConfig;
import com.app.util.StringDecoder;


public final class RewardDialogBridge extends TachikomaDialogHandler implements RewardEventHandler {

    /**
     * Assigned only in createPresenter; any reward event that arrives before then is dropped by
     * the null check.
     */
    private RewardController taskManager;

    public final void onRewardEvent(RewardConfigInfo event) {
        // 转发奖励结果
        if (taskManager != null) {
            taskManager.dispatchRewardEvent(event);
        }
    }

    @Override
    public final void registerHandlers(JsBridge ksJSADWebView, WebViewContext adWebViewContext) {
        super.registerHandlers(ksJSADWebView, adWebViewContext);
        ksJSADWebView.addJsHandler(new RewardResultJsHandler(new RewardResultListener() {
            @Override
            public final void onRewardResult(RewardConfigInfo info) {
                // Logs the reported reward status before forwarding, so the log shows each result
                // the page sends.
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 69),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 234)).append(info.getRewardStatus()).toString());
                RewardDialogBridge.this.onRewardEvent(info);
            }
        }));
        ksJSADWebView.addJsHandler(new JsCallbackHandler(new JsCallbackListener() {
            @Override
            public final void onCallbackRegistered(JsCallbackHandler handler, String callbackName) {
                // Only a callback registered under this one name is wired to reward status;
                // callbacks with other names are ignored.
                if (TextUtils.equals(callbackName, StringDecoder.decodeString(new byte[]{}, 88))) {
                    // The current status is sent first and the handler is subscribed after, so a
                    // page that registers late still gets the present state before any updates.
                    handler.callJs(RewardStateManager.getInstance().getOrCreateStatus());
                    RewardStateManager.getInstance().addListener(handler);
                }
            }
        }));

    }

    @Override
    public final void onTemplateBound(@Nullable TemplateConfig adTemplateConfig) {
        super.onTemplateBound(adTemplateConfig);
        // Once the template is bound, the caller context's play controller is told that the dialog
        // is ready; this is skipped if no presenter has been created yet.
        if (taskManager != null && taskManager.getCallerContext() != null) {
            taskManager.getCallerContext().playController.notifyReady();
        }
    }

    @Override
    public final TachikomaHelper createPresenter() {
        // The cast only succeeds because RewardDialog.createController returns a RewardController;
        // any other controller throws ClassCastException here.
        taskManager = (RewardController) controller;
        return new RewardDialogPresenter(taskManager.getCallerContext(), taskManager.playDuration, getContext());
    }
}
