// Stand-in for VisibilityListener (outside ad SDK, not available here): told when the device is shaken harder than the threshold.
package com.kwad.sdk.core.sensor;

public interface VisibilityListener {
    void onShakeDetected(double acceleration);
}
