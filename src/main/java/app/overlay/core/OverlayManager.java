package app.overlay.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Keeps one headless host fragment per tag in a fragment manager; the host holds the overlay listener of its page. */
public final class OverlayManager {

    private OverlayManager() {
    }

    /** The fragment added under a tag that carries the page's [OverlayListener]. */
    public static class HostFragment extends Fragment {
        public OverlayListener listener;
    }

    public static final class OverlayState {
        public static final OverlayState instance = new OverlayState();

        public final String tagPrefix = OverlayManager.class.getName() + ".";

        private OverlayState() {
        }

        public HostFragment getHostFragment(FragmentManager manager, String tag) {
            Fragment found = manager.findFragmentByTag(tag);
            if (found instanceof HostFragment) {
                return (HostFragment) found;
            }
            HostFragment host = new HostFragment();
            manager.beginTransaction().add(host, tag).commitNowAllowingStateLoss();
            return host;
        }
    }
}
