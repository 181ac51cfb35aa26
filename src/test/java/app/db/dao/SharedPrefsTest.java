/*
 * Round-trips values through the SharedPrefs singleton: booleans, longs and JSON-encoded maps, and
 * it also deletes a key.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.base.AppContext;
import app.di.AppProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {

    @Before
    public void provideApplication() {
        // The provider is set before each test so that AppContext can hand the Robolectric
        // application to any code that asks for it.
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
    }

    @Test
    public void valuesWrittenAreReadBackAndBooleansKeepTheirDefault() {
        SharedPrefs prefs = SharedPrefs.instance;
        // A key that was never written returns the given default, which is true here.
        assertTrue(prefs.getBoolean("missing", true));
        prefs.putBoolean("flag", true);
        assertTrue(prefs.getBoolean("flag", false));
        prefs.putLong("time", 42L);
        assertEquals(42L, prefs.getLong("time", 0L));
        prefs.putJson("map", Collections.singletonMap("a", 1));
        // putJson stores the map as compact JSON text, which reads back as the string {"a":1}.
        assertEquals("{\"a\":1}", prefs.getString("map"));
        prefs.delete("flag");
        // After the delete, the default false comes back.
        assertFalse(prefs.getBoolean("flag", false));
    }
}
