// Stand-in for PendingIntentFactory (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class PendingIntentFactory {
    public static android.app.PendingIntent createBroadcastIntent(android.content.Context a0, int a1, android.content.Intent a2) { return android.app.PendingIntent.getBroadcast(a0, a1, a2, android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE); }
    public static android.app.PendingIntent createInstallIntent(android.content.Context a0, java.io.File a1, int a2, boolean a3) { return null; }
    public static android.app.PendingIntent createLaunchIntent(android.content.Context a0, String a1, int a2) { return null; }
}
