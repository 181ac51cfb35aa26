/*
 * Opens the ad's follow-up page when the web page asks for it. It chooses between the reward
 * flow's native end page and a web view activity for the ad template, based on a flag in the
 * message. The Android context, the reward caller context and the template are captured at
 * construction and cleared together by onDestroy.
 */
package com.kwad.components.ad.reward.jshandler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.presenter.RewardFlowHelper;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class OpenPageHandler implements JsHandler {

	private Context mContext;

	private RewardCallerContext presenter;
	private AdTemplate mAdTemplate;

	/**
	 * The template is read from the caller context once, here, so later changes to that context's
	 * mAdTemplate are not seen by this handler.
	 */
	public OpenPageHandler(Context context, RewardCallerContext rewardCallerContext) {
		mContext = context;
		mAdTemplate = rewardCallerContext.mAdTemplate;
		presenter = rewardCallerContext;
	}

	/**
	 * For example, useNativeRoute true shows the end page through RewardFlowHelper. False, which
	 * is the field's default, launches the web activity with the stored template.
	 */
	private void openAdPage(RewardFlagInfo rewardFlagInfo) {
		if (rewardFlagInfo.useNativeRoute) {
			RewardFlowHelper.showEndPage(presenter);
		} else {
			AdWebViewActivityProxy.launch(mContext, mAdTemplate);
		}
	}

	@Override
	public final void handle(String data, @NonNull JsResponseCallback responseCallback) {

		try {
			JSONObject jSONObject = new JSONObject(data);
			RewardFlagInfo rewardFlagInfo = new RewardFlagInfo();
			rewardFlagInfo.parseJson(jSONObject);
			openAdPage(rewardFlagInfo);
		} catch (Exception e) {
			Logger2.printStackTraceOnly(e);
		}
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 206);
	}

	@Override
	public final void onDestroy() {
		presenter = null;
		mContext = null;
		mAdTemplate = null;
	}

	/**
	 * Message model holding the route choice.
	 */
	@KsJson
	public static class RewardFlagInfo extends BaseModel {
		public boolean useNativeRoute;
	}
}
