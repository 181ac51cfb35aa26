/*
 * Pushes a TachikomaSceneInfo supplied by native code to the page through the BridgeHandler
 * dispatch path.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.bridge2.BridgeHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaSceneInfo;

import com.app.util.StringDecoder;

public final class PayloadHandler extends BridgeHandler {
	public final void sendPayload(TachikomaSceneInfo info) {
		super.dispatch(info);
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 59);
	}
}
