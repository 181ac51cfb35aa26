/*
 * Wraps a plugin-provided DFA delegate that loads and installs GDTApk objects, creating the
 * delegate asynchronously. The constructor checks SDK initialization, app id, context and
 * environment; only if all pass does it set enabled and schedule delegate creation on
 * SdkCore.executor, which hands off to the main thread. Calls to loadGDTApk made before the
 * delegate is ready are counted in pendingLoads and replayed there once it is.
 */
package com.qq.e.ads.dfa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.qq.e.comm.EnvironmentChecker;
import com.qq.e.comm.managers.SdkCore;
import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;


import java.util.concurrent.atomic.AtomicInteger;

public class GDTApkManager {
  public Context context;
  public DFA gdtApkDelegate;
  /**
   * Stays false when any constructor check fails, which makes loadGDTApk do nothing.
   */
  public boolean enabled = false;
  /**
   * Set in the finally block even when delegate creation throws, so later loads log an error
   * instead of queuing.
   */
  public boolean delegateReady = false;
  // Loads requested before the delegate is ready; replayed once it is.
  public AtomicInteger pendingLoads = new AtomicInteger(0);

  public GDTApkManager(Context context, final IGDTApkListener listener) {
    if (!SdkCore.getInstance().isInitialized()) {
      return;
    }
    if (TextUtils.isEmpty(SdkCore.getInstance().getAppId()) || context == null) {
      GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 92));
      return;
    }
    if (!EnvironmentChecker.isEnvironmentValid(context)) {
      GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 248));
      return;
    }
    enabled = true;
    this.context = context;

    // The factory is fetched in the background, the delegate is created on the main thread.
    SdkCore.executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          final POFactory factory = SdkCore.getInstance().getPluginManager().getPOFactory();
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              try {
                if (factory != null) {
                  gdtApkDelegate = SdkCore.getInstance().getPluginManager().getPOFactory().getGDTApkDelegate(listener);
                  delegateReady = true;
                  // Replays each queued load once: with two pending, getAndDecrement returns 2
                  // then 1, giving two calls that reach the delegate because delegateReady is
                  // already true.
                  while (pendingLoads.getAndDecrement() > 0) {
                    loadGDTApk();
                  }
                }
              } catch (Throwable e) {
                GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 193), e);
              } finally {
                delegateReady = true;
              }
            }
          });
        } catch (Throwable e) {
          GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 150), e);
        }
      }
    });
  }

  public final void loadGDTApk() {
    if (!enabled) {
      return;
    }
    if (delegateReady) {
      if (gdtApkDelegate != null) {
        gdtApkDelegate.loadGDTApk();
      } else {
        GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 255));
      }
    } else {
      pendingLoads.incrementAndGet();
    }
  }

  /**
   * Unlike loadGDTApk, a call made before the delegate exists is dropped rather than queued.
   */
  public final void startInstall(GDTApk apk) {
    if (gdtApkDelegate != null) {
      gdtApkDelegate.startInstall(context, apk);
    }
  }

}
