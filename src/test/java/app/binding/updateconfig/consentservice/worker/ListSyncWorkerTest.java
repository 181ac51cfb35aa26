package app.binding.updateconfig.consentservice.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.cpu.ad.ItemListState;
import app.crypto.aes.AppHolder;
import com.dalravik.WidgetProvider;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hot-list widget's sync job, as the refresh scheduler runs it: it logs through the search config's logger,
 * loads the hot list through the catalog's data source and hands it to the widget's shared state. The logger asks
 * for a system property under a hidden (empty) name, which throws, so the job stops at its first line and the
 * widget state is left as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class ListSyncWorkerTest {

    @Test
    public void syncStopsAtItsHiddenLoggerName() throws Exception {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        ItemListState state = WidgetProvider.Companion.getStateRef();
        assertEquals(ItemListState.MODE_INITIAL, state.getMode());

        FutureTask<Object> job = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new ListSyncWorker().shouldRun(cont)));
        new Thread(job).start();
        while (!job.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        try {
            job.get();
            fail("the sync job ran past its logger");
        } catch (ExecutionException e) {
            // ExceptionInInitializerError, or NoClassDefFoundError when another test of this JVM met it first
            boolean inLogger = false;
            StringBuilder chain = new StringBuilder();
            for (Throwable t = e.getCause(); t != null; t = t.getCause()) {
                chain.append(t).append('\n');
                for (StackTraceElement f : t.getStackTrace()) {
                    inLogger |= f.getClassName().equals("app.crypto.aes.log.printer.JsonLogger");
                }
            }
            assertTrue(chain.toString(), inLogger && chain.indexOf("IllegalArgumentException") >= 0);
        }
        assertNull(state.getItems());
        assertEquals(ItemListState.MODE_INITIAL, state.getMode());
    }
}
