package app.dp.init;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The content SDK start that the news pages call. Its first step logs through the SDK config's logger, whose
 * default-tag property name is a hidden string (JsonLogger: System.getProperty("") throws), so the start stops
 * there: the SDK is not started and no init status is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    @Test
    public void startStopsAtTheLoggersHiddenPropertyBeforeTheSdk() {
        Throwable stop = null;
        try {
            SdkInitializer.INSTANCE.startSdk(RuntimeEnvironment.getApplication(), "{}");
        } catch (Throwable t) {
            stop = t;
        }
        assertTrue(String.valueOf(stop), stopsInJsonLogger(stop));
        assertNull(SdkInitializer.INSTANCE.getInitStatus().getValue());
    }

    private static boolean stopsInJsonLogger(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (String.valueOf(t.getMessage()).contains("SdkConfig")) return true;
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("app.crypto.aes.log.printer.JsonLogger")) return true;
            }
        }
        return false;
    }
}
