// Stand-in for ReportEvent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.report;

public class ReportEvent {
    public com.kwad.sdk.internal.api.SceneImpl adScene;
    public Object blockDuration;
    public int blockSource;
    public long blockStartTime;
    public long clickDuration;
    public Object clickSource;
    public Object clickTime;
    public Object collectedInfo;
    public int errorCode;
    public Object errorMsg;
    public Object expeTypeArray;
    public Object extraJson;
    public String flowDesc;
    public int flowLevel;
    public int flowType;
    public Object height;
    public int openType;
    public long phaseDuration;
    public long posId;
    public Object primaryInfoArray;
    public Object proxyDetail;
    public Object proxyResult;
    public Object proxyState;
    public Object proxyType;
    public Object rawContent;
    public String rawType;
    public String requestInfo;
    public boolean requestStart;
    public String resourceUrl;
    public Object secondaryInfoArray;
    public Object skipSecond;
    public long timestamp;
    public Object trace;
    public org.json.JSONArray typeList;
    public int versionCode;
    public long waitDuration;
    public int width;
    public ReportEvent(long a0) {}
    public ReportEvent(long a0, com.kwad.sdk.core.response.model.AdTemplate a1) {}
    public ReportEvent(long a0, com.kwad.sdk.core.response.model.AdTemplate a1, String a2) {}
    public ReportEvent() {}
    public void fillTemplateInfo() {  }
}
