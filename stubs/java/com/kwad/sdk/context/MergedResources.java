// Stand-in for the ad SDK's merged plugin/host resources (outside ad SDK, not available here): answers with the plugin's resources.
package com.kwad.sdk.context;

import android.content.res.Resources;

public class MergedResources extends Resources {
    public MergedResources(Resources plugin, Resources host) {
        super(plugin.getAssets(), plugin.getDisplayMetrics(), plugin.getConfiguration());
    }
}
