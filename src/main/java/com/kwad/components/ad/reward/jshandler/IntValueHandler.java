/*
 * Answers every request with a TachikomaParams that carries the integer fixed at construction, and
 * ignores the request data.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaParams;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import com.app.util.StringDecoder;

public final class IntValueHandler implements JsHandler {

	private int value;

	public IntValueHandler(int i) {
		value = i;
	}

	@Override
	public final void handle(String data, @NonNull JsResponseCallback responseCallback) {
		TachikomaParams params = new TachikomaParams();
		params.value = value;
		// Replies at once on the calling thread. A new params object is built on each call, so one
		// handler can answer repeatedly with the same value.
		responseCallback.respond(params);
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 145);
	}

	@Override
	public final void onDestroy() {

	}
}
