// Stand-in for n (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.animation;

public class n {
    public static boolean sL() { return false; }
}
