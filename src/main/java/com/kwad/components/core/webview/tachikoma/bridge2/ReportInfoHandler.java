package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.ReportInfo;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI;

public final class ReportInfoHandler implements JsHandler {

    private ReportInfo reportInfo;

    public ReportInfoHandler(ReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }

    @Override
    @NonNull
    public final String getKey() {
        return I11LllILLI.I11LllILLI(new byte[]{}, 96);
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
