// Stand-in for VideoPlayResult (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.video.report.model;

public class VideoPlayResult extends com.kwad.sdk.core.response.base.BaseModel {
    public int code;
    public long creativeId;
    public String extraInfo;
    public long llsid;
    public String msg;
    public long playId;
    public String videoUrl;
}
