/*
 * Checks what Router finds for TypedItem and NamedService, and that a tab page found this way
 * cannot yet make its fragment. Before each test the application in AppContext is cleared, and
 * afterwards the value captured when the test object was built is restored. The router therefore
 * runs as it would before any start-up module has set an application.
 */
package app.binding.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.mapper5.TabFragmentService;
import app.binding.mapper6.NamedServiceImpl;
import app.binding.stub.ContainerTabService;
import app.databinding.generated.item.TypedItem;
import app.databinding.generated.service.NamedService;
import app.databinding.tabs.main.model.TabPage;
import app.router.Router;
import app.support.core.AppContext;

@RunWith(RobolectricTestRunner.class)
public class TabServicesTest {

    /**
     * Captured when the test instance is built, before beforeTheStart clears it, so that restore
     * can put it back for later tests in the same JVM.
     */
    private final Application before = AppContext.getApplication();

    @Before
    public void beforeTheStart() {
        AppContext.application = null;
    }

    @After
    public void restore() {
        AppContext.application = before;
    }

    @Test
    public void theRouterFindsTheTabPagesAndTheNamedService() {
        List<Class<?>> found = new ArrayList<>();
        TabFragmentService tabPage = null;
        // Every TypedItem the finder returns must be a TabPage. The TabFragmentService among them
        // is kept for the second half of the test.
        for (TypedItem item : Router.createFinder(TypedItem.class).findAll()) {
            found.add(item.getClass());
            assertTrue(item instanceof TabPage);
            if (item instanceof TabFragmentService) tabPage = (TabFragmentService) item;
        }
        assertTrue(found.contains(TabFragmentService.class));
        assertTrue(found.contains(ContainerTabService.class));
        // The first NamedService the finder returns must be a NamedServiceImpl, which relies on
        // the finder's order.
        assertTrue(Router.createFinder(NamedService.class).findAll().get(0) instanceof NamedServiceImpl);

        // The router's application is handed on by a start-up module (com.welveria.bk.ModuleInitializer), which runs
        // only past the start's stop at ProcessUtils' hidden process names (StartTest): the tab's page is not made.
        try {
            // tabPage is non-null here only because the contains check above passed.
            // createFragment is expected to throw.
            tabPage.createFragment();
            fail("the router has no application before the start-up modules run");
        } catch (NullPointerException stop) {
            // the tab's page reads the router's application, which is empty
            assertTrue(stop.getMessage().contains("getContext"));
            // The top stack frame must be in TabFragmentService itself, so the null comes from
            // that class's own read of the application.
            assertEquals(TabFragmentService.class.getName(), stop.getStackTrace()[0].getClassName());
        }
    }
}
