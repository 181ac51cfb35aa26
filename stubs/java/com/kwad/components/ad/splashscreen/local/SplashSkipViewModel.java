// Stand-in for SplashSkipViewModel (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.local;

public class SplashSkipViewModel extends com.kwad.sdk.core.response.base.BaseModel {
    public int skipSecond;
}
