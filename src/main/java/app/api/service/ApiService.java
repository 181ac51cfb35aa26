/*
 * Declares three form-encoded POST calls for a Retrofit client, each returning a Kotlin coroutine
 * Deferred that the caller awaits for the parsed answer. All three send the same lsn, appVer, pid,
 * cha and appid form fields, and fetchMessages also sends ctype.
 */
package app.api.service;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.cpu.ad.ApiResponse;
import app.cpu.ad.ApiResponse2;
import app.cpu.ad.ListItem;
import app.cpu.ad.ResultItem;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface ApiService {

    @FormUrlEncoded
    @POST("qihooApi/v5")
    Deferred<ApiResponse<List<ListItem>>> fetchQihooMessages(
            @Field("lsn") String lsn,
            @Field("appVer") String appVer,
            @Field("pid") String pid,
            @Field("cha") String cha,
            @Field("appid") String appId
    );

    @FormUrlEncoded
    @POST("msgApi/v5?vgtype=getTab")
    Deferred<ApiResponse2<List<ResultItem>>> fetchTabs(
            @Field("lsn") String lsn,
            @Field("appVer") String appVer,
            @Field("pid") String pid,
            @Field("cha") String cha,
            @Field("appid") String appId
    );

    @FormUrlEncoded
    @POST("msgApi/v5?vgtype=getMsg")
    Deferred<ApiResponse<List<ListItem>>> fetchMessages(
            @Field("lsn") String lsn,
            @Field("appVer") String appVer,
            @Field("ctype") String type,
            @Field("pid") String pid,
            @Field("cha") String cha,
            @Field("appid") String appId
    );
}
