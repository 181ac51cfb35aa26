// Stand-in for FeedSlideConf (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class FeedSlideConf extends com.kwad.sdk.core.response.base.BaseModel {
    public int maxRange;
    public int minRange;
}
