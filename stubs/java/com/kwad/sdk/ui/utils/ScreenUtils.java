// Stand-in for ScreenUtils (outside ad SDK, not available here): screen sizes and dp conversion from the display metrics.
package com.kwad.sdk.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {
    private static DisplayMetrics metrics(Context context) {
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }

    public static int dip2px(Context context, float dp) { return (int) (dp * getDensity(context) + 0.5f); }

    public static float getDensity(Context context) { return metrics(context).density; }

    public static void adaptViews(android.view.View root, android.widget.TextView text, android.widget.ImageView image, android.widget.ImageView cover) {
        // the feed view lays these out itself; nothing to adapt for a plain host
    }
}
