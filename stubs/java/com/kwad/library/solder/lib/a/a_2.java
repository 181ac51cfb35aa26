// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.a;

public class a_2 {
    public a_2(String a0) {}
    public a_2() {}
    public void h(android.content.Context a0, String a1) {  }
}
