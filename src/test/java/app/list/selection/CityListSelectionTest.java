package app.list.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.room.Room;

import app.city.data.cache.CityLoadTask;
import app.city.data.cache.CityQueryTask;
import app.city.data.cache.LocalCache;
import app.city.model.CityInfo;
import app.data.local.storage.kv.KvStore;
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station;
import app.feature.weather.live.station.session.SessionCache;
import app.fragment.util.AppState;
import app.ui.mapper.item.ActivityBinding;
import app.ui.mapper.item.ItemBinding;
import app.weather.data.remote.api.model.response.forecast.DailyForecast;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.dlsj.ydqxz.R;
import com.tencent.mmkv.MMKV;
import com.zalneren.db.AppDatabase;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityListSelectionTest {

    private final CityInfo home = new CityInfo(0, "Home", "P1", "R1", "C", 1.0, 2.0, "sunny", 10, 20, 1);
    private final CityInfo town = new CityInfo(0, "Town", "P2", "R2", "C", 3.0, 4.0, "rain", 5, 9, 0);

    @Before
    public void setUp() {
        AppState.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // LocalCache's database name is a hidden string (read as ""), so the table is opened in memory here
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        // the cache is a process-wide object: start from an empty city table
        for (CityInfo city : LocalCache.INSTANCE.getDao().getAllCities()) {
            LocalCache.INSTANCE.getDao().deleteCity(city);
        }
        LocalCache.INSTANCE.getItems().clear();
    }

    @After
    public void tearDown() throws Exception {
        // the saved session is process-wide: leave none behind for the next test class
        new KvStore().getMmkv().clearAll();
        java.lang.reflect.Field cached = SessionCache.class.getDeclaredField("cachedSession");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @Test
    public void removingTheCurrentCityDeletesItAndMovesTheSessionToTheFirstCityLeft() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CityQueryTask(home).invoke(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CityQueryTask(town).invoke(c));
        List<CityInfo> saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CityLoadTask().invoke(c));
        SessionCache.INSTANCE.saveSession(new Station("Town", "P2", "R2", "", 3.0, 4.0));
        ListViewModel model = new ListViewModel();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ListFragmentKt.ItemSelectionTask(saved.get(1), model, 1, c));

        assertEquals(Integer.valueOf(1), model.getErrorState().getValue());
        assertEquals(1, LocalCache.INSTANCE.getItems().size());
        assertEquals(1, LocalCache.INSTANCE.getDao().getAllCities().size());
        assertEquals("Home", SessionCache.INSTANCE.getSession().getName());
        assertEquals(1, SessionCache.INSTANCE.getSession().getRank());
    }

    @Test
    public void theCurrentStationsForecastIsWrittenIntoItsCitysRow() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CityQueryTask(home).invoke(c));
        DailyForecast forecast = new Gson().fromJson("{\"daily\":{\"skycon\":[{\"date\":\"d\",\"value\":\"RAIN\"}],"
                + "\"temperature\":[{\"avg\":6,\"date\":\"d\",\"max\":9.6,\"min\":3.4}]}}", DailyForecast.class);
        forecast.station = new Station("Home", "P1", "R1", "", 1.0, 2.0);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ListFragmentKt.LoadListTask(forecast, new ListViewModel(), c));

        List<CityInfo> rows = LocalCache.INSTANCE.getDao().getAllCities();
        assertEquals(1, rows.size());
        assertEquals("RAIN", rows.get(0).getTimezone());
        assertEquals(3, rows.get(0).getPopulation());
        assertEquals(10, rows.get(0).getAreaCode());
        assertEquals(1, rows.get(0).getCapital());
    }
}
