// Stand-in for the crash SDK's extra-info callback (outside Umeng crash SDK, not available here): the text the app adds to a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
