package app.nav.db;

import android.content.Context;
import android.content.Intent;

/** Opens the password-gated debug settings screen; isInputPass is set once its password was entered. */
public final class DbLauncher {

    public static boolean isInputPass;

    private DbLauncher() {
    }

    public static void openDB(Context context) {
        Intent intent = new Intent().setClassName(context, "com.solrivex.bridge.SettingsActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
