// Stand-in for ai (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ai {
    public static Object ac(java.io.File a0) { return null; }
}
