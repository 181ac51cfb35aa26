/*
 * Adjusts an Activity's status bar and window layout through static helpers. They read the status
 * bar height from a resource found by name, draw content behind a transparent status bar, switch
 * the light-icon flag, and set a status bar mode by one of three routes.
 * setStatusBarDarkModeForType picks the route from the MODE_ constants. MODE_REFLECTION calls a
 * hidden window method, MODE_LAYOUT_PARAMS edits layout-params fields by reflection, and any other
 * value edits system UI visibility flags. Both reflection routes catch every exception, print it
 * and return false.
 */
package app.main.ui.base.util.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.util.StringDecoder;


import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WindowUtils {

    public static final int MODE_REFLECTION = 0;
    public static final int MODE_LAYOUT_PARAMS = 1;
    public static final int MODE_UI_VISIBILITY = 3;


    public static int getStatusBarHeight(Context context) {

        // getIdentifier returns 0 when no resource matches, and the check below turns that into a
        // height of 0.
        int identifier = context.getResources()
                .getIdentifier(StringDecoder.decodeString(new byte[]{}, 77),
                        StringDecoder.decodeString(new byte[]{}, 205),
                        StringDecoder.decodeString(new byte[]{}, 242));
        if (identifier > 0) {
            int height = context.getResources().getDimensionPixelSize(identifier);

            return height;
        }

        return 0;
    }

    @TargetApi( Build.VERSION_CODES.KITKAT )
    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();

        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lays content out under the status bar, which the
        // transparent color then lets show through.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // setStatusBarColor only takes effect while the window draws its own system bar
        // backgrounds, so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // makeStatusBarTransparent, then light or dark status bar icons as setLightStatusBarIcons sets them
    public static void makeStatusBarTransparent(Activity activity, boolean lightStatusBar) {
        // Order matters: setLightStatusBarIcons reads the visibility flags just set and only adds
        // or clears the light bit, so the layout flags survive.
        makeStatusBarTransparent(activity);
        setLightStatusBarIcons(activity, lightStatusBar);
    }

    public static void enableLayoutFullscreen(Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;

        // Clearing FLAG_FULLSCREEN keeps the status bar shown. The two layout flags added next let
        // the window extend under it and past the screen decor.
        attributes.flags &= ~bits;
        activity.getWindow().setAttributes(attributes);

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    // Sets or clears a flag through a hidden two-int method of the window class, looked up by reflection
    public static boolean setStatusBarModeByReflection(Activity activity, boolean darkColor) {

        try {

            Window window = activity.getWindow();
            Class<? extends Window> clazz = activity.getWindow().getClass();
            Class<?> flagsClass = Class.forName(StringDecoder.decodeString(new byte[]{}, 158));
            int flagValue = flagsClass.getField(StringDecoder.decodeString(new byte[]{}, 1)).getInt(flagsClass);
            // getDeclaredMethod only sees methods declared on the runtime window class itself. A
            // missing method raises an exception that the catch turns into false.
            Method flagMethod = clazz.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 152),
                    int.class, int.class);
            flagMethod.setAccessible(true);
            if (darkColor) {
                flagMethod.invoke(window, flagValue, flagValue);
            } else {
                flagMethod.invoke(window, 0, flagValue);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    public static boolean setLightStatusBarIcons(Activity activity, boolean lightStatusBar) {

        View view = activity.getWindow().getDecorView();
        if (view != null) {
            // Example: with LAYOUT_STABLE 0x100 and LAYOUT_FULLSCREEN 0x400 set, vis is 0x500.
            // true adds LIGHT_STATUS_BAR 0x2000 for 0x2500, and false leaves 0x500.
            int vis = view.getSystemUiVisibility();
            if (lightStatusBar) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // Writing only on change skips a needless visibility update. The method still returns
            // true whenever the decor view exists.
            if (view.getSystemUiVisibility() != vis) {
                view.setSystemUiVisibility(vis);
            }

            return true;
        }

        return false;
    }

    // setLightStatusBarIcons under the name the widget-pin list calls
    public static boolean setLightStatusBar(Activity activity, boolean lightStatusBar) {
        return setLightStatusBarIcons(activity, lightStatusBar);
    }

    public static boolean setStatusBarDarkMode(Activity activity, boolean lightStatusBar) {

        // The dispatch result is dropped, so this reports true whatever setLightStatusBarIcons
        // returns.
        WindowUtils.setStatusBarDarkModeForType(activity, MODE_UI_VISIBILITY, lightStatusBar);

        return true;
    }

    public static boolean setStatusBarDarkModeForType(Activity activity, int type, boolean lightStatusBar) {

        boolean succeeded;
        switch (type) {
            case MODE_REFLECTION:
                succeeded = setStatusBarModeByReflection(activity, lightStatusBar);
                break;

            case MODE_LAYOUT_PARAMS:
                succeeded = setStatusBarModeByLayoutParams(activity, lightStatusBar);
                break;

            case MODE_UI_VISIBILITY:
            default:
                succeeded = setLightStatusBarIcons(activity, lightStatusBar);
                break;
        }

        return succeeded;
    }

    public static void setContentFitsSystemWindows(Activity activity, boolean fitSystemWindows) {

        // Only the content frame's first child is changed. With no child nothing happens, and a
        // first child that is not a ViewGroup makes the cast throw.
        ViewGroup contentView = (ViewGroup)activity.findViewById(android.R.id.content);
        if (contentView.getChildCount() > 0) {
            ViewGroup parentView = (ViewGroup)contentView.getChildAt(0);
            if (parentView != null) {
                parentView.setFitsSystemWindows(fitSystemWindows);
            }
        }
    }

    public static void setStatusBarColor(Activity activity, int statusBarColor) {

        // The color shows only once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is on, as
        // makeStatusBarTransparent sets it.
        activity.getWindow().setStatusBarColor(statusBarColor);
    }

    // Sets or clears a bit, read from a static layout-params field, in another layout-params field via reflection
    public static boolean setStatusBarModeByLayoutParams(Activity activity, boolean darkMode) {

        try {

            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field maskField = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decodeString(new byte[]{}, 184));
            Field flagsField = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decodeString(new byte[]{}, 208));
            maskField.setAccessible(true);
            flagsField.setAccessible(true);
            // The mask is a static field, so its object argument is null, while the flags are read
            // from this window's own params.
            int bit = maskField.getInt(null);
            int value = flagsField.getInt(lp);
            // Example: value 0x3 and bit 0x8 give 0xB when darkMode is true, and 0x3 stays 0x3
            // when false.
            if (darkMode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            flagsField.setInt(lp, value);
            // Editing lp alone does not reach the window; setAttributes applies the changed
            // params.
            window.setAttributes(lp);

            return true;
        } catch (Exception e) {
            e.printStackTrace();


            return false;
        }
    }
}
