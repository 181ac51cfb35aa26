// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.c;

public class b {
    public b cP(int a0) { return this; }
    public b cR(int a0) { return this; }
    public b cU(int a0) { return this; }
    public b cV(int a0) { return this; }
    public b db(int a0) { return this; }
}
