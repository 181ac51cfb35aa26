/*
 * Parses each message into a TachikomaDataInfo and passes it to the DataListener set through
 * setCallback. Parsing happens even when no listener is set, and the result is then discarded.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaDataInfo;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonDataHandler implements JsHandler {

	private DataListener callback;

	public final void setCallback(DataListener dataListener) {
		callback = dataListener;
	}

	@Override
	public final void handle(String data, @NonNull JsResponseCallback responseCallback) {
		TachikomaDataInfo dataInfo = new TachikomaDataInfo();
		try {
			dataInfo.parseJson(new JSONObject(data));
			if (callback != null) {
				callback.onDataParsed(dataInfo);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@NonNull
	@Override
	public final String getKey() {
		return StringDecoder.decodeString(new byte[]{}, 42);
	}

	@Override
	public final void onDestroy() {
		// After this, parsed data is dropped until setCallback is called again.
		callback = null;
	}

	public interface DataListener {
		void onDataParsed(TachikomaDataInfo dataInfo);
	}
}
