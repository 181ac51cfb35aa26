/*
 * Sends a TachikomaInfo2 state object to the page through the BridgeHandler dispatch path each
 * time sendState is called.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.bridge2.BridgeHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2;

import com.app.util.StringDecoder;

public final class PopupHandler extends BridgeHandler {
	public final void sendState(TachikomaInfo2 info) {
		super.dispatch(info);
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 55);
	}
}
