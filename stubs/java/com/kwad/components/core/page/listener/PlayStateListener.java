// Stand-in for PlayStateListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.page.listener;

public class PlayStateListener extends com.kwad.components.core.page.listener.PlayStateCallback {
    public void onPlayPaused(com.kwad.components.core.proxy.PlayerProxy a0) {  }
    public void onPlayResume(com.kwad.components.core.proxy.PlayerProxy a0) {  }
}
