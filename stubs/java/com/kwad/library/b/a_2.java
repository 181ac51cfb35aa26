// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.b;

public class a_2 {
    public java.lang.ClassLoader yV() { return null; }
}
