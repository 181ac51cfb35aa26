// Stand-in for ProgressNotificationBuilder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.download.notification;

public class ProgressNotificationBuilder {
    public Object build() { return null; }
    public static com.kwad.sdk.core.download.notification.ProgressNotificationBuilder create(android.content.Context a0, Object a1, Object a2) { return null; }
    public void setControlBtnPaused(boolean a0) {  }
    public void setIcon(android.graphics.Bitmap a0) {  }
    public void setName(String a0) {  }
    public void setPercentNum(String a0) {  }
    public void setProgress(int a0, int a1, boolean a2) {  }
    public void setSize(String a0) {  }
    public void setStatus(String a0) {  }
}
