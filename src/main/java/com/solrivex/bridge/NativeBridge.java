/*
 * Declares native entry points and keeps one static listener through which callers of
 * dispatchResponse pass an integer code and two strings on to Java code.
 */
package com.solrivex.bridge;

import android.util.Log;

import com.app.util.StringDecoder;


public class NativeBridge {
    /**
     * Only one listener is held for the whole process: each setListener call replaces the previous
     * one, and passing null clears it.
     */
    private static ResponseListener listener;

    public interface ResponseListener {
        void onResponse(int i, String str, String str2);
    }

    public static native void EFqZJYtQ(int i);

    public static native void JKqZoVBVR(String str);

    public static native void UmAIdlnPaEe(String str);

    public static native void ZoOQdYH(String str);

    public static native void DoRkvmBqavkc(String str, String str2, String str3);

    public static native void EIvLoCMoieD(int i, int i2);

    public static native void qMQSkm(int i, int i2);

    public static native void jwKFfgUSvFjikCPUwgb(String str, String str2, String str3);

    public static void setListener(ResponseListener responseListener) {
        listener = responseListener;
    }

    /**
     * The field is copied into a local once, so the null check and the call use the same listener
     * even if setListener runs in between. With no listener set, the response is dropped and only
     * an error line is logged.
     */
    public static void dispatchResponse(int i, String str, String str2) {
        ResponseListener responseListener = listener;
        if (responseListener != null) {
            responseListener.onResponse(i, str, str2);
        } else {
            Log.e(StringDecoder.decodeString(new byte[0], 103), StringDecoder.decodeString(new byte[0], 188));
        }
    }
}
