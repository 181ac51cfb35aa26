/*
 * Checks that RangeObserver turns a daily air-quality forecast into chart rows on its fragment's
 * adapter. The JSON is parsed with Gson into a DailyForecast and handed to onChanged, as a
 * LiveData emission would be. The test then reads the adapter's rows and its value range.
 */
package app.service.route;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.TAG.OpenListener.OpenListener.weather.OpenListener.BaseLogger.WeatherForecast;
import app.weather.data.remote.api.model.response.forecast.DailyForecast;

@RunWith(RobolectricTestRunner.class)
public class RangeObserverTest {

    /**
     * Builds one day's entry; only the average "chn" figure varies, and every other figure is
     * zero.
     */
    private static String day(String date, double avg) {
        return "{\"date\":\"" + date + "\",\"avg\":{\"chn\":" + avg + ",\"usa\":0},"
                + "\"max\":{\"chn\":0,\"usa\":0},\"min\":{\"chn\":0,\"usa\":0}}";
    }

    @Test
    public void dailyAirQualityFillsTheChartRowsAndItsRange() {
        // The two days sit under daily.air_quality.aqi, the path Gson follows into DailyForecast.
        String json = "{\"daily\":{\"air_quality\":{\"aqi\":["
                + day("2024-05-01T00:00+08:00", 40.4) + "," + day("2024-05-02T00:00+08:00", 120.6) + "]}}}";
        DailyForecast forecast = new Gson().fromJson(json, DailyForecast.class);
        RangeFragment fragment = new RangeFragment();

        new RangeObserver(fragment).onChanged(forecast);

        ChartItemAdapter adapter = fragment.getAdapter();
        assertEquals(2, adapter.getData().size());
        WeatherForecast first = (WeatherForecast) adapter.getData().get(0);
        WeatherForecast second = (WeatherForecast) adapter.getData().get(1);
        // The rows hold whole numbers: 40.4 is expected as 40 and 120.6 as 121.
        assertEquals(40, first.getAqiValue());
        assertEquals(121, second.getAqiValue());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(second.getDate());
        assertEquals(2, calendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.MAY, calendar.get(Calendar.MONTH));
        // the chart spans 20 below the lowest and 50 above the highest day
        assertEquals(171, adapter.getMaxValue());
        // With 121 as the highest and 40 as the lowest value, the range is 121 + 50 = 171 and 40 -
        // 20 = 20.
        assertEquals(20, adapter.getMinValue());
    }
}
