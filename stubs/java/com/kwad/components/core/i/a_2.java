// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.i;

public class a_2 {
    public static void a(com.kwad.sdk.internal.api.SceneImpl a0, Object a1) {  }
    public interface a_3 {
        void e(java.util.List<com.kwad.components.core.scene.c> a0);
        void onError(int a0, String a1);
        void onRequestResult(int a0);
    }
}
