// Stand-in for ResourceItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.reporting.commercial.model;

public class ResourceItem extends com.kwad.sdk.core.response.base.BaseModel {
    public String key;
    public int value;
}
