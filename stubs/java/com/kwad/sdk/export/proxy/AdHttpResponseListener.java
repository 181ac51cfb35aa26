// Stand-in for AdHttpResponseListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.export.proxy;

public class AdHttpResponseListener {
}
