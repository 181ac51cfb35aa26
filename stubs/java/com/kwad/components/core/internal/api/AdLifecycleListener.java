// Stand-in for AdLifecycleListener (outside ad SDK, not available here): told when an ad shows and closes.
package com.kwad.components.core.internal.api;

public interface AdLifecycleListener {
    void onAdShow(AdHolder adHolder);

    void onAdClose(AdHolder adHolder);
}
