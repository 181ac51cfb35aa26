// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.e.a;

public class b {
    public static void fz() {  }
    public void ol() {  }
}
