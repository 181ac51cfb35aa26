/*
 * Packs a list of ad templates into an AdResultData, wraps it in an AdResultHandler.ResultWrapper
 * and dispatches it to the page.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.AdResultHandler;
import com.kwad.components.core.webview.tachikoma.bridge2.BridgeHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import com.app.util.StringDecoder;

import java.util.List;

public final class TemplateListHandler extends BridgeHandler {

	/**
	 * Each call sets the list on a fresh AdResultData, so no earlier result is reused. The list
	 * must not be null.
	 */
	public final void sendTemplates(@NonNull List<AdTemplate> list) {
		AdResultData adResultData = new AdResultData();
		adResultData.setAdTemplateList(list);
		dispatch(new AdResultHandler.ResultWrapper(adResultData));
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 47);
	}
}
