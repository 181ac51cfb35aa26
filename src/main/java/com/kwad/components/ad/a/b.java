/*
 * Builds a network request whose body carries a string and a list of strings, plus a fixed set of
 * base body fields and no base headers.
 */
package com.kwad.components.ad.a;

import com.kwad.sdk.core.network.b_2;
import com.kwad.sdk.h_2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.a.f;
import com.app.util.StringDecoder;


import java.util.List;

import org.json.JSONArray;

public final class b extends b_2 {

    /**
     * Left empty so no shared base headers are attached to this request.
     */
    @Override
    public final void buildBaseHeader() {
    }

    @Override
    public final void buildBaseBody() {
        putBody(StringDecoder.decodeString(new byte[]{}, 218),
                StringDecoder.decodeString(new byte[]{}, 85));
        putBody(StringDecoder.decodeString(new byte[]{}, 30),
                StringDecoder.decodeString(new byte[]{}, 115));
        putBody(StringDecoder.decodeString(new byte[]{}, 217),
                3037200);
        // The API version name and code are looked up from the service registered for f.class each
        // time the base body is built.
        putBody(StringDecoder.decodeString(new byte[]{}, 123),
                ServiceProvider.get(f.class).getApiVersion());
        putBody(StringDecoder.decodeString(new byte[]{}, 46),
                ServiceProvider.get(f.class).getApiVersionCode());
        putBody(StringDecoder.decodeString(new byte[]{}, 227),
                1);
    }

    @Override
    public final String getUrl() {
        return h_2.Ab();
    }

    public b(String str, List<String> list) {
        putBody(StringDecoder.decodeString(new byte[]{}, 255), str);

        // Wrapping the list in a JSONArray puts its elements into the body as a single array
        // value.
        JSONArray jsonArray = new JSONArray(list);
        putBody(StringDecoder.decodeString(new byte[]{}, 25), jsonArray);
    }
}
