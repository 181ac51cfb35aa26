// Stand-in for RewardClickReporter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.report;

public class RewardClickReporter {
}
