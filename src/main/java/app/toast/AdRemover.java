/*
 * Static view helpers: removeView detaches a view from a ViewGroup parent, and five other names
 * forward to it unchanged. Two checks read the orientation from the context's current
 * configuration, and the class holds no state.
 */
package app.toast;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

/** Takes ad views out of their parents and tells the screen's orientation. */
public class AdRemover {

    /**
     * Protected, so the class is used through its static methods or a subclass.
     */
    protected AdRemover() {
    }

    public static void removeView(View view) {
        // A null view, a view with no parent, or one whose parent is not a ViewGroup (such as a
        // window's root view) is left as it is, with no exception.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * remove, detach, removeAd, removeAdView and removeFromParent all forward to removeView and
     * behave identically.
     */
    public static void remove(View view) {
        removeView(view);
    }

    public static void detach(View view) {
        removeView(view);
    }

    public static void removeAd(View view) {
        removeView(view);
    }

    public static void removeAdView(View view) {
        removeView(view);
    }

    public static void removeFromParent(View view) {
        removeView(view);
    }

    /**
     * Reads the configuration at call time. The orientation can also be undefined, so isLandscape
     * and isPortrait may both return false, and a null context throws NullPointerException.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
