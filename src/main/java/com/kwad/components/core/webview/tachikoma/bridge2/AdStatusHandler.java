/*
 * Sends ad status to JS both on request and on change. handle goes through the JsCallbackHandler
 * base and then notifies JS at once with the template's current status. update, as a
 * java.util.Observer, forwards each non-null AdStatusInfo it receives.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import com.app.util.StringDecoder;

import java.util.Observable;
import java.util.Observer;

public final class AdStatusHandler extends JsCallbackHandler implements Observer {

    private AdTemplate mAdTemplate;

    public AdStatusHandler(AdTemplate adTemplate) {
        this.mAdTemplate = adTemplate;
    }

    @Override
    public final void handle(String str, @NonNull com.kwad.sdk.core.webview.model.JsResponseCallback jsResponseCallback) {
        super.handle(str, jsResponseCallback);
        notifyJs(mAdTemplate.mAdStatusInfo);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 76);
    }

    @Override
    public final void update(Observable observable, Object obj) {
        // Any other object type from the observable fails this cast with ClassCastException; a
        // null value is ignored.
        AdStatusInfo adStatus = (AdStatusInfo) obj;
        if (adStatus != null) {
            notifyJs(adStatus);
        }
    }
}
