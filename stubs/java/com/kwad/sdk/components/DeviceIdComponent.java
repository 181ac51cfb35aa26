// Stand-in for DeviceIdComponent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.components;

public class DeviceIdComponent {
    public Object getSdkDeviceId() { return null; }
}
