// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.c.a;

public class a_2 {
    public static Object aZ(android.content.Context a0) { return null; }
    public static Object d(android.app.Activity a0) { return null; }
}
