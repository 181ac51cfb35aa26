// Stand-in for the ad SDK's converter contract in its short-named form (outside ad SDK, not available here): a parses, b serialises.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 {
    void a(b_2 model, JSONObject json);

    JSONObject b(b_2 model, JSONObject json);
}
