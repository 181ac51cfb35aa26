// Stand-in for AppIconService (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.modules;

public class AppIconService {
    public void download(boolean a0, String a1, String a2, String a3) {  }
    public java.io.File getCachedFile(String a0) { return null; }
}
