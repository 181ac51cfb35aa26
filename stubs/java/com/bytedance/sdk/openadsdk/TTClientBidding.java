// Stand-in for the Pangle/CSJ ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
    void win(Double price);
    void loss(Double price, String reason, String bidder);
}
