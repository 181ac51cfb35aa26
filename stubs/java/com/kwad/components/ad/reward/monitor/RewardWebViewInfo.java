// Stand-in for RewardWebViewInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.monitor;

public class RewardWebViewInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public long durationMs;
    public String event;
    public String pageType;
    public String sceneId;
    public String source;
    public int status;
    public int timeType;
    public String url;
}
