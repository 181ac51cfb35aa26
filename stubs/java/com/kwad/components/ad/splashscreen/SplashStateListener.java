// Stand-in for SplashStateListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen;

public interface SplashStateListener {
}
