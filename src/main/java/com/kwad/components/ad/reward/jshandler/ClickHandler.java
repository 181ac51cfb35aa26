/*
 * Relays each message from the page as a click to the registered ClickListener and discards the
 * message data. Without a listener, or after onDestroy clears it, messages are dropped.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

public final class ClickHandler implements JsHandler {
	private ClickListener callback;

	public final void setCallback(ClickListener clickListener) {
		callback = clickListener;
	}

	@Override
	public final void handle(String data, @NonNull JsResponseCallback responseCallback) {
		if (callback != null) {
			callback.onClick();
		}
	}

	@NonNull
	@Override
	public final String getKey() {
		// Key under which the bridge routes click messages here.
		return StringDecoder.decodeString(new byte[]{}, 49);
	}

	@Override
	public final void onDestroy() {
		callback = null;
	}

	public interface ClickListener {
		void onClick();
	}
}
