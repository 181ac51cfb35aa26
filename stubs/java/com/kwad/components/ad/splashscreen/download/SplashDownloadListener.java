// Stand-in for SplashDownloadListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.download;

public class SplashDownloadListener {
    public void onStatusTextChanged(String text) {  }
    public SplashDownloadListener(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) {}
    public SplashDownloadListener() {}
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
}
