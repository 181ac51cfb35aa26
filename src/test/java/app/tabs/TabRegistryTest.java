/*
 * Checks the home tab host. The router's FragmentProvider yields a TabFragment, and TabRegistry
 * lists four pages in a fixed order. TabFragments first attaches a fragment to each page, then
 * keeps the enabled ones.
 */
package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.binding.mapper5.TabFragmentService;
import app.binding.stub.ContainerTabService;
import app.databinding.mapper4.SubTabService;
import app.databinding.tabs.main.model.TabPage;
import app.home.tabs.HomeTabEntry;
import app.support.core.AppContext;
import app.ui.binding2.FragmentProvider;
import app.ui.binding2.TabFragment;

/** The home screen's tab host: several registered pages give a TabFragment, whose pager shows them in order, each with its fragment. */
@RunWith(RobolectricTestRunner.class)
public class TabRegistryTest {

    @Before
    public void routerHasTheApplication() {
        // the module initializer hands the router its application at start
        AppContext.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theTabHostShowsTheRegisteredPagesInOrderEachWithItsFragment() {
        // This lookup needs the application that setUp handed to AppContext.
        Fragment host = FragmentProvider.INSTANCE.createFragment();
        assertTrue(host instanceof TabFragment);

        // The expected order is home entry, container tab, fragment tab, then sub tab.
        List<TabPage> tabs = TabRegistry.Companion.getInstance().getVisibleTabs();
        assertEquals(4, tabs.size());
        assertTrue(tabs.get(0) instanceof HomeTabEntry);
        assertTrue(tabs.get(1) instanceof ContainerTabService);
        assertTrue(tabs.get(2) instanceof TabFragmentService);
        assertTrue(tabs.get(3) instanceof SubTabService);

        // attachFragments runs before retainEnabled, so each page already has its fragment when
        // the enabled pages are taken.
        TabFragments.INSTANCE.attachFragments(tabs);
        List<TabPage> shown = TabFragments.INSTANCE.retainEnabled(tabs);
        // All four pages stay after filtering.
        assertEquals(4, shown.size());
        for (TabPage tab : shown) {
            assertNotNull(tab.getFragment());
        }
    }
}
