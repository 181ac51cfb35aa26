// Stand-in for c_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial;

public class c_2 {
    public static Object Db() { return null; }
}
