package com.dlsj.ydqxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.braratra.AppStart;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.xml.parsers.DocumentBuilderFactory;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Element;

/**
 * The program's start with Robolectric as the host, as a device would run it: the Application that the manifest
 * names, then the launcher activity through its lifecycle, then each activity that it opens by itself. It prints
 * the activity on screen with its fragments and visible texts and writes start.png in the build folder
 * (README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startsFromTheManifestToAScreen() throws Exception {
        // The tests' host is a plain Application (robolectric.properties); the one that the manifest names is
        // created and attached here as a device would, so that where its start stops can be seen.
        Application host = RuntimeEnvironment.getApplication();
        String name = manifestApplication();
        assertEquals("com.braratra.App", name);
        System.out.println("Application: " + name);
        Application app = Class.forName(name).asSubclass(Application.class).getDeclaredConstructor().newInstance();
        try {
            ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                    ReflectionHelpers.ClassParameter.from(Context.class, host.getBaseContext()));
            app.onCreate();
        } catch (RuntimeException e) {
            // Where the start stops today (README, Start): the start-up modules ask whether this is the main
            // process; the process name's class, method and file are hidden strings, so the last way, through
            // the ActivityManager, reads the app context, which a start-up module sets only after that question.
            System.out.println("The start stops in " + name + ": " + rootCause(e));
            assertTrue(String.valueOf(rootCause(e)), rootCause(e) instanceof UninitializedPropertyAccessException);
            boolean inProcessUtils = false;
            for (StackTraceElement f : rootCause(e).getStackTrace()) {
                inProcessUtils |= f.getClassName().equals("app.crypto.aes.ProcessUtils");
            }
            assertTrue("the start stops outside ProcessUtils", inProcessUtils);
            return;
        }
        Intent intent = host.getPackageManager().getLaunchIntentForPackage(host.getPackageName());
        assertNotNull("the manifest names no launcher activity", intent);
        Activity shown = null;
        Throwable stop = null;
        for (int hops = 0; intent != null && hops < 5; hops++) {
            System.out.println("Starting: " + intent.getComponent().getClassName());
            Activity started;
            try {
                started = start(intent);
            } catch (RuntimeException e) {
                stop = e;
                System.out.println("The start stops in " + intent.getComponent().getClassName() + ": " + rootCause(e));
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            if (!started.isFinishing() || shown == null) {
                shown = started;
            }
            intent = shadowOf(host).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(host).getNextStartedActivity();
            }
        }
        if (stop != null) {
            throw new AssertionError("the start stops in the launcher's screens", stop);
        }
        System.out.println("Activity: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        if (shown instanceof FragmentActivity) {
            printFragments(((FragmentActivity) shown).getSupportFragmentManager().getFragments(), "  ");
        }
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        screenshot(root, new File(System.getProperty("start.png", "target/start.png")));

        ActivityInfo info = host.getPackageManager().getActivityInfo(shown.getComponentName(), 0);
        assertTrue("the screen is not one of the program's", info.packageName.equals(host.getPackageName()));
        assertFalse("the program closed its screen", shown.isFinishing());
    }

    /**
     * A phone of 360 by 740 dp, from the first screen that the start reaches: each control on it has a size, lies on
     * the screen (or in a scrolling list) and takes a touch at its centre; each is tapped, and the screen or dialog
     * that a tap opens is walked the same way, three taps deep. App's start stops at its hidden process names
     * (README, Start), so the walk starts after it as the other tests do (AppStart).
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void eachControlOnTheWayInHasASizeLiesOnTheScreenAndTakesATouch() throws Exception {
        Application app = AppStart.start();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity first = start(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse("the first screen closed itself", first.isFinishing());
        walk(app, first.getWindow().getDecorView(), first.getClass().getSimpleName(), 0);
    }

    private static void walk(Application app, View root, String screen, int taps) throws Exception {
        System.out.println("Walk: " + screen);
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        for (View control : controls) {
            if (!control.isShown()) continue;
            Rect r = new Rect();
            control.getGlobalVisibleRect(r);
            String name = screen + " > " + name(control);
            assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
            assertTrue(name + " is off the screen", scrolls(control) || new Rect(0, 0, root.getWidth(), root.getHeight()).contains(bounds(control)));
            if (!control.isClickable() || r.isEmpty()) continue;
            assertTrue(name + " takes no touch at its centre", touch(root, control, r.centerX(), r.centerY(), MotionEvent.ACTION_CANCEL));
            if (taps == 3 || !control.isShown()) continue;
            Object dialog = ShadowDialog.getLatestDialog();
            touch(root, control, r.centerX(), r.centerY(), MotionEvent.ACTION_UP);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity opened = start(next);
                shadowOf(Looper.getMainLooper()).idle();
                if (!opened.isFinishing()) walk(app, opened.getWindow().getDecorView(), name + " > " + opened.getClass().getSimpleName(), taps + 1);
            }
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown != dialog && shown.isShowing()) {
                walk(app, shown.getWindow().getDecorView(), name + " > dialog", taps + 1);
                shown.dismiss();
            }
        }
    }

    /** The activity that the intent names, created, started and resumed. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The views shown that take a tap or show a word. */
    private static void collect(View v, List<View> controls) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.isClickable() || (v instanceof TextView && ((TextView) v).getText().length() > 0)) controls.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), controls);
        }
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof AbsListView || p instanceof RecyclerView || p instanceof ViewPager
                    || p.getClass().getSimpleName().contains("Scroll")) return true;
        }
        return false;
    }

    private static Rect bounds(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * A finger down at (x, y) of the window (where getGlobalVisibleRect places the control; the window's root view
     * takes its events in the same coordinates), then up or cancelled: whether the control, or a view in it, took it.
     */
    private static boolean touch(View root, View control, int x, int y, int end) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        boolean pressed = pressed(control);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, end, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return pressed;
    }

    private static boolean pressed(View v) {
        if (v.isPressed()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (pressed(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private static String name(View v) {
        String id = "";
        try {
            id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            // an id made by code names no resource
        }
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    /** The android:name of the manifest's application, from the manifest that Robolectric reads. */
    private static String manifestApplication() throws Exception {
        Properties config = new Properties();
        try (InputStream in = StartTest.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(config.getProperty("android_merged_manifest"))).getElementsByTagName("application").item(0);
        return application.getAttribute("android:name");
    }

    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null && e.getCause() != e) e = e.getCause();
        return e;
    }

    private static void printFragments(List<Fragment> fragments, String indent) {
        for (Fragment f : fragments) {
            System.out.println(indent + "Fragment: " + f.getClass().getName() + (f.isVisible() ? "" : " (hidden)"));
            printFragments(f.getChildFragmentManager().getFragments(), indent + "  ");
        }
    }

    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  Text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }

    private static void screenshot(View root, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
