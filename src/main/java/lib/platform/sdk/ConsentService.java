/*
 * Each method declared in this class has an empty body. A concrete adapter overrides only the
 * calls its analytics service supports; any other call is accepted and ignored. The class is
 * abstract, so only such subclasses are ever created.
 */
package lib.platform.sdk;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/** An analytics adapter that needs only some of the calls: the others do nothing. */
public abstract class ConsentService extends app.analytics.agent.ConsentService {
    /**
     * The two application hooks do nothing here. An adapter that must set itself up when the app
     * starts has to override them.
     */
    public void applicationAttachBaseContext(Application application) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void setDebugMode(boolean isDebug) {
    }

    public void setOpenGLContext(GL10 gl) {
    }

    public void setPlayerLevel(int level) {
    }

    public void startLevel(String level) {
    }

    public void failLevel(String level, String failCause) {
    }

    public void finishLevel(String level, String score) {
    }

    /**
     * The two profileSignIn overloads are separate methods, so an adapter that handles one still
     * ignores calls to the other.
     */
    public void profileSignIn(String providerName, String id) {
    }

    public void profileSignIn(String passportId) {
    }

    public void profileSignOff() {
    }

    public void bonus(double coin, int gameLevel) {
    }

    public void bonus(String item, int amount, double price, int id) {
    }

    /**
     * Timed events with attributes are dropped unless a subclass overrides this method.
     */
    public void eventValue(Context context, String eventId, HashMap<String, String> attributes, int duration) {
    }

    public void buy(String item, int amount, double price) {
    }

    public void use(String item, int amount, double price) {
    }
}
