// Stand-in for the crash SDK's client callback (outside Umeng crash SDK, not available here): the calls the SDK makes on the app's crash client.
package com.uc.crashsdk.export;

import java.io.File;

public interface ICrashClient {
    void onLogGenerated(File file, String eventName);

    void onCrashRestarting(boolean isRealCrash);

    void onAddCrashStats(String stats, int addedCount, int currentSum);

    File onBeforeUploadLog(File file);

    void onClientProcessLogGenerated(String logPath, File zipPath, String uploadParam);

    String onGetCallbackInfo(String fileType, boolean isNeedSize);
}
