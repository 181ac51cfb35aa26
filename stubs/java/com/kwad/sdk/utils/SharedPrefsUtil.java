// Stand-in for SharedPrefsUtil (outside ad SDK, not available here): the SDK context's shared preferences of the given name.
package com.kwad.sdk.utils;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

public class SharedPrefsUtil {
    public static android.content.SharedPreferences getSharedPreferences(String a0) {
        Context context = ServiceProvider.getContext();
        return context == null ? null : context.getSharedPreferences(a0, Context.MODE_PRIVATE);
    }
}
