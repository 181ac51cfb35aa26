// Stand-in for ScreenUtils (outside ad SDK, not available here): screen sizes and dp conversion from the display metrics.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {
    private static DisplayMetrics metrics(Context context) {
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) { return metrics(context).widthPixels; }

    public static int getScreenHeight(Context context) { return metrics(context).heightPixels; }

    public static boolean isOrientationPortrait() { return Resources.getSystem().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE; }
}
