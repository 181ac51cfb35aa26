package weather.api.service;

import IlLliIi1LIi.iLiii1LIlLL1.I1iLiIlIIL1;
import IlLliIi1LIi.iLiii1LIlLL1.il1ILllILI_2;

import app.weather.data.remote.api.model.ApiResponse;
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

    @il1ILllILI_2("cy/getIpAddr")
    Object getIpAddrRaw(Continuation<? super ApiResponse2<Object>> continuation);

    @il1ILllILI_2("cy/getIpAddr")
    Object getIpAddr(Continuation<? super ApiResponse2<IpLocation2>> continuation);

    @il1ILllILI_2("cy/getIpAddr/v2")
    Object getIpAddrV2(Continuation<? super ApiResponse2<Object>> continuation);

    @il1ILllILI_2("cy/getIpInfo")
    Object getIpInfo(Continuation<? super ApiResponse2<IpLocation>> continuation);

    @il1ILllILI_2("getHotCitys/v1")
    Object getHotCitys(Continuation<? super ApiResponse2<List<PoiAddress>>> continuation);

    @il1ILllILI_2("getAreaListBySelect/v1")
    Object getAreaList(Continuation<? super ApiResponse2<List<PoiAddress>>> continuation);

    @il1ILllILI_2("getAreaListBySelect/v1")
    Object getAreaListById(
            @I1iLiIlIIL1("id") String str,
            Continuation<? super ApiResponse2<List<PoiAddress>>> continuation
    );

    @il1ILllILI_2("getAreaListBySearch/v1")
    Object getAreaListBySearch(
            @I1iLiIlIIL1("name") String str,
            Continuation<? super ApiResponse2<List<District>>> continuation
    );

    @il1ILllILI_2("GetGeoAddressbyName/v1")
    Object getGeoAddressByCname(
            @I1iLiIlIIL1("cname") String str,
            Continuation<? super ApiResponse2<GeocodeResponse>> continuation
    );

    @il1ILllILI_2("GetGeoAddressbyName/v2")
    Object getGeoAddressByAdcode(
            @I1iLiIlIIL1("adcode") String str,
            Continuation<? super ApiResponse2<GeocodeResponse>> continuation
    );

    @il1ILllILI_2("GetGeoAddressbyLocation/v1")
    Object getGeoAddressByLocation(
            @I1iLiIlIIL1("location") String str,
            Continuation<? super ApiResponse2<ApiResponse<ReverseGeocodeResult>>> continuation
    );

    @il1ILllILI_2("recordCityClick/v1")
    Object recordCityClick(
            @I1iLiIlIIL1("adcode") String str,
            Continuation<? super Unit> continuation
    );

    @il1ILllILI_2("cy/daily/v4")
    Object getDailyRaw(
            @I1iLiIlIIL1("x") String str,
            @I1iLiIlIIL1("y") String str2,
            Continuation<? super ResponseBody> continuation
    );
}
