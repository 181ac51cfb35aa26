// Stand-in for SplashExtraDataImpl (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.internal.api;

public class SplashExtraDataImpl extends com.kwad.sdk.core.response.base.BaseModel {
    public boolean disableRotate;
    public boolean disableShake;
    public boolean disableSlide;
}
