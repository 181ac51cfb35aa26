// Stand-in for the ad SDK's JSON model contract (outside ad SDK, not available here).
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
