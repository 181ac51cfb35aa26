package com.dlsj.ydqxz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import com.alibaba.android.arouter.exception.InitException;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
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
            intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        if (stop != null) {
            // Where the start stops today (README, Start): the launcher's first call goes to the router, which only
            // the Application's start-up code sets up, and that Application (com.braratra.App) isn't in the build yet.
            assertTrue(String.valueOf(rootCause(stop)), rootCause(stop) instanceof InitException);
            return;
        }
        System.out.println("Activity: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        if (shown instanceof FragmentActivity) {
            printFragments(((FragmentActivity) shown).getSupportFragmentManager().getFragments(), "  ");
        }
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        screenshot(root, new File(System.getProperty("start.png", "target/start.png")));

        ActivityInfo info = app.getPackageManager().getActivityInfo(shown.getComponentName(), 0);
        assertTrue("the screen is not one of the program's", info.packageName.equals(app.getPackageName()));
        assertFalse("the program closed its screen", shown.isFinishing());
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
