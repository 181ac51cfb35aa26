package app.databinding5;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import app.plugin.loader.AppInitializer;
import app.plugin.loader.ModuleManager;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The activity tracker that ModuleManager's start-up module registers. Its callback logs each created activity
 * through StringPreference, whose logger's default-tag property name is a hidden string (JsonLogger:
 * System.getProperty("") throws), so the first activity created after the registration stops there, untracked.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerInitializerTest {

    @Test
    public void registeredTrackerStopsAtTheLoggersHiddenPropertyOnTheFirstActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Method list = ModuleManager.class.getDeclaredMethod("listModuleClasses", Context.class);
        list.setAccessible(true);
        assertTrue(((List<?>) list.invoke(ModuleManager.getInstance(), app)).contains(ActivityTrackerInitializer.class));
        // ModuleManager's phases, in its order, in the main process.
        AppInitializer module = new ActivityTrackerInitializer();
        module.initialize(app, app, true);
        module.onApplicationAttach(app);
        module.postInit(app, true);

        Throwable stop = null;
        try {
            Robolectric.buildActivity(Activity.class).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertTrue(String.valueOf(stop), stopsInJsonLogger(stop));
        ActivityTracker tracker = ActivityTracker.getInstance();
        assertTrue(tracker.getCreatedActivityList().isEmpty());
        assertNull(tracker.getCurrentActivity());
    }

    private static boolean stopsInJsonLogger(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (String.valueOf(t.getMessage()).contains("StringPreference")) return true;
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("app.crypto.aes.log.printer.JsonLogger")) return true;
            }
        }
        return false;
    }
}
