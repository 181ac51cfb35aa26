/*
 * Handles a JS bridge request by parsing its JSON string into url, method and params fields,
 * sending a network request with them, and passing the response or error code to the callback
 * supplied with the request. The callback is kept in a field so the asynchronous result can reach
 * it later. onDestroy clears that field, and any late result is then dropped because both relay
 * paths check for null.
 */
package com.kwad.sdk.core.webview.handler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.core.webview.request.WebCardGetDataRequest;
import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;
import com.kwad.sdk.core.log.Logger2;
import com.app.util.StringDecoder;


import org.json.JSONException;
import org.json.JSONObject;

public final class DataHandler implements JsHandler {
    /**
     * Replaced on every handle call, so results of an earlier request that is still pending go to
     * the most recently supplied callback.
     */
    private JsResponseCallback callback;

    private void fetchData(GetDataParams getDataParams) {
        new WebCardGetDataRequest().request(getDataParams, new WebCardGetDataRequest.Callback() {
            @Override
            public final void onSuccess(@NonNull WebCardGetDataResponse webCardGetDataResponse) {
                if (DataHandler.this.callback != null) {
                    DataHandler.this.callback.onSuccess(webCardGetDataResponse);
                }
            }

            @Override
            public final void onError(int code, String message) {
                if (DataHandler.this.callback != null) {
                    DataHandler.this.callback.onError(code, message);
                }
            }
        });
    }

    @Override
    public final void handle(String params, @NonNull JsResponseCallback jsResponseCallback) {
        // Stored before parsing so the error branch below can report through it.
        this.callback = jsResponseCallback;
        GetDataParams getDataParams = new GetDataParams();
        try {
            getDataParams.parseJson(new JSONObject(params));
            fetchData(getDataParams);
        } catch (JSONException e) {
            if (this.callback != null) {
                this.callback.onError(-1, StringDecoder.decodeString(new byte[]{}, 110));
            }
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 207);
    }

    @Override
    public final void onDestroy() {
        this.callback = null;
    }

    @KsJson
    public static final class GetDataParams extends BaseModel implements JsonModel {
        public String url;
        public String method;
        public String params;
    }
}
