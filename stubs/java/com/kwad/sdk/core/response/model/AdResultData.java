// Stand-in for AdResultData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class AdResultData extends BaseResultData {
    public String errorMsg;
    public int result;
    public AdGlobalConfigInfo adGlobalConfigInfo;
    public String testErrorMsg;
    public AdResultData(com.kwad.sdk.core.response.model.AdResultData a0, com.kwad.sdk.internal.api.SceneImpl a1, java.util.List a2) {}
    public AdResultData() {}
    public static com.kwad.sdk.core.response.model.AdResultData createFromResponseJson(String a0, com.kwad.sdk.internal.api.SceneImpl a1) { return null; }
    public java.util.List<com.kwad.sdk.core.response.model.AdTemplate> getAdTemplateList() { return null; }
    public com.kwad.sdk.internal.api.SceneImpl getDefaultAdScene() { return null; }
    public long getPosId() { return 0; }
    public java.util.List<com.kwad.sdk.core.response.model.AdTemplate> getProceedTemplateList() { return null; }
    public String getResponseJson() { return null; }
    public boolean isAdResultDataEmpty() { return false; }
    public void parseJson(org.json.JSONObject a0) {  }
    public void setAdSource(String a0) {  }
    public void setAdTemplateList(java.util.List a0) {  }
}
