package app.list.selection;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.city.model.CityInfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Removing a city from the city list (ItemClickListener -> ItemSelectionTask) first deletes it from the city cache,
 * which cannot open its table: LocalCache's database name is a hidden string (read as ""), and the application
 * (AppState.application) that it opens it with is set only by a start-up module, which runs only past the start's
 * stop at ProcessUtils' hidden process names. The removal stops there and nothing is selected.
 */
@RunWith(RobolectricTestRunner.class)
public class CityListSelectionTest {

    @Test
    public void removingACityStopsAtTheCitysCacheDatabase() throws Exception {
        CityInfo town = new CityInfo(0, "Town", "P2", "R2", "C", 3.0, 4.0, "rain", 5, 9, 0);
        ListViewModel model = new ListViewModel();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ListFragmentKt.ItemSelectionTask(town, model, 1, c));
            fail("the city cache's database cannot be opened");
        } catch (LinkageError stop) {
            // ExceptionInInitializerError, or NoClassDefFoundError when another test of this JVM met it first
            boolean inCache = false;
            StringBuilder chain = new StringBuilder();
            for (Throwable t = stop; t != null; t = t.getCause()) {
                chain.append(t).append('\n');
                for (StackTraceElement f : t.getStackTrace()) {
                    inCache |= f.getClassName().equals("app.city.data.cache.LocalCache");
                }
            }
            assertTrue(chain.toString(), inCache || chain.indexOf("app.city.data.cache.LocalCache") >= 0);
        }
        assertNull(model.getErrorState().getValue());
    }
}
