package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI;

public class HookHandler implements JsHandler {

    @Override
    @NonNull
    public final String getKey() {
        return I11LllILLI.I11LllILLI(new byte[]{}, 1);
    }

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        onInvoke();
    }

    public void onInvoke() {
    }

    @Override
    public final void onDestroy() {
    }
}
