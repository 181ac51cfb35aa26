// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.c;

public class b {
    public Object cP(int a0) { return null; }
    public Object cR(int a0) { return null; }
}
