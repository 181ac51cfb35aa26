// Stand-in for m (outside ad SDK, not available here): context helpers for plugin mode.
package com.kwad.sdk.context;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class m {
    public static android.content.Context wrapContextIfNeed(android.app.Activity a0) { return a0; }

    /** The activity behind a (possibly wrapped) context, or null. */
    public static Activity dH(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
