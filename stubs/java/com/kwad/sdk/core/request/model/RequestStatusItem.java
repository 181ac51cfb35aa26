// Stand-in for RequestStatusItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.request.model;

public class RequestStatusItem {
    public void parseJson(org.json.JSONObject a0) {  }
}
