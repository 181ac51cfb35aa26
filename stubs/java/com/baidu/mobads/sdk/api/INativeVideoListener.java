// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the members the ad loaders call.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();
    void onPause();
    void onResume();
    void onCompletion();
    void onError();
}
