// Stand-in for OfflineOnAudioConflictListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.api.core.api;

public class OfflineOnAudioConflictListener {
    public void onAudioBeOccupied() {  }
    public void onAudioBeReleased() {  }
}
