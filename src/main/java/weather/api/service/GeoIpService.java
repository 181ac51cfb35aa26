/*
 * Declares Retrofit suspend-style GET endpoints for two versions of an IP lookup and for reverse
 * geocoding by coordinates. Methods typed with ResponseBody leave parsing to the caller, and the
 * others get decoded bodies. Only getIpInfoV5 and getIpInfoV3 pass a key query themselves.
 */
package weather.api.service;

import retrofit2.http.Query;
import retrofit2.http.GET;

import app.geocode.ApiResponse;
import app.geocode.DistrictInfo;
import app.geocode.ReverseGeocodeResult;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface GeoIpService {

    @GET("v5/ip")
    Object getIpInfoV5(
            @Query("key") String str,
            @Query("type") String str2,
            @Query("ip") String str3,
            Continuation<? super ResponseBody> continuation
    );

    @GET("v5/ip")
    Object getIpV5(
            @Query("type") String str,
            @Query("ip") String str2,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @GET("v3/ip")
    Object getIpInfoV3(
            @Query("key") String str,
            Continuation<? super ResponseBody> continuation
    );

    /**
     * Sends v3/ip with no query parameters of its own.
     */
    @GET("v3/ip")
    Object fetchDistrict(
            Continuation<? super DistrictInfo> continuation
    );

    /**
     * The location string is passed through unchanged, so its format is up to the caller.
     */
    @GET("v3/geocode/regeo")
    Object fetchAddress(
            @Query("location") String str,
            Continuation<? super ApiResponse<ReverseGeocodeResult>> continuation
    );
}
