// Stand-in for d (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.request;

public class d {
    public void onError(int a0, String a1) {  }
}
