// Stand-in for FeedPageInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.feed.monitor;

public class FeedPageInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String abParams;
    public int adNum;
    public int callbackType;
    public long convertDuration;
    public int expectedRenderType;
    public String extMsg;
    public long loadDataDuration;
    public int loadStatus;
    public long loadType;
    public java.util.List<com.kwad.components.ad.feed.monitor.FeedPageInfo.MaterialInfo> materialInfoList;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public long resourceLoadDuration;
    public int status;
    public int type;
    public static class MaterialInfo {
        public void parseJson(org.json.JSONObject a0) {  }
    }
    public static class a_2 extends com.kwad.sdk.core.response.base.BaseModel {
        public long creativeId;
        public int materialType;
        public String materialUrl;
    }
}
