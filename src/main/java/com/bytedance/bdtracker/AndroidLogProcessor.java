/*
 * Routes LogInfo entries to android.util.Log by level: 2 goes to info, 3 to warn, 4 and 5 to
 * error, and every other level to debug. The warn and error branches also pass the entry's
 * throwable. The constructor sends one entry through this same mapping, built from two fields of
 * the given config.
 */
package com.bytedance.bdtracker;

import android.util.Log;

import com.bytedance.applog.log.ILogProcessor;
import com.bytedance.applog.log.LogInfo;
import com.app.util.StringDecoder;


public class AndroidLogProcessor implements ILogProcessor {
  public AndroidLogProcessor(d config) {
    // Level 1 matches no case, so this startup entry is written with Log.d through the default
    // branch.
    onLog(LogInfo.builder()
        .appId(config.m)
        .level(1)
        .thread(Thread.currentThread().getName())
        .message(a_2.a(StringDecoder.decodeString(new byte[]{},
                96)).append(
            config.G)
            .toString())
        .build()
    );
  }

  @Override
  public void onLog(LogInfo logInfo) {
    switch (logInfo.getLevel()) {
      case 2:
        Log.i(StringDecoder.decodeString(new byte[]{}, 210), logInfo.toLiteString());
        break;
      case 3:
        Log.w(StringDecoder.decodeString(new byte[]{}, 223),
            logInfo.toLiteString(), logInfo.getThrowable());
        break;
      case 4:
      case 5:
        Log.e(StringDecoder.decodeString(new byte[]{}, 40),
            logInfo.toLiteString(), logInfo.getThrowable());
        break;
      default:
        Log.d(StringDecoder.decodeString(new byte[]{}, 253), logInfo.toLiteString());
        break;
    }
  }
}
