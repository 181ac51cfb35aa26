/*
 * Checks the download route service: a repeated init registers one TaskEventReceiver, and a
 * download id the system manager does not know maps to an empty route.
 */
package app.download.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.crypto.aes.AppHolder;
import app.download.listener.RouteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppRouteServiceTest {

    @Test
    public void theRouteServiceListensForDownloadEventsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        AppRouteService service = new AppRouteService();
        service.init(app);
        // The second init must not register another receiver. The count below looks at every
        // receiver registered on the application.
        service.init(app);
        int receivers = 0;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof TaskEventReceiver) receivers++;
        }
        assertEquals(1, receivers);
    }

    @Test
    public void aDownloadIdTheManagerDoesNotKnowGivesAnEmptyRoute() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        // 12345 is an id that was never enqueued, so the result must be route type 0 with an empty
        // URL.
        RouteService.Route route = AppBootstrap.INSTANCE.queryDownloadStatus(12345L);
        assertEquals(0, route.getType());
        assertTrue(route.getUrl().isEmpty());
    }
}
