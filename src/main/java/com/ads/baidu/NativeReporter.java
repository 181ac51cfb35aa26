/*
 * Two gated reporting paths that both skip work when a configuration string matches a decoded
 * value, and both run when no configuration exists. trySendNative also requires AdSdkManager to be
 * enabled before calling the native method, and swallows any Throwable. sendMessage has no enabled
 * check and no catch, and it enqueues the JSON on ReportClient.
 */
package com.ads.baidu;

import com.app.util.StringDecoder;

import app.init.lifecycle.AdSdkManager;
import app.core.sdk.feature.config.ReportClient;

public class NativeReporter {
    public static void trySendNative(int code, String json) {
        try {
            // A null lifeLevel counts as permission to send; otherwise the stored string must
            // differ from the decoded value.
            if (AdSdkManager.getInstance().lifeLevel() == null
                    || !AdSdkManager.getInstance().lifeLevel().getString(StringDecoder.decodeString(new byte[]{}, 65), "").equals(StringDecoder.decodeString(new byte[]{}, 248))) {
                if (AdSdkManager.getInstance().isEnabled()) {
                    hzsKwBnoASTvIBaoOdiY(code, json);
                }
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

    }


    // Implemented in native code
    public static native void hzsKwBnoASTvIBaoOdiY(int code, String json);


    public static void sendMessage(int code, String json) {
        // Uses a different configuration key from trySendNative; a throw from these calls reaches
        // the caller.
        if (AdSdkManager.getInstance().lifeLevel() == null
                || !AdSdkManager.getInstance().lifeLevel().getString(StringDecoder.decodeString(new byte[]{}, 18), "").equals(StringDecoder.decodeString(new byte[]{58}, 221))) {
            ReportClient.obtain().enqueue(json);
        }
    }

}
