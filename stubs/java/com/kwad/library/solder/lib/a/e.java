// Stand-in for e (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.a;

public class e extends com.kwad.library.solder.lib.b.c {
    public void bP(String a0) {  }
    public void bQ(String a0) {  }
    public void bT(int a0) {  }
    public Object getDownloadUrl() { return null; }
    public boolean isCanceled() { return false; }
    public static void j(com.kwad.library.solder.lib.ext.PluginError.UpdateError a0) {  }
    public com.kwad.library.solder.lib.PluginManager zm() { return com.kwad.library.solder.lib.PluginManager.getInstance(); }
    public Object zq() { return null; }
    public boolean zr() { return false; }
    public boolean zv() { return false; }
    public Object zw() { return null; }
    public Object zx() { return null; }
}
