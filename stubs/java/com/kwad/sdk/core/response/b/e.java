// Stand-in for e (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.b;

public class e {
    public static void ei(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
}
