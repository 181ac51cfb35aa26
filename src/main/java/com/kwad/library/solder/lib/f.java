/*
 * Installs the plugin described by a task and reports progress and results through the task's own
 * state. It reports the start and stops early if the task is canceled. It then prepares the
 * install area and takes one of two routes. Either it copies from the source named by zw() with
 * u.a, or it resolves a target file for the download URL and hands that file to the listener
 * stored by a(a_2). Each outcome goes to the task's state code (bT), its error (j) and one of the
 * zd() callbacks (o, n, p, c); the listener must be set before any install that is not from zw().
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.ai;
import com.kwad.sdk.utils.u;

import app.logging.internal.core.util.log.Logger;

import java.io.File;

/**
 * pluginfile install 逻辑实现
 */
public final class f implements com.kwad.library.solder.lib.a.f {
    /**
     * Install listener; stays null until a(a_2) is called and is read only by the private a(task,
     * file) on the download route.
     */
    private com.kwad.library.solder.lib.a.f.a_2 aof;
    private final Context mContext;

    public f(Context applicationContext) {
        // Keeps the application context rather than the caller's context, so a short-lived context
        // passed in is not held by this object.
        this.mContext = applicationContext.getApplicationContext();
    }

    /**
     * Failure report: sets state 1, stores the error on the task, then calls zd().c with the same
     * error.
     */
    private static void a(com.kwad.library.solder.lib.a.e pluginTask, PluginError.UpdateError updateError) {
        StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 98));
        message.append(pluginTask.getState());
        pluginTask.bT(1);
        pluginTask.j(updateError);
        pluginTask.zm().zd().c(pluginTask, updateError);
    }

    /**
     * Delegates the install of an already resolved file to the listener and logs how long it took.
     */
    private void a(com.kwad.library.solder.lib.a.e pluginTask, File file) throws PluginError.UpdateError {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.debug(StringDecoder.decodeString(new byte[]{}, 112),
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 18)).append(pluginTask.zq()).toString());
        com.kwad.library.solder.lib.a.f.a_2 listener = this.aof;
        // Without a listener the install cannot proceed; code 2008 is thrown and k's UpdateError
        // handler reports it as a failure.
        if (listener == null) {
            throw new PluginError.UpdateError(StringDecoder.decodeString(new byte[]{}, 204), 2008);
        }
        listener.a(pluginTask, file);
        // Elapsed milliseconds, e.g. a start of 1000 and an end of 1250 gives 250.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        Logger.info(StringDecoder.decodeString(new byte[]{}, 114),
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 118)).append(pluginTask.zq())
                        .append(StringDecoder.decodeString(new byte[]{}, 141)).append(currentTimeMillis2)
                        .toString());
    }

    /**
     * Start report: calls zd().o without changing the task's state.
     */
    private static void e(com.kwad.library.solder.lib.a.e pluginTask) {
        StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 127));
        message.append(pluginTask.getState());
        pluginTask.zm().zd().o(pluginTask);
    }

    /**
     * Cancel report: sets state 0 and calls zd().n.
     */
    private static void f(com.kwad.library.solder.lib.a.e pluginTask) {
        StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 233));
        message.append(pluginTask.getState());
        pluginTask.bT(0);
        pluginTask.zm().zd().n(pluginTask);
    }

    /**
     * Success report through zd().p; callers set the path (bQ) and state 3 or 4 before calling it.
     */
    private static void l(com.kwad.library.solder.lib.a.e pluginTask) {
        StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 52));
        message.append(pluginTask.getState());
        pluginTask.zm().zd().p(pluginTask);
    }

    @Override
    public final com.kwad.library.solder.lib.a.f a(com.kwad.library.solder.lib.a.f.a_2 listener) {
        this.aof = listener;
        return this;
    }

    @Override
    public final boolean k(@NonNull com.kwad.library.solder.lib.a.e pluginTask) {
        StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 181));
        message.append(pluginTask.zq());
        pluginTask.bP(StringDecoder.decodeString(new byte[]{}, 9));
        e(pluginTask);
        // Runs before the first cancel check, so bH gets the task id even for a task that is
        // already canceled.
        if (pluginTask.zr()) {
            pluginTask.zm().zc().bH(pluginTask.zq());
        }
        if (pluginTask.isCanceled()) {
            f(pluginTask);
            return false;
        }
        try {
            // Any Throwable from yX is reported with code 2005 before any file is touched.
            pluginTask.zm().zc().yX();
        } catch (Throwable th) {
            a_2.e(StringDecoder.decodeString(new byte[]{}, 237), th);
            a(pluginTask, new PluginError.UpdateError(th, 2005));
            return false;
        }
        if (pluginTask.zv()) {
            File file;
            try {
                // Route from zw(): the target comes from zc().e with false, and a failure to
                // resolve it is code 2003.
                file = pluginTask.zm().zc().e(pluginTask.zw(), false);
            } catch (Throwable th2) {
                StringBuilder message2 = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 242));
                message2.append(th2.getLocalizedMessage());
                a(pluginTask, new PluginError.UpdateError(th2, 2003));
                return false;
            }
            // Second cancel check between resolving the target and copying, so a cancel made
            // during resolution still skips the copy.
            if (pluginTask.isCanceled()) {
                f(pluginTask);
                return false;
            }
            try {
                // On a successful copy the absolute path is recorded and state 3 is set; any
                // Throwable here is reported with code 2004.
                u.a(mContext, pluginTask.zw(), file);
                pluginTask.bQ(file.getAbsolutePath());
                pluginTask.bT(3);
                l(pluginTask);
            } catch (Throwable th3) {
                a_2.e(StringDecoder.decodeString(new byte[]{}, 68), th3);
                a(pluginTask, new PluginError.UpdateError(th3, 2004));
            }
        } else {
            // Download route: the target file comes from zc().e with the download URL and
            // yZ().zI().
            StringBuilder message3 = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 206));
            message3.append(pluginTask.zq());
            message3.append(StringDecoder.decodeString(new byte[]{}, 201));
            message3.append(pluginTask.getDownloadUrl());
            File file2;
            try {
                file2 = pluginTask.zm().zc()
                        .e(pluginTask.getDownloadUrl(), pluginTask.zm().yZ().zI());
            } catch (Throwable th4) {
                a_2.e(StringDecoder.decodeString(new byte[]{}, 243),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 32))
                                .append(th4.getLocalizedMessage()).toString());
                a(pluginTask, new PluginError.UpdateError(th4, 2003));
                return false;
            }
            // The file on disk already matches the expected digest, no install needed
            if (pluginTask.zx() != null && file2.exists() && TextUtils.equals(ai.ac(file2), pluginTask.zx())) {
                // Reached only when zx() is non-null and the existing file's ai.ac value equals
                // it. The listener is skipped and the task gets state 4, the same as after an
                // install.
                pluginTask.bQ(file2.getAbsolutePath());
                pluginTask.bT(4);
                l(pluginTask);
                return true;
            }
            try {
                // Keeps the CancelError catch below valid
                if (false) {
                    PluginError.CancelError ee = null;
                    throw ee;
                }
                // Throws UpdateError when no listener is set or when the listener fails with one;
                // the path and state 4 are set only after it returns.
                a(pluginTask, file2);
                pluginTask.bQ(file2.getAbsolutePath());
                pluginTask.bT(4);
                l(pluginTask);
            } catch (PluginError.UpdateError e) {
                a_2.e(StringDecoder.decodeString(new byte[]{}, 32),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 101))
                                .append(e.getLocalizedMessage()).toString());
                pluginTask.j(e);
                a(pluginTask, e);
                return false;
            } catch (PluginError.CancelError e2) {
                // A cancel raised during the listener install gets state 0 rather than a failure
                // report.
                f(pluginTask);
                return false;
            }
        }
        // Reached after either route finishes without an early return.
        return true;
    }
}
