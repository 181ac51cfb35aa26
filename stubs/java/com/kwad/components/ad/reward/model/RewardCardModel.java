// Stand-in for RewardCardModel (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.model;

public class RewardCardModel {
    public static Object getData() { return null; }
    public static void handleAction(Object a0) {  }
}
