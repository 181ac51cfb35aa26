// Stand-in for bd (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class bd {
    public static void b(com.kwad.sdk.core.response.model.AdResultData a0) {  }
    public void bx() {  }
    public void doTask() {  }
}
