// Stand-in for AdResultData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

/**
 * Holds an ad response: parseJson reads result, the two error messages and one AdTemplate per
 * adTemplateList entry, setAdTemplateList turns null into an empty list, and
 * createFromResponseJson returns null here.
 */
public class AdResultData extends BaseResultData {
    public String errorMsg;
    public int result;
    public AdGlobalConfigInfo adGlobalConfigInfo;
    public String testErrorMsg;
    public AdResultData(com.kwad.sdk.core.response.model.AdResultData a0, com.kwad.sdk.internal.api.SceneImpl a1, java.util.List a2) {}
    public AdResultData() {}
    public static com.kwad.sdk.core.response.model.AdResultData createFromResponseJson(String a0, com.kwad.sdk.internal.api.SceneImpl a1) { return null; }
    private java.util.List<com.kwad.sdk.core.response.model.AdTemplate> adTemplateList = new java.util.ArrayList<>();
    public java.util.List<com.kwad.sdk.core.response.model.AdTemplate> getAdTemplateList() { return adTemplateList; }
    public com.kwad.sdk.internal.api.SceneImpl getDefaultAdScene() { return null; }
    public long getPosId() { return 0; }
    public java.util.List<com.kwad.sdk.core.response.model.AdTemplate> getProceedTemplateList() { return null; }
    public String getResponseJson() { return null; }
    public boolean isAdResultDataEmpty() { return adTemplateList.isEmpty(); }
    /** Reads the answer under its field names; each ad template parses itself. */
    public void parseJson(org.json.JSONObject a0) {
        if (a0 == null) return;
        result = a0.optInt("result", result);
        errorMsg = a0.optString("errorMsg", errorMsg);
        testErrorMsg = a0.optString("testErrorMsg", testErrorMsg);
        org.json.JSONArray list = a0.optJSONArray("adTemplateList");
        adTemplateList = new java.util.ArrayList<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            AdTemplate template = new AdTemplate();
            template.parseJson(list.optJSONObject(i));
            adTemplateList.add(template);
        }
    }
    public void setAdSource(String a0) {  }
    public void setAdTemplateList(java.util.List a0) { adTemplateList = a0 == null ? new java.util.ArrayList<AdTemplate>() : a0; }
}
