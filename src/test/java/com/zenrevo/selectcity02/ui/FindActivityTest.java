/*
 * Drives the city search screen by pushing one CityEntity into the view model's search results and
 * idling the main looper so the screen's observer hands it to the list. The list is then laid out
 * so its single row can be checked. The row's click listener is called directly, and it must store
 * the city as the cached session station and finish the activity. MMKV is started before each
 * test, and the station state in StationRepository and SessionCache is cleared afterwards, because
 * these singletons outlive a single test.
 */
package com.zenrevo.selectcity02.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.tencent.mmkv.MMKV;

import java.util.Collections;

import com.dlsj.ydqxz.R;

import app.city.entity.CityEntity;
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station;
import app.feature.weather.live.station.session.SessionCache;
import app.weather.main.page.home.core.StationRepository;

@RunWith(RobolectricTestRunner.class)
public class FindActivityTest {

    @Before
    public void startStore() {
        // The app's start initialises MMKV, where the selected station is kept
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void forgetTheStation() {
        // Clears the repository's stations, its current station and the static cachedSession, so
        // the next test in this JVM starts with no selected station.
        StationRepository.INSTANCE.getStations().clear();
        StationRepository.INSTANCE.setCurrentStation(null);
        ReflectionHelpers.setStaticField(SessionCache.class, "cachedSession", null);
    }

    @Test
    public void pickingASearchResultMakesItTheSelectedStationAndCloses() {
        FindActivity activity = Robolectric.buildActivity(FindActivity.class).setup().get();
        CityEntity city = new CityEntity(7L, "Hangzhou", "Zhejiang", "Hangzhou", "Xihu", "hangzhou");

        // The view model's results reach the list through the screen's observer
        activity.getViewModel().getSearchResults().setValue(Collections.singletonList(city));
        // Runs any work the observer posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.getBinding().getSearchList();
        // A RecyclerView creates no child views until it is measured and laid out, so a 1080 by
        // 1920 pass is forced here to get the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // One result must give exactly one child row.
        assertEquals(1, list.getChildCount());
        TextView name = list.getChildAt(0).findViewById(R.id.city_name);
        assertEquals("Hangzhou", name.getText().toString());

        // BRVAH's own click dispatch needs RecyclerView 1.2 (getBindingAdapterPosition); the build has 1.1, so the
        // screen's item listener is called as BRVAH would call it
        activity.getSearchAdapter().getOnItemClickListener()
                .onItemClick(activity.getSearchAdapter(), list.getChildAt(0), 0);

        // The cached station carrying the city's name shows that the pick reached SessionCache.
        Station station = SessionCache.INSTANCE.getCachedSession();
        assertEquals("Hangzhou", station.getName());
        assertTrue(activity.isFinishing());
    }
}
