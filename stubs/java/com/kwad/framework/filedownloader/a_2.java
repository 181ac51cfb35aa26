// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.framework.filedownloader;

public class a_2 {
    public static Object a(com.kwad.framework.filedownloader.m a0) { return null; }
    public Object getTag() { return null; }
    public int vW() { return 0; }
}
