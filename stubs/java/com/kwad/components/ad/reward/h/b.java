// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.h;

public class b {
    public long ih;
    public int tA;
}
