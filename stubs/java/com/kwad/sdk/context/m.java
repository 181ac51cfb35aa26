// Stand-in for m (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.context;

public class m {
    public static android.content.Context wrapContextIfNeed(android.app.Activity a0) { return null; }
}
