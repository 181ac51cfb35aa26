// Stand-in for the ad SDK's web-bridge handler contract (outside ad SDK, not available here): its handlers write either handle or handleJsCall, so handle hands on to handleJsCall.
package com.kwad.sdk.core.webview.model;

public interface JsHandler {
    String getKey();

    default void handle(String params, JsResponseCallback callback) { handleJsCall(params, callback); }

    default void handleJsCall(String params, JsResponseCallback callback) { throw new UnsupportedOperationException(getKey()); }

    default void onDestroy() {
    }
}
