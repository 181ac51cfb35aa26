/*
 * Checks TtsViewModel's first attach to an activity. The attach adds a default station, rank 1, to
 * StationRepository and makes it the current station. It also publishes that station as the
 * location LiveData value and caches it in SessionCache. Because the repository and the cache are
 * static singletons, the @After method clears them so that each test starts empty.
 */
package app.weather.main.page.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.base.AppContext;
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station;
import app.di.AppProvider;
import app.feature.weather.live.station.session.SessionCache;
import app.weather.main.page.home.core.StationRepository;

@RunWith(RobolectricTestRunner.class)
public class TtsViewModelTest {

    /**
     * Empties the station list, the current station and the static cachedSession field, so later
     * tests do not see this test's station.
     */
    @After
    public void forgetTheStations() {
        StationRepository.INSTANCE.getStations().clear();
        StationRepository.INSTANCE.setCurrentStation(null);
        ReflectionHelpers.setStaticField(SessionCache.class, "cachedSession", null);
    }

    @Test
    public void firstAttachAddsTheDefaultStationAndPublishesItAsTheLocation() {
        // AppContext gets its application through this provider.
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
        // the application initialises MMKV when it starts; the saved station lives there
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The model is constructed by hand, not through a ViewModelProvider.
        TtsViewModel model = new TtsViewModel();

        model.attach(activity);

        // findPrimaryStation has to find the station that attach added.
        Station primary = StationRepository.INSTANCE.findPrimaryStation();
        assertNotNull(primary);
        assertEquals(1, primary.getRank());
        // The current station and the LiveData value must be the very same object.
        assertSame(primary, StationRepository.INSTANCE.getCurrentStation());
        assertSame(primary, model.getLocationData().getValue());
        // The cached session is only required to be equal to the primary station, not the same
        // object.
        assertEquals(primary, SessionCache.INSTANCE.getCachedSession());
        // attach also gives the speaker a TTS helper.
        assertNotNull(model.getSpeaker().getTtsHelper());
    }
}
