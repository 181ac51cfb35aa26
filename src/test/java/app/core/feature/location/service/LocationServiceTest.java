package app.core.feature.location.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.feature.location.model.geo.IpLocateResult;
import app.geocode.ReverseGeocodeResult;
import app.startup.result.Optional;

/** The location service's address and IP lookups through the geo service ({@link GeoTestServer}). */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    @BeforeClass
    public static void startServer() throws Exception {
        GeoTestServer.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addressOfAPointAndItsFailure() {
        Optional<ReverseGeocodeResult> answer = LocationService.INSTANCE.regeocode("114.31", "30.55").blockingFirst();
        assertTrue(answer.isSuccess());
        assertEquals("Wuchang", answer.getValue().getAddress().getDistrict());
        assertTrue(GeoTestServer.requests.contains("/v3/geocode/regeo?location=30.55,114.31"));

        // a failed request becomes a failure state with a message, not an error of the stream
        assertTrue(LocationService.INSTANCE.regeocode("0", "0").blockingFirst().isError());
    }

    @Test
    public void districtOfTheIpAddress() {
        Optional<IpLocateResult> answer = LocationService.INSTANCE.locateByIp().blockingFirst();
        assertTrue(answer.isSuccess());
        IpLocateResult place = answer.getValue();
        assertEquals("420100", place.getAdcode());
        assertEquals("Wuhan", place.getCity());
        assertEquals("Hubei", place.getProvince());
    }
}
