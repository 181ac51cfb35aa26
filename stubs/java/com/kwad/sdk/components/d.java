// Stand-in for d (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.components;

public class d {
    public static void f(java.lang.Class a0) {  }
}
