package app.ui.fragment.util;

import static org.junit.Assert.assertNull;

import android.app.Application;

import com.braratra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NavHelper's page lookup goes through the router; a route nothing answers gives no fragment rather than an error. */
@RunWith(RobolectricTestRunner.class)
public class NavHelperTest {

    @Test
    public void createFragmentForAnUnansweredRouteIsNull() {
        Application app = AppStart.start();
        assertNull(NavHelper.createFragment(app, "/nowhere/page"));
    }
}
