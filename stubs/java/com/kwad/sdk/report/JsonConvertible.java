// Stand-in for JsonConvertible (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.report;

public interface JsonConvertible {
    org.json.JSONObject toJson();
}
