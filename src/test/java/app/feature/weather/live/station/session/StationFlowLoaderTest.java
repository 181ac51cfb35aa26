/*
 * Checks that replies emitted into the primary and secondary flow collectors end up, unchanged, in
 * the TtsState LiveData that the home screens observe.
 */
package app.feature.weather.live.station.session;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.weather.source.remote.api.model.minutely.Result2;
import app.net.api.core.weather.data.model.ApiResponse;
import app.weather.core.data.remote.api.response.app.ForecastSummary;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the station loaders receive reaches the state the home screens observe. */
@RunWith(RobolectricTestRunner.class)
public class StationFlowLoaderTest {

    @Test
    public void theHourlyAndMinutelyForecastsReachTheHomeState() throws InterruptedException {
        // Gson builds the summary from "{}" with default fields; the test only needs a distinct
        // instance to follow by identity.
        ForecastSummary hourly = new Gson().fromJson("{}", ForecastSummary.class);
        Result2 minutely = new Result2();
        ApiResponse<ForecastSummary> hourlyReply = new ApiResponse<>();
        hourlyReply.setResult(hourly);
        ApiResponse<Result2> minutelyReply = new ApiResponse<>();
        minutelyReply.setResult(minutely);

        // emit is a suspend function, so it is called through runBlocking with the continuation
        // runBlocking supplies.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new PrimaryFlowLoader.PrimaryFlowCollector().emit(hourlyReply, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SecondaryFlowLoader.SecondaryFlowCollector().emit(minutelyReply, cont));
        // The values can reach the LiveData by posting to the main thread, so the looper is
        // drained before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        // the home view model reads the hourly forecast as readyData = TtsState.forecastData
        assertSame(hourly, TtsState.INSTANCE.getForecastData().getValue());
        // assertSame proves the minutely result is passed through without being copied or rebuilt.
        assertSame(minutely, TtsState.INSTANCE.getFlagData().getValue());
    }
}
