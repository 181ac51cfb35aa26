// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.az;

public class a_2 {
    public String displayLikeUserCount;
    public String displayWatchingUserCount;
    public int likeUserCount;
    public long liveDuration;
    public int status;
    public long totalWatchingDuration;
    public int watchingUserCount;
}
