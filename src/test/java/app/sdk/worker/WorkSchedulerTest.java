/*
 * Drives UpdateDialog.delayDownload with an UpdateConfig and checks the notice's downloader field.
 * The apk url is queued once with DownloadManager. cancelByName matches only that exact url,
 * removes the queued request, and returns false once the request is gone.
 */
package app.sdk.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import app.ui.notice.UpdateConfig;
import app.ui.notice.UpdateDialog;

/** The update notice's apk download: queued by its url, and cancelled by that url as the notice's buttons do. */
@RunWith(RobolectricTestRunner.class)
public class WorkSchedulerTest {

    @Test
    public void theUpdateDownloadIsQueuedAndCancelledByItsUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateConfig task = new UpdateConfig("http://localhost/files/app.apk", 0, false);
        // The notice is built with null; only its downloader field is read afterwards.
        UpdateDialog notice = new UpdateDialog(null);

        // The download must be queued by the time this call returns, because the request count is
        // read straight after it.
        UpdateDialog.delayDownload(notice, activity, task, false);

        ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        WorkScheduler downloader = notice.downloader;
        assertFalse(downloader.cancelByName("http://localhost/other.apk"));
        assertTrue(downloader.cancelByName(task.getUrl()));
        assertEquals(0, manager.getRequestCount());
        // A second cancel for the same url returns false, so a cancelled download is no longer
        // tracked under its url.
        assertFalse(downloader.cancelByName(task.getUrl()));
    }
}
