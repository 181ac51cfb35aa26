package app.net.warp.request.weather.api;

import app.net.api.core.weather.data.model.BaseResponse;
import app.net.api.core.weather.data.model.WeatherPayload;
import app.weather.data.remote.api.model.response.forecast.DailyForecast;
import app.net.api.core.weather.data.model.hourly.HourlyResult;
import app.net.api.core.weather.data.model.minutely.MinutelyResult;
import com.weather.data.remote.api.response.model.realtime.RealtimeResult;

import web.http.Body;
import web.http.Endpoint;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

public interface WeatherApi {

    @Endpoint("app/weather/realtime")
    Object realtimeWeather(
            @Body RequestBody body,
            Continuation<? super BaseResponse<WeatherPayload<RealtimeResult>>> continuation
    );

    @Endpoint("app/weather/hourly")
    Object hourlyForecast(
            @Body RequestBody body,
            Continuation<? super BaseResponse<WeatherPayload<HourlyResult>>> continuation
    );
    @Endpoint("app/weather/minutely")
    Object minutelyForecast(
            @Body RequestBody body,
            Continuation<? super BaseResponse<WeatherPayload<MinutelyResult>>> continuation
    );

    @Endpoint("app/weather/daily")
    Object dailyForecast(
            @Body RequestBody body,
            Continuation<? super BaseResponse<WeatherPayload<DailyForecast>>> continuation
    );
}
