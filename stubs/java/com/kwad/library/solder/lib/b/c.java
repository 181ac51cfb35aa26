// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.b;

public class c {
    public int getState() { return 0; }
    public Object zm() { return null; }
    public Object zs() { return null; }
}
