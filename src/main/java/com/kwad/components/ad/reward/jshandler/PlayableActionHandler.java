/*
 * Extends the base action handler so that one playable-ad action goes to the reward page instead
 * of the default handling. It also stamps outgoing logs with the play duration. The reward context
 * is held weakly: if it is gone, default handling runs and logs fall back to the duration passed
 * at construction. Track reports go through AdLogHelper without the incoming JSON.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.util.AdLogHelper;
import com.kwad.components.core.webview.jshandler.BaseJsHandler;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder2;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewContext;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.Task;

import com.app.util.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class PlayableActionHandler extends BaseJsHandler {
	private WeakReference<RewardCallerContext> pageRef;
	private String sourceKey;
	/**
	 * -1 marks that there is no fallback duration; only positive values are ever written to logs.
	 */
	private long durationMs = -1;

	public PlayableActionHandler(RewardCallerContext rewardCallerContext, String str, long j, WebViewContext webViewContext) {
		super(webViewContext);
		sourceKey = str;
		durationMs = j;
		if (rewardCallerContext != null) {
			pageRef = new WeakReference<>(rewardCallerContext);
		}
	}

	/**
	 * Returns true only when the params parse as JSON and the decoded key holds 18. A missing key
	 * reads as 0, and bad JSON gives false.
	 */
	private static boolean isPlayableResult(String str) {
		try {
			if (new JSONObject(str).optInt(StringDecoder.decodeString(new byte[]{}, 47)) == 18) {
				return true;
			}
		} catch (Exception unused) {
		}
		return false;
	}

	/**
	 * Static accessor that the delayed task uses to read sourceKey.
	 */
	public static String getSourceKey(PlayableActionHandler playableActionHandler) {
		return playableActionHandler.sourceKey;
	}

	// Action type 140 with a matching result is handed to the reward page after a short delay instead of the default handling.
	private boolean tryHandleAction(ActionInfo actionInfo) {
		// Every check must pass. Otherwise this returns false, and handleAction falls back to the
		// base class.
		if (actionInfo.getActionType() == 140 && ConfigManager.isPlayableActionEnabled() && isPlayableResult(actionInfo.getParams()) && pageRef != null && pageRef.get() != null) {
			RewardCallerContext context = pageRef.get();
			// The task runs on the UI thread 1500 ms later. The context was captured into a local
			// variable, so the task keeps a strong reference to it until it runs.
			HandlerHelper.runOnUiThreadDelay(new Task() {
				@Override
				public final void doTask() {
					context.onSourceAction(getSourceKey(PlayableActionHandler.this));
				}
			}, 1500);
			// Returning true suppresses the default handling, even though the page action itself
			// happens later.
			return true;
		}
		return false;
	}

	@Override
	public final void handleAction(@NonNull ActionInfo actionInfo) {
		if (!tryHandleAction(actionInfo)) {
			super.handleAction(actionInfo);
		}
	}

	@Override
	public final void fillLog(AdLogBuilder2 adLogBuilder2) {
		super.fillLog(adLogBuilder2);
		// The live play duration takes priority over the constructor value. For example, with the
		// context gone and durationMs at 3000, the timestamp is 3000, while 0 or -1 leaves
		// whatever super.fillLog set.
		if (pageRef != null && pageRef.get() != null) {
			adLogBuilder2.setTimestamp(pageRef.get().playStats.getPlayDuration());
		} else if (durationMs > 0) {
			adLogBuilder2.setTimestamp(durationMs);
		}
	}

	@Override
	public final void reportTrack(boolean z, AdTemplate adTemplate, @Nullable JSONObject jSONObject, @Nullable AdLogBuilder2 adLogBuilder2) {
		// The jSONObject argument is not passed on; null goes in its place.
		AdLogHelper.send(z, adTemplate, null, adLogBuilder2);
	}
}
