// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.ext.b;

public class c {
    public void a(com.kwad.library.solder.lib.a.e a0, com.kwad.library.solder.lib.a.a_2 a1) {  }
    public void a(com.kwad.library.solder.lib.a.e a0, com.kwad.library.solder.lib.ext.PluginError a1) {  }
    public void d(com.kwad.library.solder.lib.a.e a0) {  }
    public void d(com.kwad.library.solder.lib.b.c a0) {  }
    public void e(com.kwad.library.solder.lib.a.e a0) {  }
    public void e(com.kwad.library.solder.lib.b.c a0) {  }
    public void f(com.kwad.library.solder.lib.a.e a0) {  }
    public void f(com.kwad.library.solder.lib.b.c a0) {  }
}
