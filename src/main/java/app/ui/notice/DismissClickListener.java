/*
 * Uses the same state-based branching as the action listener, but closes the dialog first and
 * falls back to refreshing the install view through UpdateDialog.updateInstallView with the stored
 * message view, progress bar and position.
 */
package app.ui.notice;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ads.baidu.DeviceHelper;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import app.assetconfig.PrefsHelper;

public class DismissClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final Dialog dialog;
    public final TextView messageView;
    public final ProgressBar progressBar;
    public final int position;

    public DismissClickListener(ClickHandler handler, Dialog dialog, TextView messageView, ProgressBar progressBar, int position) {
        this.handler = handler;
        this.dialog = dialog;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes before any branch, so the dialog closes even when the state is outside 0
        // to 2 and nothing else runs.
        dialog.dismiss();
        String task = handler.task.getUrl();
        // The task URL keys a preference read that defaults to an empty string; the result goes to
        // updateInstallView.
        String md5 = PrefsHelper.getString(StringDecoder.decodeString(new byte[]{}, 189), task, "");
        // State 0 goes directly to the install-view update; states 1 and 2 return early only when
        // their hand-off succeeds.
        if (handler.task.getState() != 0) {
            if (handler.task.getState() == 1) {
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 101), StringDecoder.decodeString(new byte[]{}, 153));
                DeviceHelper.initialize(handler.activity);
                if (DeviceHelper.launchExternalApp(handler.activity.getPackageName())) return;
            } else {
                // Any state other than 0, 1 or 2 stops here.
                if (handler.task.getState() != 2) return;
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 43), StringDecoder.decodeString(new byte[]{}, 154));
                if (DeviceHelper.openUrl(handler.task.getUrl())) return;
            }
        }
        handler.updateDialog.updateInstallView(handler.activity, md5, handler.task, messageView, progressBar, position);
    }
}
