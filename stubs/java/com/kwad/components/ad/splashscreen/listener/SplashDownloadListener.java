// Stand-in for SplashDownloadListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.listener;

public class SplashDownloadListener {
}
