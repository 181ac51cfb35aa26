/*
 * Chooses the fragment to show from the tab list built by TabRegistry's singleton. An empty list
 * throws, more than one tab gets a TabFragment, and exactly one tab hands back that tab's own
 * fragment.
 */
package app.ui.binding2;

import androidx.fragment.app.Fragment;

import app.tabs.TabRegistry;
import app.databinding.tabs.main.model.TabPage;
import com.app.util.StringDecoder;

import java.util.List;

public final class FragmentProvider {

    public static final FragmentProvider INSTANCE = new FragmentProvider();

    private FragmentProvider() {
        // Private constructor to prevent instantiation
    }

    // Several tabs are hosted in a TabFragment; a single tab supplies its own fragment.
    public final Fragment createFragment() {
        if (TabRegistry.Companion.getInstance().createDefaultTabs().isEmpty()) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 30));
        } else if (TabRegistry.Companion.getInstance().createDefaultTabs().size() > 1) {
            return new TabFragment();
        } else {
            // The list is fetched again here instead of reused. Index 0 exists because the checks
            // above ruled out both an empty list and more than one entry.
            List<TabPage> tabPages = TabRegistry.Companion.getInstance().createDefaultTabs();
            TabPage tabPage = tabPages.get(0);
            return tabPage.createFragment();
        }
    }

}
