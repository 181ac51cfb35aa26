/*
 * Forwards page-load status changes from the reward context's PlayableController to the page. The
 * handler registers itself as a listener at construction and relays each JsApiStatus through
 * dispatch. onDestroy unregisters it and drops the controller, so later status changes no longer
 * reach the bridge.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.JsHandlerHolder;
import com.kwad.components.core.webview.tachikoma.bridge2.BridgeHandler;

public final class PlayableHandler extends BridgeHandler implements JsHandlerHolder.OnPageLoadListener {
	@Nullable
	private PlayableController playableManager;

	public PlayableHandler(RewardCallerContext rewardCallerContext) {
		playableManager = rewardCallerContext.playableController;
		// The controller may be null, in which case no status is ever relayed.
		if (playableManager != null) {
			playableManager.addListener(this);
		}
	}

	@Override
	public final void onStatusChanged(JsHandlerHolder.JsApiStatus jsApiStatus) {
		dispatch(jsApiStatus);
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 40);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (playableManager != null) {
			playableManager.removeListener(this);
			playableManager = null;
		}
	}
}
