// Stand-in for DeviceIdComponent (outside ad SDK, not available here): the SDK's own device id, as the host component sets it.
package com.kwad.sdk.components;

public class DeviceIdComponent {
    public String sdkDeviceId = "";

    public String getSdkDeviceId() { return sdkDeviceId; }
}
