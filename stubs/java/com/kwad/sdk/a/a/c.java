// Stand-in for c (outside ad SDK, not available here): the SDK's other floating ad window, which is closed before a dialog shows; none exists in this build.
package com.kwad.sdk.a.a;

public class c {
    private static final c INSTANCE = new c();

    public static c Cb() { return INSTANCE; }

    public void dismiss() {  }
}
