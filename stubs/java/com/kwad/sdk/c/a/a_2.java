// Stand-in for a_2 (outside ad SDK, not available here): screen height and full-screen state.
package com.kwad.sdk.c.a;

public class a_2 {
    public static int aZ(android.content.Context context) { return context.getResources().getDisplayMetrics().heightPixels; }

    public static boolean d(android.app.Activity activity) {
        return activity != null && (activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
