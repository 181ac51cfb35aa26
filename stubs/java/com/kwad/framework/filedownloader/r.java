// Stand-in for r (outside ad SDK, not available here): only the members its callers use.
package com.kwad.framework.filedownloader;

public class r {
    public static void aA(Object a0) {  }
    public static Object bf(String a0) { return null; }
    public static void wV() {  }
}
