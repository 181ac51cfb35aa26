package weather.api.service;

import retrofit2.http.Query;
import retrofit2.http.GET;

import app.weather.core.data.remote.api.response.app.HourlyForecast;
import app.weather.model.ApiResponse;
import app.weather.model.DailyEnvelope;
import app.weather.data.remote.api.model.response.forecast.DailyForecast;
import app.weather.data.remote.api.model.response.forecast.WeatherResult;
import app.weather.model.DetailItem;
import app.weather.model.HourlyEnvelope;
import app.weather.model.MinutelyEnvelope;
import app.weather.model.PrecipitationForecast;
import app.weather.model.RealtimeEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface WeatherService {

    @GET("cy/minutely/v2")
    Observable<MinutelyEnvelope<PrecipitationForecast>> getMinutely(
            @Query("x") String str,
            @Query("y") String str2
    );

    @GET("cy/realtime/v2")
    Observable<RealtimeEnvelope<DetailItem>> getRealtime(
            @Query("x") String str,
            @Query("y") String str2
    );

    @GET("cy/daily/v4")
    Observable<DailyEnvelope<DailyForecast>> getDaily(
            @Query("x") String str,
            @Query("y") String str2
    );

    @GET("cy/tqyb/v2")
    Observable<Object> getTqyb();

    @GET("cy/hourly/v2")
    Observable<HourlyEnvelope<HourlyForecast>> getHourly(
            @Query("x") String str,
            @Query("y") String str2
    );

    /** The coming hours in the form the weather store keeps ({@link ApiResponse}). */
    @GET("cy/hourly/v2")
    Observable<HourlyEnvelope<ApiResponse>> getList(
            @Query("x") String str,
            @Query("y") String str2
    );

    /** The weather now, as the weather store asks for it. */
    default Observable<RealtimeEnvelope<DetailItem>> getEntry(String x, String y) {
        return getRealtime(x, y);
    }

    /** The coming two hours' rain, as the weather store asks for it. */
    default Observable<MinutelyEnvelope<PrecipitationForecast>> getItem(String x, String y) {
        return getMinutely(x, y);
    }

    /** The coming days in the form the weather store keeps ({@link WeatherResult}). */
    @GET("cy/daily/v4")
    Observable<DailyEnvelope<WeatherResult>> getDetail(
            @Query("x") String str,
            @Query("y") String str2
    );
}
