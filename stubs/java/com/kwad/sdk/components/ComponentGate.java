// Stand-in for ComponentGate (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.components;

public class ComponentGate {
    public static boolean isBlocked(String a0) { return false; }
}
