// Stand-in for b_2 (outside ad SDK, not available here): the commercial log service; no such service here, so events go to the device log.
package com.kwad.sdk.commercial;

public class b_2 {
    public static void d(c_2 event) {
        android.util.Log.i("CommercialLog", event.toJson().toString());
    }
}
