// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.ext.b;

public class c {
    public static void a(com.kwad.library.solder.lib.a.e a0, com.kwad.library.solder.lib.a.a_2 a1) {  }
    public static void a(com.kwad.library.solder.lib.a.e a0, com.kwad.library.solder.lib.ext.PluginError a1) {  }
    public static void d(com.kwad.library.solder.lib.a.e a0) {  }
    public static void d(com.kwad.library.solder.lib.b.c a0) {  }
    public static void e(com.kwad.library.solder.lib.a.e a0) {  }
    public static void e(com.kwad.library.solder.lib.b.c a0) {  }
    public static void f(com.kwad.library.solder.lib.a.e a0) {  }
    public static void f(com.kwad.library.solder.lib.b.c a0) {  }
}
