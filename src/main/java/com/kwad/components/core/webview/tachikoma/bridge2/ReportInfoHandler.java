/*
 * Returns a fixed ReportInfo to JS. The object given at construction is sent as success on every
 * request, whatever the request string holds. When that object is null, requests are left
 * unanswered.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.ReportInfo;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import com.app.util.StringDecoder;

public final class ReportInfoHandler implements JsHandler {

    private ReportInfo reportInfo;

    public ReportInfoHandler(ReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 96);
    }

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        if (reportInfo != null) {
            jsResponseCallback.onSuccess(reportInfo);
        }
    }

    @Override
    public final void onDestroy() {

    }
}
