package app.core.feature.location.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.AppContext;
import app.di.AppProvider;
import app.platform.device.location.LocationRecord;

import app.core.feature.location.model.geo.IpLocateResult;
import app.geocode.ReverseGeocodeResult;
import app.startup.result.Optional;

/** The location service's fixes, address and IP lookups through the geo service ({@link GeoTestServer}). */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    @BeforeClass
    public static void startServer() throws Exception {
        GeoTestServer.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addressOfAPointStopsAtTheHiddenInfoCode() {
        // the service answers, but the info code the app takes for success is a hidden string
        Optional<ReverseGeocodeResult> answer = LocationService.INSTANCE.regeocode("114.31", "30.55").blockingFirst();
        assertTrue(GeoTestServer.requests.contains("/v3/geocode/regeo?location=30.55,114.31"));
        assertEquals("OK", ((Optional.Named) answer).getS()); // the reply's own info, not a failure's message

        // a failed request becomes a failure state with a message, not an error of the stream
        assertTrue(LocationService.INSTANCE.regeocode("0", "0").blockingFirst().isError());
    }

    @Test
    public void districtOfTheIpAddressStopsAtTheHiddenInfoCode() {
        Optional<IpLocateResult> answer = LocationService.INSTANCE.locateByIp().blockingFirst();
        // the stop keeps the district that was read, which a failed request has not
        assertNotNull(((Optional.Named) answer).getData());
    }

    @Test
    public void theClientsFixAndTheHiddenProviderStop() {
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getAllProviders()) {
            Location fix = new Location(provider);
            fix.setLatitude(30.55);
            fix.setLongitude(114.31);
            fix.setTime(1000L);
            shadowOf(manager).setLastKnownLocation(provider, fix);
        }
        LocationRecord record = LocationService.INSTANCE.startLocation().blockingFirst();
        assertEquals(0, record.getErrorCode());
        assertEquals(30.55, record.getLatitude(), 1e-9);
        assertSame(record, LocationService.INSTANCE.getLastRecord());

        // The providers' and the location service's names are hidden strings (read as ""): the platform's manager is
        // never reached, so both ways of asking the providers give the empty location although they hold a fix.
        assertSame(LocationService.INSTANCE.getEmptyLocation(), LocationService.INSTANCE.locate().blockingFirst());
        assertSame(LocationService.INSTANCE.getEmptyLocation(), LocationService.INSTANCE.locateWithTimeout(2000L).blockingFirst());
    }
}
