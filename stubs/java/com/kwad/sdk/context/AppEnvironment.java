// Stand-in for AppEnvironment (outside ad SDK, not available here): the app context, themes and inflation for the SDK's views.
package com.kwad.sdk.context;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AppEnvironment {
    public static LayoutInflater createInflater(Context wrapped, Context owner) {
        return LayoutInflater.from(wrapped).cloneInContext(owner);
    }
    public static Context getAppContext() { return com.kwad.sdk.service.ServiceProvider.getContext(); }
    public static int getThemeResId(Context context) {
        if (context instanceof android.view.ContextThemeWrapper) {
            try {
                return (Integer) android.view.ContextThemeWrapper.class.getMethod("getThemeResId").invoke(context);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return context.getApplicationInfo().theme;
    }
    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(context).inflate(layoutId, parent, attach);
    }
    public static void inflate(Context context, int layoutId, ViewGroup parent) {
        LayoutInflater.from(context).inflate(layoutId, parent, true);
    }
    public static boolean isValidContext(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }
    public static Context wrapContextIfNeed(Context context) { return context; }
}
