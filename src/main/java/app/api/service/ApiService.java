package app.api.service;

import windLevel.http.ApiPath;
import windLevel.http.FormField;

import app.cpu.ad.ApiResponse;
import app.cpu.ad.ApiResponse2;
import app.cpu.ad.FeedItem;
import app.cpu.ad.ResultItem;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface ApiService {

    @ApiPath("qihooApi/v5")
    Deferred<ApiResponse<List<FeedItem>>> fetchQihooMessages(
            @FormField("lsn") String lsn,
            @FormField("appVer") String appVer,
            @FormField("pid") String pid,
            @FormField("cha") String cha,
            @FormField("appid") String appId
    );

    @ApiPath("msgApi/v5?vgtype=getTab")
    Deferred<ApiResponse2<List<ResultItem>>> fetchTabs(
            @FormField("lsn") String lsn,
            @FormField("appVer") String appVer,
            @FormField("pid") String pid,
            @FormField("cha") String cha,
            @FormField("appid") String appId
    );

    @ApiPath("msgApi/v5?vgtype=getMsg")
    Deferred<ApiResponse<List<FeedItem>>> fetchMessages(
            @FormField("lsn") String lsn,
            @FormField("appVer") String appVer,
            @FormField("ctype") String type,
            @FormField("pid") String pid,
            @FormField("cha") String cha,
            @FormField("appid") String appId
    );
}
