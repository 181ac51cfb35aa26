// Stand-in for m (outside ad SDK, not available here): only the members its callers use.
package com.kwad.framework.filedownloader;

public class m {
    public static void a(com.kwad.framework.filedownloader.a_2 a0, Throwable a1) {  }
    public void c(com.kwad.framework.filedownloader.a_2 a0) {  }
}
