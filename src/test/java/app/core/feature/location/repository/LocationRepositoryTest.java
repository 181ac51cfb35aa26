package app.core.feature.location.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.braratra.AppStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.AppContext;
import app.binding.layout.SdkManager;
import app.core.feature.location.service.GeoTestServer;
import app.di.AppProvider;
import app.weather.model.LocationInfo;

/** The location store: the city of the device's IP address, and the selected location. */
@RunWith(RobolectricTestRunner.class)
public class LocationRepositoryTest {
    @BeforeClass
    public static void start() throws Exception {
        GeoTestServer.start();
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
    }

    private static LocationInfo place(String name, String code) {
        LocationInfo info = new LocationInfo();
        info.setName(name);
        info.setCityCode(code);
        return info;
    }

    @Test
    public void theIpAddressStopsAtTheHiddenInfoCode() {
        // the geo service's info code that the app takes for success is a hidden string: no city comes
        try {
            LocationRepository.INSTANCE.getIpLocation().blockingFirst();
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void theLocationModeIsReadThroughTheStartsApplicationAndItsKeyIsHidden() {
        // getLocationApi's check: the mode is a meta-data value looked up through the application that App's start
        // hands to the SDK host; its key is hidden (read as ""), so no value is found and the mode is 0 (no waiting)
        AppStart.start();
        assertEquals(0, SdkManager.INSTANCE.locationMode());
    }

    @Test
    public void aSavedLocationIsSelected() throws Exception {
        LocationRepository repo = LocationRepository.INSTANCE;
        repo.saveLocation(place("Wuchang", "4201"));
        repo.saveLocation(place("Dongcheng", "1101"));
        assertEquals("Dongcheng", repo.getSelectedLiveData().getValue().getValue().getName());
        // The saved list is read from the kvlite table, whose SQL (KeyValueDatabase_Impl) is a hidden string:
        // the table is never made, the list never loads and nothing is added to it.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(repo.getListLiveData().getValue().isSuccess());
    }
}
