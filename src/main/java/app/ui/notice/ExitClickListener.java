/*
 * Handles the exit click by reporting an analytics event whose name and property key depend on
 * whether the task is installed, cancelling work named by the task URL if a downloader exists,
 * then finishing the activity and ending the process.
 */
package app.ui.notice;

import android.view.View;

import com.app.util.StringDecoder;
import com.velletec.analytics2.EventReporter;

import app.sdk.worker.WorkScheduler;

import java.util.HashMap;

public class ExitClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int position;

    public ExitClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        HashMap<String, Object> prop = new HashMap<>();
        String key14;
        // Both branches store the same position value, only under different keys.
        if (handler.task.isInstalled()) { //安装
            prop.put(StringDecoder.decodeString(new byte[]{}, 41), position);
            key14 = StringDecoder.decodeString(new byte[]{}, 56);
        } else {
            prop.put(StringDecoder.decodeString(new byte[]{}, 105), position);
            key14 = StringDecoder.decodeString(new byte[]{}, 228);
        }
        EventReporter.reportEventWithParams(key14, prop);
        WorkScheduler downloader = handler.updateDialog.downloader;
        // With no downloader, nothing is cancelled before the exit.
        if (downloader != null) {
            downloader.cancelByName(handler.task.getUrl());
        }

        //注销页面
        handler.activity.finish();
        //退出APP
        System.exit(0);
    }
}
