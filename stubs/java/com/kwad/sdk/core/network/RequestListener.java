// Stand-in for RequestListener (outside ad SDK, not available here): told how a request to the ad service ended.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.model.BaseResultData;

public interface RequestListener {
    void onError(NetRequest request, int code, String message);

    void onSuccess(NetRequest request, BaseResultData data);
}
