package weather.api.service;

import IlLliIi1LIi.iLiii1LIlLL1.I1iLiIlIIL1;
import IlLliIi1LIi.iLiii1LIlLL1.il1ILllILI_2;

import app.weather.data.remote.api.model.ApiResponse;
import app.geocode.DistrictInfo;
import app.geocode.ReverseGeocodeResult;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface GeoIpService {

    @il1ILllILI_2("v5/ip")
    Object getIpInfoV5(
            @I1iLiIlIIL1("key") String str,
            @I1iLiIlIIL1("type") String str2,
            @I1iLiIlIIL1("ip") String str3,
            Continuation<? super ResponseBody> continuation
    );

    @il1ILllILI_2("v5/ip")
    Object getIpV5(
            @I1iLiIlIIL1("type") String str,
            @I1iLiIlIIL1("ip") String str2,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @il1ILllILI_2("v3/ip")
    Object getIpInfoV3(
            @I1iLiIlIIL1("key") String str,
            Continuation<? super ResponseBody> continuation
    );

    @il1ILllILI_2("v3/ip")
    Object getDistrictInfoV3(
            Continuation<? super DistrictInfo> continuation
    );

    @il1ILllILI_2("v3/geocode/regeo")
    Object getRegeocode(
            @I1iLiIlIIL1("location") String str,
            Continuation<? super ApiResponse<ReverseGeocodeResult>> continuation
    );
}
