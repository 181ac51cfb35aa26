// Stand-in for VideoPlayerView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.video.videoview;

public class VideoPlayerView {
    public long getCurrentPosition() { return 0; }
    public long getDuration() { return 0; }
}
