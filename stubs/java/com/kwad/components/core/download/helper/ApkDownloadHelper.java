// Stand-in for ApkDownloadHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.download.helper;

public class ApkDownloadHelper {
    public void addListener(com.kwad.components.ad.splashscreen.download.SplashDownloadListener a0) {  }
    public void addListener(com.kwad.components.ad.splashscreen.listener.SplashDownloadListener a0) {  }
    public Object getDownloadStatus() { return null; }
}
