package app.core.ad.manager;

import app.init.lifecycle.AdSdkManager;

/** The ad SDK manager under the name the lifecycle bridge imports: its instance is {@link AdSdkManager}'s. */
public final class ListItem {
    private ListItem() {
    }

    public static AdSdkManager getInstance() {
        return AdSdkManager.getInstance();
    }
}
