// Stand-in for ScreenUtils2 (outside ad SDK, not available here): screen sizes and dp conversion from the display metrics.
package com.kwad.sdk.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils2 {
    private static DisplayMetrics metrics(Context context) {
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }

    public static float getDensity(Context context) { return metrics(context).density; }

    public static int getScreenWidth(Context context) { return metrics(context).widthPixels; }

    public static int getScreenHeight(Context context) { return metrics(context).heightPixels; }
}
