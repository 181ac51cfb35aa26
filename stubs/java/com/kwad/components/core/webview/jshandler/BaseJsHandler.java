// Stand-in for BaseJsHandler (outside ad SDK, not available here): handles the page's action calls and logs each as an ad log.
package com.kwad.components.core.webview.jshandler;

import com.kwad.components.ad.reward.jshandler.ActionInfo;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewContext;

import org.json.JSONObject;

public class BaseJsHandler {
    protected final WebViewContext webViewContext;

    public BaseJsHandler(WebViewContext webViewContext) { this.webViewContext = webViewContext; }

    /** The default handling: the action goes to the ad log. */
    public void handleAction(ActionInfo actionInfo) {
        AdLogBuilder2 builder = new AdLogBuilder2().setActionType(actionInfo.getActionType());
        fillLog(builder);
        reportTrack(true, null, null, builder);
    }

    public void fillLog(AdLogBuilder2 builder) {  }

    public void reportTrack(boolean success, AdTemplate adTemplate, JSONObject extra, AdLogBuilder2 builder) {  }
}
