// Stand-in for PreferenceStore (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class PreferenceStore {
    public static int getInt(String a0, String a1, int a2) { return 0; }
    public static void putInt(String a0, String a1, int a2) {  }
}
