// Stand-in for FlagData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.jshandler;

public class FlagData extends com.kwad.sdk.core.response.base.BaseModel {
    public boolean enabled;
}
