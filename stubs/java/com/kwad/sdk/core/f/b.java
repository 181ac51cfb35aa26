// Stand-in for b (outside ad SDK, not available here): told of a shake and of the detector's end.
package com.kwad.sdk.core.f;

public abstract class b {
    /** A shake with this acceleration happened. */
    public void a(double acceleration) {  }

    public void bx() {  }
}
