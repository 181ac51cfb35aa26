// Stand-in for DefaultHttpProxy (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network.proxy;

public class DefaultHttpProxy extends com.kwad.sdk.export.proxy.AdHttpProxy {
}
