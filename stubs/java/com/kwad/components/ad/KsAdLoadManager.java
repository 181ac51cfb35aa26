// Stand-in for KsAdLoadManager (outside ad SDK, not available here): sends native ad requests through AdRequester.
package com.kwad.components.ad;

import com.kwad.components.core.request.AdRequest;
import com.kwad.components.core.request.model.a_2;
import com.kwad.components.core.requester.AdRequester;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.NetRequest;
import com.kwad.sdk.core.network.RequestListener;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.BaseResultData;

import java.util.List;

public class KsAdLoadManager {
    private static final KsAdLoadManager INSTANCE = new KsAdLoadManager();

    public static KsAdLoadManager M() { return INSTANCE; }

    public void a(final a_2 request) {
        new AdRequester(request.impInfo) {
            @Override
            public NetRequest createRequest() { return buildRequest(); }

            @Override
            public AdRequest buildRequest() { return new AdRequest(request.impInfo, null, false, null); }
        }.request(new RequestListener() {
            @Override
            public void onError(NetRequest r, int code, String message) { request.listener.onError(code, message); }

            @Override
            public void onSuccess(NetRequest r, BaseResultData data) {
                AdResultData result = (AdResultData) data;
                if (result.isAdResultDataEmpty()) {
                    request.listener.onError(ErrorCodes.RESULT_DATA_EMPTY.errorCode, ErrorCodes.RESULT_DATA_EMPTY.msg);
                } else {
                    request.listener.b(result);
                }
            }
        });
    }

    /** Told of the ads handed to the host; the stand-in keeps none. */
    public void b(List<?> ads) { }
}
