// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.a;

public class a_2 {
    public static Object a(android.content.Context a0, com.kwad.library.solder.lib.meta.b a1, com.kwad.library.solder.lib.ext.b.c a2) { return null; }
    public static com.kwad.library.b.a_2 j(android.content.Context a0, String a1) { return null; }
}
