/*
 * Starts ForegroundKeepAliveService under Robolectric and checks the notification it puts in the
 * foreground: its id, the ongoing flag, the small icon and the custom layout, and that
 * NotificationManager also holds it under that id. Before each test, AppContext is given a
 * provider that returns the Robolectric application, so code reaching AppContext gets that
 * application. The test polls the main looper until a foreground notification appears, then
 * destroys the service.
 */
package app.notification.ongoing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import app.base.AppContext;
import app.di.AppProvider;
import com.ads.baidu.ForegroundKeepAliveService;
import com.dlsj.ydqxz.R;

/** The ongoing weather notification, as the keep-alive service that the widgets and the service-start worker start shows it. */
@RunWith(RobolectricTestRunner.class)
public class OngoingNotificationTest {

    @Before
    public void setUp() {
        // This is set in @Before so that every test starts with AppContext already pointing at the
        // current Robolectric application.
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
    }

    // Before any weather has loaded, the service still puts the notification in the foreground: ongoing, with the
    // default icon and the weather views of layout k27.
    @Test
    public void keepAliveServiceShowsTheOngoingNotification() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // create then startCommand(0, 1) runs onCreate and then onStartCommand with no flags and
        // start id 1, as a first start would.
        ServiceController<ForegroundKeepAliveService> controller = Robolectric
                .buildService(ForegroundKeepAliveService.class, new Intent(app, ForegroundKeepAliveService.class))
                .create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        // The notification may be posted only after other work, so this loop sleeps 20 ms and
        // drains the main looper up to 250 times, about five seconds. It stops as soon as a
        // notification is set.
        for (int i = 0; i < 250 && service.getLastForegroundNotification() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Notification shown = service.getLastForegroundNotification();
        assertNotNull(shown);
        // The foreground id must equal the helper's NOTIFICATION_ID, the same id that
        // NotificationManager is checked under below.
        assertEquals(OngoingNotificationHelper.NOTIFICATION_ID, service.getLastForegroundNotificationId());
        // Flags are a bit mask, so FLAG_ONGOING_EVENT is tested by AND rather than by equality.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.drawable.f_e, shown.getSmallIcon().getResId());
        assertEquals(R.layout.k27, shown.contentView.getLayoutId());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(manager).getNotification(OngoingNotificationHelper.NOTIFICATION_ID));
        // destroy runs onDestroy, so the started service does not carry over into later tests.
        controller.destroy();
    }
}
