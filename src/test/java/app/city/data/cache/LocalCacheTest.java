package app.city.data.cache;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.city.model.CityInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class LocalCacheTest {

    // Adding a city opens the cache's database first, which cannot be opened: the application (AppState.application)
    // that LocalCache opens it with is set only by a start-up module, which runs only past the start's stop at
    // ProcessUtils' hidden process names, and its name is a hidden string (read as "").
    // No city is stored.
    @Test
    public void addingACityStopsWhereTheCacheOpensItsDatabase() throws Exception {
        CityInfo capital = new CityInfo(0, "Capital", "P1", "R1", "C", 1.0, 2.0, "UTC", 10, 100, 1);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CityQueryTask(capital).invoke(c));
            fail("the cache's database was opened");
        } catch (LinkageError e) {
            // ExceptionInInitializerError, or NoClassDefFoundError when another test of this JVM met it first
            boolean inCache = false;
            StringBuilder chain = new StringBuilder();
            for (Throwable t = e; t != null; t = t.getCause()) {
                chain.append(t).append('\n');
                for (StackTraceElement f : t.getStackTrace()) {
                    inCache |= f.getClassName().equals("app.city.data.cache.LocalCache");
                }
            }
            assertTrue(chain.toString(), inCache || chain.indexOf("app.city.data.cache.LocalCache") >= 0);
        }
    }
}
