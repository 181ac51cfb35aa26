// Stand-in for IKsAdSDK (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api.core;

public class IKsAdSDK {
}
