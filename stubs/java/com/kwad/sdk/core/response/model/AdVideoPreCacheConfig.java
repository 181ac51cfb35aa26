// Stand-in for AdVideoPreCacheConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class AdVideoPreCacheConfig extends com.kwad.sdk.core.response.base.BaseModel {
    public int adVideoPreCacheSize;
    public boolean continueLoadingAll;
}
