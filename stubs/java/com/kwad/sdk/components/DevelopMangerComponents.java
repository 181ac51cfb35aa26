// Stand-in for DevelopMangerComponents (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.components;

public class DevelopMangerComponents extends com.kwad.sdk.components.DeviceIdComponent {
}
