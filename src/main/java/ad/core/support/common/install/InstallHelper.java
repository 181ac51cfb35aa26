package ad.core.support.common.install;

import ad.core.support.common.install.tracker.InstallTracker;

/** Where an install-tracking module registers its tracker; none until one registers, and installs are then not tracked. */
public final class InstallHelper {

    public static InstallTracker coldLevel;

    private InstallHelper() {
    }
}
