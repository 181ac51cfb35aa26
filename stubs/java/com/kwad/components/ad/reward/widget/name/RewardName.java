// Stand-in for RewardName (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.widget.name;

public class RewardName extends com.kwad.sdk.core.response.base.BaseModel {
    public String name;
}
