/*
 * Defines the base type that analytics adapters extend. Application and activity lifecycle hooks,
 * level, sign-in, payment, reward, item and custom event reporting are abstract, so each subclass
 * must supply them. Account, upload, parameter, page and first-launch hooks default to doing
 * nothing and need overriding only when used.
 */
package app.analytics.events;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * 统计 SDK 适配基类
 */
public abstract class OpenListener {

    public void setAccountId(String accountId){};


    /**
     * Empty by default, so the crash text and its map are dropped unless a subclass overrides
     * this.
     */
    public void crashUpload(String errorlog, HashMap<String,Object> hashMap) {
    }

    public void realTimeUpload(String eventType, HashMap<String,Object> setValve) {
    }

    public void trackCustomParameter(String entityVariable) {
    }

    public void trackCommonParameter(Map<String,Object> entityMap) {
    }

    /**
     * Application-level hooks come as a pair, one for attachBaseContext and one for onCreate, each
     * given the Application.
     */
    public abstract void applicationAttachBaseContext(Application application);

    public abstract void applicationOnCreate(Application application);

    /**
     * The meaning of the boolean result is left to each subclass; the base class gives no default.
     */
    public abstract boolean init(Context context);

    public abstract void setDebugMode(boolean isDebug);

    /**
     * Takes the OpenGL ES GL10 handle, so implementations receive the caller's rendering context.
     */
    public abstract void setOpenGLContext(GL10 gl);

    public abstract void onPause(Activity act);

    public abstract void onResume(Activity act);

    public abstract void onDestroy(Activity act);

    public abstract void onCreate(Activity act);

    /**
     * Mirrors Activity.onActivityResult, passing its request code, result code and Intent through
     * together with the Activity.
     */
    public abstract void onActivityResult(Activity act, int requestCode, int resultCode, Intent data);

    /**
     * Page start and end are paired no-ops keyed by activity name.
     */
    public void onPageStart(String activityName) {
    }

    public void onPageEnd(String activityName) {
    }

    public abstract void setPlayerLevel(int level);

    public abstract void startLevel(String level);

    public abstract void failLevel(String level, String fail_cause);

    public abstract void finishLevel(String level, String score);

    public abstract void profileSignIn(String ProviderName, String ID);

    public abstract void profileSignIn(String passportId);

    public abstract void profileSignOff();

    /**
     * Two pay overloads: one takes cash, coin and a level, the other cash, an item name, amount,
     * unit price and an id.
     */
    public abstract void pay(double cash, double coin, int gameLeval);

    public abstract void pay(double cash, String item, int amount, double price, int id);

    public abstract void bonus(double coin, int gameLeval);

    public abstract void bonus(String item, int amount, double price, int id);

    public abstract void event(Context context, String eventid);

    public abstract void event(Context context, String eventid, String label);

    /**
     * Event overloads add, in turn, nothing, a label or an attribute map; eventValue adds an int
     * duration as well.
     */
    public abstract void event(Context context, String eventid, HashMap<String, String> obj);

    public abstract void eventValue(
            Context context, String eventid, HashMap<String, String> attributes, int duration);

    public abstract void buy(String item, int amount, double price);

    public abstract void use(String item, int amount, double price);

    /**
     * Empty by default; the list of event names is ignored unless overridden.
     */
    public void setFirstLaunchEvent(Context context, List<String> onlyEventName) {
    }
}
