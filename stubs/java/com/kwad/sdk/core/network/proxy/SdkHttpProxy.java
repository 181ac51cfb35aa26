// Stand-in for SdkHttpProxy (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network.proxy;

public class SdkHttpProxy {
}
