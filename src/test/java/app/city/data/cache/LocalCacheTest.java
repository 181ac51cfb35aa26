package app.city.data.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import app.city.model.CityInfo;

import com.zalneren.db.AppDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalCacheTest {

    @Test
    public void citiesAreAddedListedUpdatedAndRemovedThroughTheCache() throws Exception {
        // LocalCache's own database name is a hidden string (read as ""), so the table is opened in memory here
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();

        CityInfo capital = new CityInfo(0, "Capital", "P1", "R1", "C", 1.0, 2.0, "UTC", 10, 100, 1);
        long id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CityQueryTask(capital).invoke(c));
        assertTrue(id > 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CityQueryTask(new CityInfo(0, "Town", "P2", "R2", "C", 3.0, 4.0, "UTC", 5, 200, 0)).invoke(c));

        List<CityInfo> cities = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CityLoadTask().invoke(c));
        assertEquals(2, cities.size());
        assertEquals(id, cities.get(0).getCityId());
        assertEquals(2, LocalCache.INSTANCE.getItems().size());

        // the capital's row is rewritten in place
        int saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CityItemTaskKt.saveOrUpdateCity(new CityInfo(0, "New", "P3", "R3", "C", 5.0, 6.0, "UTC", 7, 300, 1), c));
        assertEquals(1, saved);
        CityInfo town = cities.get(1);
        int removed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RemoveItemTaskKt.removeItem(town, c));
        assertEquals(1, removed);
        assertEquals(1, LocalCache.INSTANCE.getItems().size());

        List<CityInfo> left = LocalCache.INSTANCE.getDao().getAllCities();
        assertEquals(1, left.size());
        assertEquals("New", left.get(0).getName());
        assertEquals("R3", left.get(0).getRegion());
        assertEquals(id, left.get(0).getCityId());
    }
}
