/*
 * Forwards every incoming message to onTrigger and ignores both its data and the response
 * callback. Subclasses override onTrigger to react, because the base version is empty.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import com.app.util.StringDecoder;

public class CallbackResetHandler implements JsHandler {
	private Listener callback;

	@Override
	public final void handle(String data, @NonNull JsResponseCallback responseCallback) {
		onTrigger();
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 146);
	}

    /**
     * Called directly from handle, so it runs on whatever thread delivered the message.
     */
    public void onTrigger() {

    }

	@Override
	public final void onDestroy() {
		callback = null;
	}

	public interface Listener {}
}
