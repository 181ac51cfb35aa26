/*
 * Invokes onTrigger for each incoming message without reading its data or answering it. Subclasses
 * supply the behaviour by overriding onTrigger, which is empty here.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

public class ResetStateHandler implements JsHandler {
	private Listener callback;

	@Override
	public final void handle(String data, @NonNull JsResponseCallback responseCallback) {
		onTrigger();
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 144);
	}

    /**
     * Runs directly on the thread that called handle; no thread switch is made.
     */
    public void onTrigger() {

    }

	@Override
	public final void onDestroy() {
		callback = null;
	}

	public interface Listener {}
}
