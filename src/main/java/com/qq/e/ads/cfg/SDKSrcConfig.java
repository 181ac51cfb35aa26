/*
 * Holds one process-wide SDK source string, with static get and set and no synchronization.
 */
package com.qq.e.ads.cfg;

public class SDKSrcConfig {
  public static String sdkSrc;

  public static String getSdkSrc() {
    return sdkSrc;
  }

  public static void setSdkSrc(String sdkSrc) {
    SDKSrcConfig.sdkSrc = sdkSrc;
  }

}
