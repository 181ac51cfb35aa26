/*
 * Reads a fraud-verification verdict from the page's JSON and stores it on a reward context that
 * it holds only by weak reference, so the handler does not keep that context reachable. The
 * verdict becomes a status code and a fraud code on the context. Nothing is sent back through the
 * response callback.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import com.app.util.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class FraudVerifyHandler implements JsHandler {
	private WeakReference<RewardCallerContext> pageRef;

	public FraudVerifyHandler(WeakReference<RewardCallerContext> weakReference) {
		pageRef = weakReference;
	}

	@Override
	public final void handle(String data, @NonNull JsResponseCallback responseCallback) {
		RewardCallerContext presenter = null;
		if (pageRef != null) {
			presenter = pageRef.get();
		}
		// Any exception during parsing or storing is only logged, and the response callback is
		// never invoked.
		try {
			JSONObject jSONObject = new JSONObject(data);
			FraudData fraudVerifyInfo = new FraudData();
			fraudVerifyInfo.parseJson(jSONObject);

			// 3 when the verdict is fraud, 2 otherwise
			presenter.fraudStatus = fraudVerifyInfo.fraudData.isFraud() ? 3 : 2;
			presenter.fraudCode = fraudVerifyInfo.fraudData.getCode();
		} catch (Exception e) {
			Logger2.printStackTraceOnly(e);
		}
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 204);
	}

	@Override
	public final void onDestroy() {

	}

	/**
	 * Wrapper that matches the message's top-level shape, with the verdict nested under fraudData.
	 */
	@KsJson
	public static class FraudData extends BaseModel {
		public RewardFraudVerifyRespInfo.FraudDataInfo fraudData;
	}
}
