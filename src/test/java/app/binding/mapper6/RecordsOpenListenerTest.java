/*
 * Feeds a ForecastSummary with two hourly entries into an OpenListener built for a
 * RecordsFragment, and checks the rows left in the fragment's adapter. onChanged throws
 * NumberFormatException before it returns, but the rows are already filled by then. Each row is a
 * DateKey holding the hour's parsed time, its sky condition as the key and its rounded temperature
 * as the index.
 */
package app.binding.mapper6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.TAG.OpenListener.OpenListener.weather.OpenListener.BaseLogger.DateKey;
import app.weather.core.data.remote.api.response.app.AirQualityData;
import app.weather.core.data.remote.api.response.app.AirQualityEntry;
import app.weather.core.data.remote.api.response.app.AirQualityIndex;
import app.weather.core.data.remote.api.response.app.ForecastSummary;
import app.weather.core.data.remote.api.response.app.HourlyForecast;
import app.weather.core.data.remote.api.response.app.ListItem;
import app.weather.core.data.remote.api.response.app.PrecipitationRecord;
import app.weather.core.data.remote.api.response.app.TimedReading;
import app.weather.core.data.remote.api.response.app.WindRecord;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsOpenListenerTest {

    /**
     * Builds two hours an hour apart, t1 and t2, both at +08:00. Only the air quality,
     * precipitation, sky condition, temperature and wind lists are filled. The temperatures are
     * 21.6 and 19.2.
     */
    private static ForecastSummary summary() {
        String t1 = "2024-05-01T08:00+08:00", t2 = "2024-05-01T09:00+08:00";
        HourlyForecast hourly = new HourlyForecast(
                new AirQualityData(Arrays.asList(new AirQualityEntry(t1, new AirQualityIndex(40.0, 50.0)),
                        new AirQualityEntry(t2, new AirQualityIndex(41.0, 51.0))), Collections.emptyList()),
                Collections.emptyList(), Collections.emptyList(), "", Collections.emptyList(), Collections.emptyList(),
                Arrays.asList(new PrecipitationRecord(t1, 0, 0.0), new PrecipitationRecord(t2, 10, 0.26)),
                Collections.emptyList(),
                Arrays.asList(new ListItem(t1, "CLEAR_DAY"), new ListItem(t2, "LIGHT_RAIN")),
                "ok",
                Arrays.asList(new TimedReading(t1, 21.6), new TimedReading(t2, 19.2)),
                Collections.emptyList(),
                Arrays.asList(new WindRecord(t1, 90.0, 3.4), new WindRecord(t2, 180.0, 5.5)));
        return new ForecastSummary("", hourly, 0);
    }

    // The hourly forecast becomes one row per hour (time, sky condition, rounded temperature);
    // the "today" lookup then stops at its hidden date pattern, which reads as "".
    @Test
    public void hourlyForecastFillsRowsThenStopsAtHiddenPattern() {
        RecordsFragment fragment = new RecordsFragment();
        try {
            // onChanged is expected to throw. The rows it filled before throwing are checked after
            // the catch.
            new OpenListener(fragment).onChanged(summary());
            fail("the hidden date pattern was expected to stop the today lookup");
        } catch (NumberFormatException expected) {
            // hidden string
        }
        List<?> rows = fragment.getAdapter().getData();
        assertEquals(2, rows.size());
        DateKey first = (DateKey) rows.get(0), second = (DateKey) rows.get(1);
        assertEquals("CLEAR_DAY", first.getKey());
        // 21.6 rounds to 22, and 19.2 rounds to 19 below.
        assertEquals(22, first.getIndex());
        assertEquals("LIGHT_RAIN", second.getKey());
        assertEquals(19, second.getIndex());
        // The two rows are 3 600 000 ms apart, one hour, matching the gap between t1 and t2.
        assertEquals(3600_000L, second.getDate().getTime() - first.getDate().getTime());
        // The +08:00 offset is applied, so this value is t1's instant in epoch milliseconds, eight
        // hours earlier than its local clock reading taken as UTC.
        assertEquals(1714521600000L, first.getDate().getTime());
    }
}
