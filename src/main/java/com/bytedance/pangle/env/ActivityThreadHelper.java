/*
 * Obtains one shared object lazily and caches it: a class is loaded by a name from StringDecoder,
 * and a static method on it is invoked through MethodUtils. If the result is still null on a
 * thread other than the main one, getActivityThread posts the same call to the main looper. It
 * then waits up to five seconds on a local monitor for the posted task to store its result through
 * setActivityThread. Failures go to ZeusLogger and leave the cached value null, so a later call
 * tries again.
 */
package com.bytedance.pangle.env;

import android.os.Handler;
import android.os.Looper;

import com.app.util.StringDecoder;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;


public class ActivityThreadHelper {
    private static Object activityThread;
    private static Class activityThreadClass;

    public static final Object getActivityThread() {
        // The outer test avoids taking the class lock once a value is cached. The inner test stops
        // a thread that was waiting on the lock from repeating a lookup that already succeeded.
        if (activityThread == null) {
            try {
                synchronized (ActivityThreadHelper.class) {
                    if (activityThread == null) {
                        if (activityThreadClass == null) {
                            // The class is kept even if the static call below fails, so the posted
                            // retry can reuse it through getActivityThreadClass.
                            activityThreadClass = Class.forName(StringDecoder.decodeString(new byte[]{}, 219));
                        }
                        activityThread = MethodUtils.invokeStaticMethod(activityThreadClass, StringDecoder.decodeString(new byte[]{}, 99));
                    }
                    // Retry on the main thread and wait up to five seconds for the result
                    if (activityThread == null && Looper.myLooper() != Looper.getMainLooper()) {
                        final Object obj = new Object();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    ActivityThreadHelper.setActivityThread(MethodUtils.invokeStaticMethod(ActivityThreadHelper.getActivityThreadClass(), StringDecoder.decodeString(new byte[]{}, 48)));
                                } catch (Exception e) {
                                    ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 118), StringDecoder.decodeString(new byte[]{}, 109), e);
                                } finally {
                                    // Notifying in finally wakes the waiting thread even when the
                                    // reflective call throws.
                                    synchronized (obj) {
                                        obj.notify();
                                    }
                                }
                            }
                        });
                        // If the main thread has already stored a value, the wait is skipped. A
                        // notify that came before wait() is lost, so an early failed run costs the
                        // full five seconds.
                        if (activityThread == null) {
                            synchronized (obj) {
                                try {
                                    // The class lock stays held during this wait, so other callers
                                    // block until it ends. The posted task calls
                                    // setActivityThread, which takes no lock, so it can finish
                                    // meanwhile.
                                    obj.wait(5000);
                                } catch (InterruptedException e) {
                                    ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 76), StringDecoder.decodeString(new byte[]{}, 216), e);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 159), StringDecoder.decodeString(new byte[]{}, 172), e);
            }
        }
        // Can be null when every attempt failed or the wait timed out.
        return activityThread;
    }

    public static Object setActivityThread(Object _activityThread) {
        activityThread = _activityThread;
        return activityThread;
    }

    public static Class getActivityThreadClass() {
        return activityThreadClass;
    }
}
