// Stand-in for j (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.e;

public class j {
    public static void a(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.e.n a1) {  }
    public static void a(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) {  }
    public void as() {  }
    public void cK() {  }
    public void cL() {  }
    public android.widget.FrameLayout getTKContainer() { return null; }
    public String getTKReaderScene() { return null; }
    public String getTkTemplateId() { return null; }
    public void onCreate() {  }
    public void onUnbind() {  }
}
