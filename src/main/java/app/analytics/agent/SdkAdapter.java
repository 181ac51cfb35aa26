/*
 * Gives analytics adapters a base class whose overridden bridge callbacks do nothing, so a
 * subclass overrides only the reports its backend handles. It also exposes one shared Platform
 * object, through which adapters reach the app context and record the attribution channel.
 * Platform is built once, when the nested class initializes, and has a private constructor, so
 * getInstance returns that same object on every call.
 */
package app.analytics.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import analytics.events.SdkBridge;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/** An analytics adapter that ignores every call it does not override. */
public abstract class SdkAdapter extends SdkBridge {
    /**
     * The lifecycle hooks below take only the application or the activity, and their empty bodies
     * mean a subclass that skips one drops that call silently.
     */
    @Override
    public void applicationAttachBaseContext(Application application) {
    }

    @Override
    public void applicationOnCreate(Application application) {
    }

    @Override
    public void setDebugMode(boolean isDebug) {
    }

    @Override
    public void setOpenGLContext(GL10 gl) {
    }

    @Override
    public void onPause(Activity act) {
    }

    @Override
    public void onResume(Activity act) {
    }

    @Override
    public void onDestroy(Activity act) {
    }

    @Override
    public void onCreate(Activity act) {
    }

    @Override
    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
    }

    /**
     * The game-progress, profile, payment and event reports that follow have empty bodies too, so
     * each is a no-op until a subclass overrides it.
     */
    @Override
    public void setPlayerLevel(int level) {
    }

    @Override
    public void startLevel(String level) {
    }

    @Override
    public void failLevel(String level, String failCause) {
    }

    @Override
    public void finishLevel(String level, String score) {
    }

    @Override
    public void profileSignIn(String providerName, String id) {
    }

    @Override
    public void profileSignIn(String passportId) {
    }

    @Override
    public void profileSignOff() {
    }

    @Override
    public void pay(double cash, double coin, int level) {
    }

    @Override
    public void pay(double cash, String item, int amount, double price, int id) {
    }

    @Override
    public void bonus(double coin, int level) {
    }

    @Override
    public void bonus(String item, int amount, double price, int id) {
    }

    @Override
    public void event(Context context, String eventId) {
    }

    @Override
    public void event(Context context, String eventId, String label) {
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> params) {
    }

    @Override
    public void eventValue(Context context, String eventId, HashMap<String, String> attributes, int duration) {
    }

    @Override
    public void buy(String item, int amount, double price) {
    }

    @Override
    public void use(String item, int amount, double price) {
    }

    /** The platform core that the adapters report to. */
    public static Platform getInstance() {
        return Platform.INSTANCE;
    }

    /** The platform core: the app's context and the attribution (buy) channel the adapters report. */
    public static final class Platform {
        static final Platform INSTANCE = new Platform();

        private Platform() {
        }

        public Context getContext() {
            // Asks the manager singleton for its context on every call rather than caching it, so
            // the result follows whatever that manager holds at the time.
            return app.init.lifecycle.AdSdkManager.getInstance().getContext();
        }

        /** Keeps the channel the attribution found, with its data and where it came from. */
        public void updateChannel(String channel, String data, int source) {
            // Writes the channel, data and source under three separate preference keys, one call
            // each, with no check for null or empty values, and the next call overwrites all
            // three.
            lib.platform.base.common.util.PrefsUtils.putString(lib.platform.base.common.util.ConstantStrings.KEY_BUY_CHANNEL, channel);
            lib.platform.base.common.util.PrefsUtils.putString(lib.platform.base.common.util.ConstantStrings.KEY_BUY_CHANNEL_DATA, data);
            lib.platform.base.common.util.PrefsUtils.putInt(lib.platform.base.common.util.ConstantStrings.KEY_BUY_CHANNEL_SOURCE, source);
        }
    }
}
