package app.binding.updateconfig.consentservice.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.cpu.ad.ItemListState;
import app.crypto.aes.AppHolder;
import com.dalravik.WidgetProvider;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hot-list widget's sync job, as the refresh scheduler runs it: it loads the hot list through the catalog's
 * data source and hands it to the widget's shared state. No content server is set here and the seeded list's
 * asset name is a hidden string, so nothing loads: the widget state is told it is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ListSyncWorkerTest {

    @Test
    public void syncWithNoListLeavesTheWidgetEmpty() throws Exception {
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

        assertEquals(Boolean.TRUE, job.get());
        assertNull(state.getItems());
        assertEquals(ItemListState.MODE_EMPTY, state.getMode());
        assertTrue(state.getSubtitle().isEmpty());
    }
}
