/*
 * Extracts one integer from the page's JSON message and passes it to the IntListener given at
 * construction. onDestroy clears the listener, so later messages are ignored.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import com.app.util.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntCallbackHandler implements JsHandler {

	private IntListener callback;

	public IntCallbackHandler(IntListener intListener) {
		callback = intListener;
	}

	@Override
	public final void handle(String data, @NonNull JsResponseCallback responseCallback) {
		if (callback != null) {
			// Starts at 0, so malformed JSON still reaches the listener with 0. optInt also yields
			// 0 when the key is missing or its value is not numeric.
			int value = 0;
			try {
				value = new JSONObject(data).optInt(StringDecoder.decodeString(new byte[]{}, 18));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			callback.onIntResult(value);
		}
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 100);
	}

	@Override
	public final void onDestroy() {
		callback = null;
	}

	public interface IntListener {
		void onIntResult(int i);
	}
}
