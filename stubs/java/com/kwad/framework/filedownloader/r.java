// Stand-in for the SDK's file downloader entry r (outside ad SDK, not available here): creates download tasks.
package com.kwad.framework.filedownloader;

import android.content.Context;

public class r {
    static volatile Context appContext;

    /** Sets the context whose cache folder takes downloads without a path. */
    public static void aA(Object a0) {
        if (a0 instanceof Context) appContext = ((Context) a0).getApplicationContext();
    }

    public static a_2 bf(String url) { return new a_2(url); }

    /** Warm-up hook of the downloader service; nothing to start here. */
    public static void wV() {  }
}
