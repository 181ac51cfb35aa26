package weather.api.service;

import IlLliIi1LIi.iLiii1LIlLL1.I1iLiIlIIL1;
import IlLliIi1LIi.iLiii1LIlLL1.il1ILllILI_2;

import app.weather.data.remote.api.model.forecast.ApiResponse;
import app.weather.model.DailyEnvelope;
import app.weather.data.remote.api.model.forecast.DailyForecast;
import app.weather.model.DetailItem;
import app.weather.model.HourlyEnvelope;
import app.weather.model.MinutelyEnvelope;
import app.weather.model.PrecipitationForecast;
import app.weather.model.RealtimeEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface WeatherService {

    @il1ILllILI_2("cy/minutely/v2")
    Observable<MinutelyEnvelope<PrecipitationForecast>> getMinutely(
            @I1iLiIlIIL1("x") String str,
            @I1iLiIlIIL1("y") String str2
    );

    @il1ILllILI_2("cy/realtime/v2")
    Observable<RealtimeEnvelope<DetailItem>> getRealtime(
            @I1iLiIlIIL1("x") String str,
            @I1iLiIlIIL1("y") String str2
    );

    @il1ILllILI_2("cy/daily/v4")
    Observable<DailyEnvelope<DailyForecast>> getDaily(
            @I1iLiIlIIL1("x") String str,
            @I1iLiIlIIL1("y") String str2
    );

    @il1ILllILI_2("cy/tqyb/v2")
    Observable<Object> getTqyb();

    @il1ILllILI_2("cy/hourly/v2")
    Observable<HourlyEnvelope<ApiResponse>> getHourly(
            @I1iLiIlIIL1("x") String str,
            @I1iLiIlIIL1("y") String str2
    );
}
