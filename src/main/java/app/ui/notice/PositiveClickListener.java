/*
 * Handles the positive button by reporting an install-dependent analytics event, cancelling any
 * download work named by the task URL, and dismissing the dialog while the app keeps running.
 */
package app.ui.notice;

import android.app.Dialog;
import android.view.View;

import com.app.util.StringDecoder;
import com.velletec.analytics2.EventReporter;

import app.sdk.worker.WorkScheduler;

import java.util.HashMap;

public class PositiveClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int position;
    public final Dialog dialog;

    public PositiveClickListener(ClickHandler handler, int position, Dialog dialog) {
        this.handler = handler;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        HashMap<String, Object> prop = new HashMap<>();

        String key14;
        // The event name and property key follow isInstalled; the position is the property value
        // either way.
        if (handler.task.isInstalled()) { //安装
            prop.put(StringDecoder.decodeString(new byte[]{}, 215), position);
            key14 = StringDecoder.decodeString(new byte[]{}, 85);
        } else {
            prop.put(StringDecoder.decodeString(new byte[]{}, 74), position);
            key14 = StringDecoder.decodeString(new byte[]{}, 105);
        }
        EventReporter.reportEventWithParams(key14, prop);

        //取消下载
        WorkScheduler downloader = handler.updateDialog.downloader;
        // A null downloader means there is no work to cancel; the dialog is still dismissed below.
        if (downloader != null) {
            downloader.cancelByName(handler.task.getUrl());
        }
        //注销对话框
        dialog.dismiss();
    }
}
