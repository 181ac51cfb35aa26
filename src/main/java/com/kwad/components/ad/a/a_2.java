/*
 * Wraps an ad request model in a request whose URL comes from a static provider method.
 */
package com.kwad.components.ad.a;

import com.kwad.sdk.h_2;

import com.app.util.StringDecoder;

public final class a_2 extends com.kwad.components.core.request.a_2 {

    @Override
    public final String getUrl() {
        return h_2.Aa();
    }

    public a_2(com.kwad.components.core.request.model.a_2 adRequest) {
        super(adRequest);
        // Stamps the body with the creation time in epoch milliseconds.
        putBody(StringDecoder.decodeString(new byte[]{}, 62),
                System.currentTimeMillis());
    }
}
