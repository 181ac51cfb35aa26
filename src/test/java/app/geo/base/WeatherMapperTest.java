package app.geo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;

import app.weather.model.ApiResponse;
import app.weather.model.DetailItem;

/** The weather mapper that the ongoing notification and the city page read the weather through. */
@RunWith(RobolectricTestRunner.class)
public class WeatherMapperTest {

    /**
     * The weather now is read (Gson field names, the number format) up to the wind direction, whose sector names
     * the first commit holds as an empty list (its hidden texts): the record stops there.
     */
    @Test
    public void theWeatherNowStopsAtTheHiddenWindDirectionNames() {
        DetailItem now = new Gson().fromJson("{\"temperature\":21.6,\"skycon\":\"RAIN\",\"humidity\":0.45,"
                + "\"visibility\":12000,\"wind\":{\"direction\":90,\"speed\":4.0},"
                + "\"air_quality\":{\"aqi\":{\"value\":120.4}}}", DetailItem.class);
        assertEquals(90f, now.getWind().getDirection(), 0f);

        IndexOutOfBoundsException stop = assertThrows(IndexOutOfBoundsException.class, () -> new WeatherMapper().toRecord(now));
        assertEquals("windDirectionName", findFrame(stop, "windDirectionName"));
    }

    private static String findFrame(Throwable t, String method) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getMethodName().equals(method)) return method;
        }
        return "not in " + method;
    }

    /** The hours' slots are dated by a pattern the app hides (read as ""), so mapping them stops there. */
    @Test
    public void hourlySlotsStopAtTheHiddenDatePattern() {
        ApiResponse hours = new Gson().fromJson("{\"skycon\":[{\"datetime\":\"2026-12-16T08:00+08:00\",\"value\":\"RAIN\"}],"
                + "\"wind\":[{\"direction\":90,\"speed\":4.0}],\"temperature\":[{\"datetime\":\"2026-12-16T08:00+08:00\",\"value\":3.2}]}",
                ApiResponse.class);

        assertThrows(ParseException.class, () -> new WeatherMapper().toGroup(hours));
    }
}
