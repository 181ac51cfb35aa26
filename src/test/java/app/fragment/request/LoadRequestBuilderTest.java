/*
 * Checks that a route no handler answers gives one 404 result with no payload, and that building a
 * fragment for that route gives null.
 */
package app.fragment.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.fragment.util.FragmentHelper;
import app.router.Router;

import com.braratra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadRequestBuilderTest {

    @Test
    public void aRouteNothingAnswersComesBackAs404AndNoFragment() {
        // AppStart.start boots the application, which the router needs to resolve routes.
        Application app = AppStart.start();
        List<RequestBuilder> results = new ArrayList<>();
        // Each RequestBuilder that navigate reports is collected, so the count shows it reports
        // exactly once.
        Router.forUri("/nowhere/page").navigate(app, results::add);
        assertEquals(1, results.size());
        assertEquals(404, results.get(0).requestCode);
        assertNull(results.get(0).getResult());
        // The fragment helper gets the same unknown path and returns no fragment.
        assertNull(FragmentHelper.INSTANCE.createFragment(app, "/nowhere/page"));
    }
}
