// Stand-in for TachikomaDataInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaDataInfo {
    public void parseJson(org.json.JSONObject a0) {  }
}
