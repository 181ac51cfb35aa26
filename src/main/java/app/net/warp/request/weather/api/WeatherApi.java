/*
 * Retrofit service declaring four POST calls for realtime, hourly, minutely and daily weather.
 * Each takes a raw RequestBody plus a Kotlin Continuation, which is the Java form of a suspend
 * function. Calls therefore run from coroutines and resume with a BaseResponse that wraps an
 * ApiResponse of the matching result type.
 */
package app.net.warp.request.weather.api;

import app.net.api.core.weather.data.model.BaseResponse;
import app.net.api.core.weather.data.model.ApiResponse;
import app.weather.data.remote.api.model.response.forecast.DailyForecast;
import app.weather.core.data.remote.api.response.app.ForecastSummary;
import app.data.weather.source.remote.api.model.minutely.Result2;
import com.weather.data.remote.api.response.model.realtime.RealtimeResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

public interface WeatherApi {

    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * creates this service.
     */
    @POST("app/weather/realtime")
    Object realtimeWeather(
            @Body RequestBody body,
            Continuation<? super BaseResponse<ApiResponse<RealtimeResult>>> continuation
    );

    @POST("app/weather/hourly")
    Object hourlyForecast(
            @Body RequestBody body,
            Continuation<? super BaseResponse<ApiResponse<ForecastSummary>>> continuation
    );
    @POST("app/weather/minutely")
    Object minutelyForecast(
            @Body RequestBody body,
            Continuation<? super BaseResponse<ApiResponse<Result2>>> continuation
    );

    @POST("app/weather/daily")
    Object dailyForecast(
            @Body RequestBody body,
            Continuation<? super BaseResponse<ApiResponse<DailyForecast>>> continuation
    );
}
