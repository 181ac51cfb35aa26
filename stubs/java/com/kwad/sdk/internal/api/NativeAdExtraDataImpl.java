// Stand-in for NativeAdExtraDataImpl (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.internal.api;

public class NativeAdExtraDataImpl extends com.kwad.sdk.core.response.base.BaseModel {
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;
}
