// Stand-in for VideoPlayerStatus (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class VideoPlayerStatus extends com.kwad.sdk.core.response.base.BaseModel {
    public int mVideoPlayerBehavior;
    public int mVideoPlayerType;
}
