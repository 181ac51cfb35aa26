package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaStateInfo;

import i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI;

public final class StateInfoHandler extends JsCallbackHandler {

    @Override
    @NonNull
    public final String getKey() {
        return I11LllILLI.I11LllILLI(new byte[]{}, 108);
    }

    public final void dispatch(TachikomaStateInfo tachikomaStateInfo) {
        super.notifyJs(tachikomaStateInfo);
    }
}
