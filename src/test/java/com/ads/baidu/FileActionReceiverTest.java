package com.ads.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.notify.NotificationHelper;

/**
 * The download notification's action: NotificationHelper's PendingIntent names this receiver, which the
 * manifest declares. The notification itself stops first: NotificationHelper asks for the notification
 * service under a hidden name (NotificationHelper.java:46), gets none, and fails when it posts.
 */
@RunWith(RobolectricTestRunner.class)
public class FileActionReceiverTest {

    @Test
    public void theNotificationsReceiverIsDeclaredAndTheNotificationStopsAtTheHiddenServiceName() {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = app.getPackageManager()
                .queryBroadcastReceivers(new Intent(app, FileActionReceiver.class), 0);
        assertEquals(1, receivers.size());
        assertEquals(FileActionReceiver.class.getName(), receivers.get(0).activityInfo.name);

        NotificationHelper helper = NotificationHelper.from(app);
        assertThrows(NullPointerException.class, () -> helper.show("app.apk", "downloading",
                app.getCacheDir() + "/app.apk", NotificationHelper.TYPE_DEFAULT, NotificationHelper.TYPE_SIMPLE));
    }
}
