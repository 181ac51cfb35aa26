/*
 * Receives a JSON message from the web page, parses it into an AffTypeInfo and hands it to the
 * listener set through setCallback. Without a listener the message is ignored and never parsed.
 * onDestroy drops the listener, so later messages are ignored the same way.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.AffTypeInfo;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionResultHandler implements JsHandler {

	private ResultListener callback;

	public final void setCallback(ResultListener resultListener) {
		callback = resultListener;
	}

	@Override
	public final void handle(String data, @NonNull JsResponseCallback responseCallback) {
		if (callback != null) {
			AffTypeInfo typeInfo = new AffTypeInfo();
			try {
				typeInfo.parseJson(new JSONObject(data));
				callback.onResult(typeInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@NonNull
	@Override
	public final String getKey() {
		// Routing key that the bridge uses to send messages to this handler.
		return StringDecoder.decodeString(new byte[]{}, 189);
	}

	@Override
	public final void onDestroy() {
		callback = null;
	}

	public interface ResultListener {
		void onResult(AffTypeInfo affTypeInfo);
	}
}
