/*
 * Retrofit declaration of a form-encoded POST to the attribution query path carrying app key, OS,
 * device id, IMEI and OAID; the trailing Continuation makes it a Kotlin suspend call resolving to
 * a ClickReport.
 */
package app.install.attribution.api;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import app.install.attribution.api.model.ClickReport;

import kotlin.coroutines.Continuation;

public interface AttributionApi {

    @FormUrlEncoded
    @POST("/tkio/attributionquery")
    Object requestAttribution(
            @Field("appkey") String appKey,
            @Field("os") String os,
            @Field("deviceid") String deviceId,
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            Continuation<? super ClickReport> continuation);
}
