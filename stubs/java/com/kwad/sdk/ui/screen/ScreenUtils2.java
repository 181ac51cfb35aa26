// Stand-in for ScreenUtils2 (outside ad SDK, not available here): screen sizes and dp conversion from the display metrics.
package com.kwad.sdk.ui.screen;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils2 {
    private static DisplayMetrics metrics(Context context) {
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) { return metrics(context).widthPixels; }

    public static int getScreenHeight(Context context) { return metrics(context).heightPixels; }

    public static int getGravity(com.kwad.components.core.video.DetailVideoView view) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof android.widget.FrameLayout.LayoutParams ? ((android.widget.FrameLayout.LayoutParams) params).gravity : -1;
    }

    public static void setGravity(com.kwad.components.core.video.DetailVideoView view, int gravity) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof android.widget.FrameLayout.LayoutParams) {
            ((android.widget.FrameLayout.LayoutParams) params).gravity = gravity;
            view.setLayoutParams(params);
        }
    }
}
