package app.sdk.core.base.dispatch.context;

import android.app.Application;

/** Keeps the application as the shared holder (app.crypto.aes.AppHolder) does. */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static void attach(Application application) {
        app.crypto.aes.AppContextHolder.INSTANCE.init(application);
    }
}
