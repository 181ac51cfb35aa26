// Stand-in for RequestListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class RequestListener {
}
