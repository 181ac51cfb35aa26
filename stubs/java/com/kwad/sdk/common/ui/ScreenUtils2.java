// Stand-in for ScreenUtils2 (outside ad SDK, not available here): screen sizes and dp conversion from the display metrics.
package com.kwad.sdk.common.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils2 {
    private static DisplayMetrics metrics(Context context) {
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }

    public static int dip2px(Context context, float dp) { return (int) (dp * getDensity(context) + 0.5f); }

    public static float getDensity(Context context) { return metrics(context).density; }
}
