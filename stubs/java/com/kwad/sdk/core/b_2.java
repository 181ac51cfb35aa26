// Stand-in for the ad SDK's JSON model contract in its short-named form (outside ad SDK, not available here).
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}
