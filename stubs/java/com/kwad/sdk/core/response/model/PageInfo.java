// Stand-in for PageInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class PageInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int pageType;
}
