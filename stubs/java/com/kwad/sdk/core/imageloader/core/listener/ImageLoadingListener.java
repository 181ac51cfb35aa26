// Stand-in for ImageLoadingListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.imageloader.core.listener;

public class ImageLoadingListener {
    public boolean onDecode(String a0, java.io.InputStream a1, com.kwad.sdk.core.imageloader.core.decode.DecodedResult a2) { return false; }
    public void onLoadingCancelled(String a0, android.view.View a1) {  }
    public void onLoadingFailed(String a0, android.view.View a1, com.kwad.sdk.core.imageloader.core.assist.FailReason a2) {  }
    public void onLoadingStarted(String a0, android.view.View a1) {  }
    public void onLoadingComplete(String a0, android.view.View a1, com.kwad.sdk.core.imageloader.core.decode.DecodedResult a2) {  }
}
