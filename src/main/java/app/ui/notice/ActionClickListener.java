/*
 * Handles a click on an update dialog's action control by choosing, from the task's state, between
 * a hand-off outside the app and refreshing the download view. The shared ClickHandler supplies
 * the task, activity and UpdateDialog, and the stored views and position are passed unchanged to
 * updateDownloadView.
 */
package app.ui.notice;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ads.baidu.DeviceHelper;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import app.assetconfig.PrefsHelper;

public class ActionClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final TextView titleView;
    public final TextView messageView;
    public final ProgressBar progressBar;
    public final int position;

    public ActionClickListener(ClickHandler handler, TextView titleView, TextView messageView, ProgressBar progressBar, int position) {
        this.handler = handler;
        this.titleView = titleView;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String task = handler.task.getUrl();
        // A preference is read with the task URL as its key, giving an empty string when nothing
        // is saved; that value is passed on to the view update.
        String md5 = PrefsHelper.getString(StringDecoder.decodeString(new byte[]{}, 165), task, "");
        // State 0 skips the hand-off and goes straight to the view update; state 1 tries a launch
        // by package name, state 2 opens the URL.
        if (handler.task.getState() != 0) {
            if (handler.task.getState() == 1) {
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 225), StringDecoder.decodeString(new byte[]{}, 10));
                String string = handler.activity.getPackageName();
                DeviceHelper.initialize(handler.activity);
                // Only a false launch result falls through to the view update.
                if (DeviceHelper.launchExternalApp(string)) return;
            } else {
                // Any state other than 0, 1 or 2 returns with nothing done.
                if (handler.task.getState() != 2) return;
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 86), StringDecoder.decodeString(new byte[]{}, 229));
                if (DeviceHelper.openUrl(handler.task.getUrl())) return;
            }
        }
        // Reached for state 0, or when the launch or URL opening reported failure.
        handler.updateDialog.updateDownloadView(handler.activity, md5, handler.task, titleView, messageView, progressBar, position);
    }
}
