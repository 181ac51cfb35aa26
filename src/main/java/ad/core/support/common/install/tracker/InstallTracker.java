package ad.core.support.common.install.tracker;

import android.view.View;

/** Tracks the installs that shown app ads lead to: which download urls it follows, and the clicked view it watches. */
public interface InstallTracker {
    boolean isTracked(String url);

    boolean shouldTrack(String appId, String source, boolean clicked, boolean hasApkUrl, boolean known);

    void bindView(View view, int adId, String appId, String source);
}
