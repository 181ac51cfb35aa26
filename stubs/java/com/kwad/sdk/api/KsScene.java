// Stand-in for KsScene (outside ad SDK, not available here): the host's description of an ad slot.
package com.kwad.sdk.api;

public class KsScene {
    private long posId;

    public void setPosId(long posId) { this.posId = posId; }

    public long getPosId() { return posId; }
}
