// Stand-in for BackPressHandleResult (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.page;

public class BackPressHandleResult {
    public static com.kwad.components.ad.reward.page.BackPressHandleResult NOT_HANDLED;
}
