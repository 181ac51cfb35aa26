// Stand-in for SplashStateListener (outside ad SDK, not available here): told the splash video's progress.
package com.kwad.components.ad.splashscreen;

public interface SplashStateListener {
    void onPlayProgress(int progress);
}
