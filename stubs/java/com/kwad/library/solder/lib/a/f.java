// Stand-in for f (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.a;

public interface f {
    static com.kwad.library.solder.lib.a.f a(com.kwad.library.solder.lib.a.f.a_2 a0) { return null; }
    static boolean k(com.kwad.library.solder.lib.a.e a0) { return false; }
    public static class a_2 {
        public static void a(com.kwad.library.solder.lib.a.e a0, java.io.File a1) {  }
        public static Object e(String a0, String a1) { return null; }
        public static void e(String a0, java.lang.Throwable a1) {  }
    }
}
