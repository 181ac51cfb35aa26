// Stand-in for FeedErrorInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.feed.monitor;

public class FeedErrorInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public long errorType;
    public long feedType;
    public long materialType;
    public long width;
}
