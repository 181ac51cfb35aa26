// Stand-in for StreamInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.request.model.stream;

public class StreamInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int streamFlags;
    public int streamState;
    public int streamTag;
    public int streamType;
}
