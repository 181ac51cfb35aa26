// Stand-in for AppResources (outside ad SDK, not available here): the host app's resources, looked up by name.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.res.Resources;

public class AppResources {
    public static int getAppIconId(Context context) { return context.getApplicationInfo().icon; }
    public static int getDrawableId(Context context, String name) { return context.getResources().getIdentifier(name, "drawable", context.getPackageName()); }
    public static Resources getResources(Context context) { return context.getResources(); }
}
