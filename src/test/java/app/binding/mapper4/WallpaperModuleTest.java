package app.binding.mapper4;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.plugin.loader.AppInitializer;
import app.plugin.loader.ModuleManager;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperModuleTest {

    @After
    public void forgetTheLoadedModules() throws Exception {
        Field modules = ModuleManager.class.getDeclaredField("modules");
        modules.setAccessible(true);
        modules.set(ModuleManager.getInstance(), null);
    }

    // ModuleManager loads the wallpaper module, but before any module's main-process phase (the one that hands the
    // live wallpaper its session) it asks for the process name, whose ways are hidden strings: the run stops there.
    @Test
    public void theModuleRunLoadsTheWallpaperModuleThenStopsAtTheHiddenProcessName() {
        Application app = RuntimeEnvironment.getApplication();
        Throwable stop = null;
        try {
            ModuleManager.getInstance().initModules(app, app, null);
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the module run passed the process-name question", stop);
        boolean inProcessUtils = false;
        for (StackTraceElement f : stop.getStackTrace()) {
            inProcessUtils |= f.getClassName().equals("app.crypto.aes.ProcessUtils");
        }
        assertTrue(String.valueOf(stop), inProcessUtils);

        boolean loaded = false;
        for (AppInitializer module : ModuleManager.getInstance().getModules()) {
            loaded |= module instanceof StartupInitializer;
        }
        assertTrue(loaded);
    }
}
