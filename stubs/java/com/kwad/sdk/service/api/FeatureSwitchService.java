// Stand-in for FeatureSwitchService (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.api;

public class FeatureSwitchService {
    public boolean isEnabled() { return false; }
}
