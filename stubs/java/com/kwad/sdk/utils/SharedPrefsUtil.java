// Stand-in for SharedPrefsUtil (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class SharedPrefsUtil {
    public static android.content.SharedPreferences getSharedPreferences(String a0) { return null; }
}
