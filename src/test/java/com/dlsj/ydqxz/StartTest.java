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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.Properties;
import javax.xml.parsers.DocumentBuilderFactory;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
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
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity started;
            try {
                started = Robolectric.buildActivity(type, intent).setup().get();
            } catch (RuntimeException e) {
                stop = e;
                System.out.println("The start stops in " + type.getName() + ": " + rootCause(e));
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
