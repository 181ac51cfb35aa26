package app.xlog;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import app.crypto.aes.AppHolder;
import app.crypto.aes.log.printer.AppBootstrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class XlogModuleTest {

    // Once the start-up module has attached, every line of the app logger is also written to the xlog file,
    // which is complete when the app terminates.
    @Test
    public void appLogLinesReachTheLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        XlogModule module = new XlogModule();
        module.initialize(app, app, true);

        AppBootstrap.getInstance().println(Log.INFO, "Weather", "city list refreshed", null);
        module.onTerminate(app);

        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        StringBuilder logged = new StringBuilder();
        for (File f : dir.listFiles((d, name) -> name.endsWith(".xlog"))) {
            logged.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        }
        assertTrue(logged.toString(), logged.toString().contains("city list refreshed"));
    }

    // Without the enabled flag the module adds no logger and opens no file.
    @Test
    public void disabledAttachOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        new XlogModule().initialize(app, app, false);
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".xlog"));
        assertTrue(files == null || files.length == 0);
    }
}
