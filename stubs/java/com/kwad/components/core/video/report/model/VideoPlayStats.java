// Stand-in for VideoPlayStats (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.video.report.model;

public class VideoPlayStats extends com.kwad.sdk.core.response.base.BaseModel {
    public long creativeId;
    public long endTime;
    public String extraInfo;
    public long llsid;
    public long playDuration;
    public long playId;
    public int playType;
    public long startTime;
    public long videoDuration;
    public String videoUrl;
}
