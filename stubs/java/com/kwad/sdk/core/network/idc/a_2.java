// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network.idc;

public class a_2 {
    public static Object GA() { return null; }
}
