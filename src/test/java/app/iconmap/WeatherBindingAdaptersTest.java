/*
 * Checks two Kotlin binding adapters on real views. bindHighAndLowTemp writes the lowest and
 * highest temperatures of a group's records. bindWeatherIcon stores the drawable resource it chose
 * on the record as its source type, and a later bindWeatherCardBg leaves that value as it was.
 */
package app.iconmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.geo.base.Weather;
import app.geo.base.WeatherGroup;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weather binding adapters: the hours' temperature range, and the icon a record was first drawn with. */
@RunWith(RobolectricTestRunner.class)
public class WeatherBindingAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the temperature is set, and it is a string, so the adapter has to read the values as
     * numbers.
     */
    private static Weather hour(String temperature) {
        Weather weather = new Weather();
        weather.setTemperature(temperature);
        return weather;
    }

    @Test
    public void theRangeOfTheHoursShowsTheLowestThenTheHighest() {
        WeatherGroup hours = new WeatherGroup();
        // Sorted as numbers, the range of 9, -3 and 5 is -3 to 9. As text, "5" would sort highest.
        hours.setRecords(Arrays.asList(hour("9"), hour("-3"), hour("5")));
        TextView view = new TextView(context);

        WeatherBindingAdaptersKt.bindHighAndLowTemp(view, hours);

        // low first, then high (the separator between them is a hidden string)
        String text = view.getText().toString();
        // Only the ends of the text are checked, so the separator between low and high is left
        // open.
        assertTrue(text.startsWith("-3") && text.endsWith("9"));
    }

    @Test
    public void aRecordKeepsTheIconItWasFirstDrawnWith() {
        Weather weather = new Weather();
        ImageView view = new ImageView(context);

        WeatherBindingAdaptersKt.bindWeatherIcon(view, weather);
        // Read after the icon binding, which sets the source type on a record that started without
        // one.
        int first = weather.getSourceType();
        WeatherBindingAdaptersKt.bindWeatherCardBg(view, weather);

        // The drawable in the view was inflated from the same resource id the record now holds.
        assertEquals(shadowOf(view.getDrawable()).getCreatedFromResId(), first);
        // The card background binding leaves the first recorded id in place.
        assertEquals(first, weather.getSourceType());
    }
}
