/*
 * Pushes a fixed DefaultInfo payload to the page through BridgeHandler.dispatch each time
 * sendDefault is called.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.bridge2.BridgeHandler;
import com.kwad.sdk.core.response.base.BaseModel;

public final class DefaultHandler extends BridgeHandler {
	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 195);
	}

	public final void sendDefault() {
		dispatch(new DefaultInfo());
	}

	@KsJson
	public static class DefaultInfo extends BaseModel {

		/**
		 * Assigned at construction, so every dispatched payload carries the same name value.
		 */
		public String name = StringDecoder.decodeString(new byte[]{}, 25);
	}
}
