// Stand-in for FuncConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.reporting;

public class FuncConfig extends com.kwad.sdk.core.response.base.BaseModel {
    public java.util.List<FuncConfig.FuncConfigItem> activityItems;
    public long byteCount;
    public long funcSwitch;
    public java.util.List<com.kwad.sdk.reporting.FuncConfig.FuncConfigItem> items;
    public java.util.List names;
    public java.util.List<com.kwad.sdk.reporting.payload.ReportPayload> payloads;
    public double sampleRate;
    public static class FuncConfigItem {
        public String className;
        public String fieldName;
        public void parseJson(org.json.JSONObject a0) {  }
    }
}
