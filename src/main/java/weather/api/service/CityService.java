/*
 * Declares Retrofit GET endpoints for locating by IP, listing hot and selectable areas, searching
 * areas by name, geocoding by name, adcode or coordinates, logging a city click and fetching raw
 * daily weather. Every method ends with a Kotlin Continuation and returns Object, the shape
 * Retrofit runs as a suspend call. Paths are relative, so they resolve against the Retrofit
 * instance's base URL. The cy/getIpAddr and getAreaListBySelect/v1 paths each back two methods.
 */
package weather.api.service;

import retrofit2.http.Query;
import retrofit2.http.GET;

import app.geocode.ApiResponse;
import app.geocode.ApiResponse2;
import app.geocode.GeocodeResponse;
import app.geocode.IpLocation;
import app.geocode.IpLocation2;
import app.geocode.ReverseGeocodeResult;
import app.location.address.District;
import app.location.address.PoiAddress;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface CityService {

    /**
     * Same path as getIpAddr, but the body is decoded as a plain Object rather than as
     * IpLocation2.
     */
    @GET("cy/getIpAddr")
    Object getIpAddrRaw(Continuation<? super ApiResponse2<Object>> continuation);

    @GET("cy/getIpAddr")
    Object getIpAddr(Continuation<? super ApiResponse2<IpLocation2>> continuation);

    @GET("cy/getIpAddr/v2")
    Object getIpAddrV2(Continuation<? super ApiResponse2<Object>> continuation);

    @GET("cy/getIpInfo")
    Object getIpInfo(Continuation<? super ApiResponse2<IpLocation>> continuation);

    @GET("getHotCitys/v1")
    Object getHotCitys(Continuation<? super ApiResponse2<List<PoiAddress>>> continuation);

    @GET("getAreaListBySelect/v1")
    Object getAreaList(Continuation<? super ApiResponse2<List<PoiAddress>>> continuation);

    /**
     * Adds the id query, and Retrofit leaves the parameter off when str is null.
     */
    @GET("getAreaListBySelect/v1")
    Object getAreaListById(
            @Query("id") String str,
            Continuation<? super ApiResponse2<List<PoiAddress>>> continuation
    );

    @GET("getAreaListBySearch/v1")
    Object getAreaListBySearch(
            @Query("name") String str,
            Continuation<? super ApiResponse2<List<District>>> continuation
    );

    @GET("GetGeoAddressbyName/v1")
    Object getGeoAddressByCname(
            @Query("cname") String str,
            Continuation<? super ApiResponse2<GeocodeResponse>> continuation
    );

    @GET("GetGeoAddressbyName/v2")
    Object getGeoAddressByAdcode(
            @Query("adcode") String str,
            Continuation<? super ApiResponse2<GeocodeResponse>> continuation
    );

    @GET("GetGeoAddressbyLocation/v1")
    Object getGeoAddressByLocation(
            @Query("location") String str,
            Continuation<? super ApiResponse2<ApiResponse<ReverseGeocodeResult>>> continuation
    );

    /**
     * The Unit result means only the call's success or failure reaches the caller.
     */
    @GET("recordCityClick/v1")
    Object recordCityClick(
            @Query("adcode") String str,
            Continuation<? super Unit> continuation
    );

    /**
     * Returns the undecoded ResponseBody, which the caller must read and close.
     */
    @GET("cy/daily/v4")
    Object getDailyRaw(
            @Query("x") String str,
            @Query("y") String str2,
            Continuation<? super ResponseBody> continuation
    );
}
