package app.binding.services;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void theRouterFindsTheTabPagesAndTheNamedService() {
        List<Class<?>> found = new ArrayList<>();
        TabFragmentService tabPage = null;
        for (TypedItem item : Router.createFinder(TypedItem.class).findAll()) {
            found.add(item.getClass());
            assertTrue(item instanceof TabPage);
            if (item instanceof TabFragmentService) tabPage = (TabFragmentService) item;
        }
        assertTrue(found.contains(TabFragmentService.class));
        assertTrue(found.contains(ContainerTabService.class));
        assertTrue(Router.createFinder(NamedService.class).findAll().get(0) instanceof NamedServiceImpl);

        // The start (com.welveria.bk.ModuleInitializer) hands the router its application.
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // No page stands under the (hidden) route, so the tab shows an empty fragment.
        Fragment fragment = tabPage.createFragment();
        assertNotNull(fragment);
    }
}
