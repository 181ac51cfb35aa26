package app.sdk.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class WorkSchedulerTest {

    @Test
    public void aDownloadGoesToItsFolderAndIsCancelledByItsUrl() {
        Context context = RuntimeEnvironment.getApplication();
        WorkScheduler scheduler = WorkScheduler.getInstance(context);
        long id = scheduler.enqueueTask(new WorkScheduler.TaskOptions("http://localhost/files/app.apk")
                .setDirectory("apps").setPayload("update.apk"));

        ShadowDownloadManager manager = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        assertTrue(shadowOf(manager.getRequest(id)).getDestination().toString().endsWith("apps/update.apk"));

        assertFalse(scheduler.cancelByName("http://localhost/other.apk"));
        assertTrue(scheduler.cancelByName("http://localhost/files/app.apk"));
        assertEquals(0, manager.getRequestCount());
        assertFalse(scheduler.cancelByName("http://localhost/files/app.apk"));
    }
}
