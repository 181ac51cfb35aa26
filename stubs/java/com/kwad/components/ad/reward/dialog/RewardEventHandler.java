// Stand-in for RewardEventHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.dialog;

public interface RewardEventHandler {
}
