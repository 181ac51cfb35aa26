// Stand-in for KSImageLoader (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.imageloader;

public class KSImageLoader {
    public static Object IMGOPTION_NORMAL;
    public static void loadFeeImage(Object a0, String a1, Object a2, Object a3) {  }
    public static void loadFeeImage(android.widget.ImageView a0, String a1, boolean a2) {  }
    public static Object loadImage(String a0, com.kwad.sdk.core.response.model.AdTemplate a1, Object a2, com.kwad.sdk.core.imageloader.core.listener.ImageLoadingListener a3) { return null; }
}
