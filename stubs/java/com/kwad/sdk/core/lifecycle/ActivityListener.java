// Stand-in for ActivityListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.lifecycle;

public class ActivityListener {
    public void onActivityCreated(android.app.Activity a0, android.os.Bundle a1) {  }
    public void onCreated(Object a0, android.os.Bundle a1) {  }
}
