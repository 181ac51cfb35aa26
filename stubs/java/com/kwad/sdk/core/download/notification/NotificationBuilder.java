// Stand-in for NotificationBuilder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.download.notification;

public class NotificationBuilder {
    public Object build() { return null; }
    public static com.kwad.sdk.core.download.notification.NotificationBuilder create(android.content.Context a0) { return null; }
    public void setIcon(android.graphics.Bitmap a0) {  }
    public void setInstallText(String a0) {  }
    public void setName(String a0) {  }
    public void setSize(String a0) {  }
    public void setStatus(String a0) {  }
}
