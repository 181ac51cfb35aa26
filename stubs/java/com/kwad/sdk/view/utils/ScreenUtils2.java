// Stand-in for ScreenUtils2 (outside ad SDK, not available here): screen sizes and dp conversion from the display metrics.
package com.kwad.sdk.view.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils2 {
    private static DisplayMetrics metrics(Context context) {
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }

    public static int[] getLocationOnScreen(android.view.View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
