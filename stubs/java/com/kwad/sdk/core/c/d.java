// Stand-in for d (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.c;

public class d {
    public static void b(Object a0) {  }
    public void onActivityDestroyed(android.app.Activity a0) {  }
}
