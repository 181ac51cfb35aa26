// Stand-in for i (outside ad SDK, not available here): the stats of one request as the network listener gets them.
package com.kwad.sdk.core.network;

import org.json.JSONException;
import org.json.JSONObject;

public class i extends com.kwad.sdk.commercial.c.a_2 {
    public String aBO;
    public int aBP;
    public String host;
    public int httpCode;
    public String url;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("host", host);
            json.put("httpCode", httpCode);
            json.put("requestId", aBO);
            json.put("errorFlag", aBP);
            json.put("errorMsg", errorMsg);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
