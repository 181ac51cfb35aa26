package ad.interstitial;

import ad.interstitial.reward.QueueRunner;

/** The GDT reward video queue under the name the GDT adapter keeps it. */
public class RewardVideoAdapter extends QueueRunner {
}
