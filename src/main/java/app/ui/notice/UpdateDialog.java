/*
 * Drives the update notice for one UpdateInfo. showUpdateDialog hands the dialog, activity and
 * UpdateConfig to ShowDialogRunnable, and showDialog builds a Dialog from a given layout. The two
 * update...View methods either install an apk already on disk or switch the views to a downloading
 * state and start the download. A download goes through WorkScheduler with the config's url,
 * either at once or, through delayDownload, two seconds later on MainHandler. The scheduler used
 * last is kept in downloader.
 */
package app.ui.notice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dlsj.ydqxz.R;

import app.assetconfig.MainHandler;
import app.core.install.ApkChecker;
import app.sdk.worker.WorkScheduler;

import java.io.File;

/** The update notice: shows the update text with its buttons, downloads the apk and installs it. */
public class UpdateDialog {

    /** What the server says of the update: the dialog mode (as text) and the text shown. */
    public static class UpdateInfo {
        private final String description;
        private final String checksum;

        public UpdateInfo(String description, String checksum) {
            this.description = description;
            this.checksum = checksum;
        }

        public String getDescription() {
            return description;
        }

        public String getChecksum() {
            return checksum;
        }
    }

    /**
     * Set once in the constructor; the static getUpdateInfo is the way other code reads it.
     */
    private final UpdateInfo updateInfo;
    /**
     * The scheduler from the latest startDownload call; null until a download has been started.
     */
    public WorkScheduler downloader;

    public UpdateDialog(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public static UpdateInfo getUpdateInfo(UpdateDialog dialog) {
        return dialog.updateInfo;
    }

    public static void showUpdateDialog(UpdateDialog dialog, Activity activity, UpdateConfig config) {
        // run() is called directly, so the runnable executes on the caller's thread instead of
        // being posted.
        new ShowDialogRunnable(dialog, true, activity, config).run();
    }

    /** Shows the app's own update layout. */
    public static void showDialog(UpdateDialog updateDialog, Activity activity, int layoutId, UpdateConfig config, int mode) {
        Dialog dialog = new Dialog(activity, R.style.yoo);
        dialog.requestWindowFeature(1);
        // Mode 1 makes the dialog impossible to cancel; every other mode leaves it cancelable.
        dialog.setCancelable(mode != 1);
        dialog.setContentView(LayoutInflater.from(activity).inflate(layoutId, null));
        dialog.show();
    }

    /** Starts the download now, or two seconds on when it is delayed. */
    public static void delayDownload(UpdateDialog dialog, Activity activity, UpdateConfig task, boolean delayed) {
        if (delayed) {
            MainHandler.post(() -> dialog.startDownload(activity, task), 2000L);
        } else {
            dialog.startDownload(activity, task);
        }
    }

    public void updateDownloadView(Activity activity, String path, UpdateConfig task, TextView titleView, TextView messageView, ProgressBar progressBar, int position) {
        // A ready apk short-circuits: it is installed and the views stay untouched. A null or
        // empty path, or a file ApkChecker rejects, falls through to downloading.
        if (isReady(path)) {
            install(activity, path);
            return;
        }
        // Only the title changes here; updateInstallView writes the same text into the message
        // view instead.
        titleView.setText(R.string.notice_update_downloading);
        progressBar.setVisibility(View.VISIBLE);
        startDownload(activity, task);
    }

    public void updateInstallView(Activity activity, String path, UpdateConfig task, TextView messageView, ProgressBar progressBar, int position) {
        if (isReady(path)) {
            install(activity, path);
            return;
        }
        messageView.setText(R.string.notice_update_downloading);
        progressBar.setVisibility(View.VISIBLE);
        startDownload(activity, task);
    }

    private static boolean isReady(String path) {
        // TextUtils.isEmpty covers both null and empty, so ApkChecker only ever sees a non-empty
        // path.
        return !TextUtils.isEmpty(path) && ApkChecker.isValidApk(path);
    }

    private void startDownload(Activity activity, UpdateConfig task) {
        // Each call overwrites the field and enqueues a new task.
        downloader = WorkScheduler.getInstance(activity);
        // getUrl returns the same value as getApkUrl.
        downloader.enqueueTask(new WorkScheduler.TaskOptions(task.getUrl()));
    }

    private static void install(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.fromFile gives a file Uri, and the apk MIME type lets the package installer take the
        // intent.
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // NEW_TASK starts the installer as its own task; the read grant covers the data Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
