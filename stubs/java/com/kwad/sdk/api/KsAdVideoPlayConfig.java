// Stand-in for KsAdVideoPlayConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public boolean isVideoSoundEnable() { return false; }
}
