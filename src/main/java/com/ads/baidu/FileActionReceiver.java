/*
 * Handles a broadcast by posting its work to MainHandler.post2 rather than running it inline in
 * onReceive. The posted task reads the action, a uri string extra and an int type extra, and
 * resolves the uri to a File through NotificationHelper; it stops if no file comes back. For one
 * matching action it opens the file when type is 1, passes the intent's status to
 * NotificationHelper.setState and cancels scheduled work named by the same uri string.
 */
package com.ads.baidu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.util.StringDecoder;

import app.notify.NotificationHelper;
import app.deeplink.FileOpener;
import app.assetconfig.MainHandler;
import app.sdk.worker.WorkScheduler;

import java.io.File;

public class FileActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                String actionName = intent.getAction();
                String uri = intent.getStringExtra(StringDecoder.decodeString(new byte[]{}, 35));
                // The default of -1 means a missing type extra never triggers the file open below.
                int type = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, 8), -1);
                File file = NotificationHelper.from(context).resolveFile(uri);
                if (file == null) {
                    return;
                }
                int status;
                if (actionName.equals(StringDecoder.decodeString(new byte[]{}, 64))) {
                    status = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, 1), 0);

                    if (type == 1) {
                        // 파일 열기
                        new FileOpener().openFile(context, file.getPath());
                    }

                    NotificationHelper.from(context).setState(status);
                    // The uri string doubles as the work name, so it must match the name the work
                    // was scheduled under.
                    WorkScheduler.getInstance(context).cancelByName(uri);
                }
            }
        });
    }
}
