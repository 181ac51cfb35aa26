// Stand-in for AdLogger (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog;

public class AdLogger {
    public static class TrackSender extends com.kwad.sdk.core.response.base.BaseModel {
        public int count;
        public int delay;
        public int duration;
        public String elementName;
        public String extra;
        public int flag;
        public int index;
        public int interval;
        public int offset;
        public String pageName;
        public int position;
        public String templateId;
        public int type;
    }
}
