// Stand-in for RewardVideoController (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.player;

public class RewardVideoController {
    private android.view.View videoView;
    /** The view the reward video plays in; the player itself is outside, so this is a plain frame. */
    public android.view.View getVideoView(android.content.Context context) {
        if (videoView == null) {
            videoView = new android.widget.FrameLayout(context);
        }
        return videoView;
    }
    public void release() { videoView = null; }
}
