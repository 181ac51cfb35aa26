package com.qq.e.ads.cfg;

import com.qq.e.comm.util.GDTLogger;

import com.app.util.StringDecoder;

public class MultiProcessFlag {
  public static boolean multiProcess = false;
  public static boolean multiProcessSet = false;

  public static boolean isMultiProcess() {
    return multiProcess;
  }

  // Only the first call takes effect; later calls just log a warning.
  public static void setMultiProcess(boolean multiProcess) {
    if (multiProcessSet == false) {
      multiProcessSet = true;
    } else {
      GDTLogger.w(StringDecoder.decodeString(new byte[]{}, 65));
      return;
    }
    MultiProcessFlag.multiProcess = multiProcess;
  }
}
