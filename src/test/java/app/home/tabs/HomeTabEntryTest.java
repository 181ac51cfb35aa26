package app.home.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.generated.item.TypedItem;
import app.router.Router;

@RunWith(RobolectricTestRunner.class)
public class HomeTabEntryTest {

    @Test
    public void routerFindsTheHomeTabAmongTheTypedItems() {
        HomeTabEntry home = null;
        for (TypedItem item : Router.createFinder(TypedItem.class).findAll()) {
            if (item instanceof HomeTabEntry) home = (HomeTabEntry) item;
        }
        assertNotNull(home);
        assertEquals(20002, home.getType());
        assertEquals(home.getType(), home.getTabId());
    }
}
