// Stand-in for g (outside ad SDK, not available here): the ad view laid over the activity's content; closing it tells its host (d).
package com.kwad.components.core.e.a;

import android.content.Context;
import android.widget.FrameLayout;

import com.kwad.sdk.core.response.model.AdTemplate;

public class g extends FrameLayout {
    private final d host;

    public g(Context context, AdTemplate adTemplate, d host) {
        super(context);
        this.host = host;
    }

    /** Closes the view: the host removes it. */
    public void close() {
        if (host != null) host.om();
    }
}
