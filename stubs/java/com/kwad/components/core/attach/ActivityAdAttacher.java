// Stand-in for ActivityAdAttacher (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.attach;

public class ActivityAdAttacher {
    public boolean attach(com.kwad.sdk.core.response.model.AdTemplate a0, com.kwad.components.core.attach.AdShowListener a1) { return false; }
}
