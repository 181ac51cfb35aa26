// Stand-in for KsNotificationCompat (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api.push;

public class KsNotificationCompat {
    public static class Builder {
        public Builder(android.content.Context a0, String a1) {}
        public Builder() {}
        public Object build() { return null; }
        public void setContent(android.widget.RemoteViews a0) {  }
        public Builder setDecoratedCustomStyle() { return this; }
        public void setDeleteIntent(Object a0) {  }
        public Builder setWhen(long a0) { return this; }
    }
}
