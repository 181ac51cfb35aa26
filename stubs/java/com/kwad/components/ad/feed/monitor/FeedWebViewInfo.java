// Stand-in for FeedWebViewInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.feed.monitor;

public class FeedWebViewInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public long durationMs;
    public String event;
    public String sceneId;
    public int timeType;
    public String url;
}
