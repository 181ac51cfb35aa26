// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.install;

public class c {
    public static Object a(java.io.File a0, String a1, java.io.File a2) { return null; }
    public static Object b(java.io.File a0, java.io.File a1) { return null; }
}
