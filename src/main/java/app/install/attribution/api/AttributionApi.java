package app.install.attribution.api;

import windLevel.http.ApiPath;
import windLevel.http.FormField;

import app.install.attribution.api.model.ClickReport;

import kotlin.coroutines.Continuation;

public interface AttributionApi {

    @ApiPath("/tkio/attributionquery")
    Object requestAttribution(
            @FormField("appkey") String appKey,
            @FormField("os") String os,
            @FormField("deviceid") String deviceId,
            @FormField("imei") String imei,
            @FormField("oaid") String oaid,
            Continuation<? super ClickReport> continuation);
}
