package ad.sdk.util.common.rules;

import ad.sdk.util.common.rules.check.RuleChecker;

/** Where a click-rule module registers its checker; none until one registers, and shown ads are then left as they are. */
public final class RuleRegistry {

    public static RuleChecker coldLevel;

    private RuleRegistry() {
    }
}
