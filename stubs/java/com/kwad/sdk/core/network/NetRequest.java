// Stand-in for NetRequest (outside ad SDK, not available here): a request to the ad service.
package com.kwad.sdk.core.network;

public abstract class NetRequest extends b_2 {
}
