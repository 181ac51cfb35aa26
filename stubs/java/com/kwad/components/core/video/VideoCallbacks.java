// Stand-in for VideoCallbacks (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.video;

public class VideoCallbacks {
    public static class VideoListener {
    }
}
