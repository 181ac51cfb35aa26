package com.braratra;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.base.AppContext;
import app.di.AppProvider;

/**
 * Starts the manifest's App as StartTest does: created and attached to the host's base context. The start stops at
 * ProcessUtils' hidden process names (README, Start); what the start runs before that stop has run. The App is then
 * the tests' application, so that the activities built after it are its own, as on a device.
 */
public final class AppStart {

    private AppStart() {
    }

    public static App start() {
        // AppContext keeps the first provider that it is given; the tests share one JVM, so the one that the start
        // gives (its own App) would outlive its test: the provider follows each test's application instead.
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
        App app = new App();
        try {
            ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                    ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        } catch (RuntimeException e) {
            // the context that ProcessUtils' last way reads is not kept yet (or, when another test of this JVM has
            // kept one, the ActivityManager is asked for under a hidden name)
            Throwable stop = e;
            while (stop.getCause() != null) stop = stop.getCause();
            for (StackTraceElement f : stop.getStackTrace()) {
                if (f.getClassName().equals("app.crypto.aes.ProcessUtils")) {
                    RuntimeEnvironment.application = app;
                    return app;
                }
            }
            throw new AssertionError("the start stops outside ProcessUtils", stop);
        }
        throw new AssertionError("the start ran past ProcessUtils");
    }
}
