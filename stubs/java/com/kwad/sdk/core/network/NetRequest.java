// Stand-in for NetRequest (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class NetRequest {
}
