/*
 * Maps an AdProductInfo to and from JSON: six text fields, a coupon list and a nested SpikeInfo
 * object. Both directions run through private typed helpers, reached from the public JsonConverter
 * methods after a cast of the generic model. Parsing mutates the model in place: it clears any
 * text field read as "null", rebuilds the coupon list from CouponInfo.parseJson results and
 * replaces seckillInfo with a new SpikeInfo. Writing puts each text field only when it is
 * non-empty, and always hands the list and the nested object to JsonUtils.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductInfoJsonParser implements JsonConverter {
    private static void parseFromJson(AdProductInfo adProductInfo, JSONObject jSONObject) {
        // A null JSON leaves every field, including couponList and seckillInfo, as it was.
        if (jSONObject == null) {
            return;
        }
        // Each text field follows one pattern. optString gives "" for a missing key and "null" for
        // a JSON null, and the check that follows maps "null" to "", so a parsed text field is
        // never null.
        adProductInfo.icon = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 154));
        if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
            adProductInfo.icon = "";
        }
        adProductInfo.name = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 134));
        if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
            adProductInfo.name = "";
        }
        adProductInfo.price = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 151));
        if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
            adProductInfo.price = "";
        }
        adProductInfo.originPrice = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 154));
        if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
            adProductInfo.originPrice = "";
        }
        // The coupon list is always replaced, so coupons from an earlier parse are discarded and a
        // missing array leaves an empty list.
        adProductInfo.couponList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(com.app.util.StringDecoder.decodeString(new byte[]{}, 224));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                CouponInfo couponInfo = new CouponInfo();
                // A non-object entry becomes null through optJSONObject and is passed to parseJson
                // unchanged. A coupon is still appended, so three array entries give three
                // coupons.
                couponInfo.parseJson(optJSONArray.optJSONObject(i));
                adProductInfo.couponList.add(couponInfo);
            }
        }
        adProductInfo.volume = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 18));
        if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
            adProductInfo.volume = "";
        }
        adProductInfo.rating = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 96));
        if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
            adProductInfo.rating = "";
        }
        // A new SpikeInfo is made even when the key is absent; in that case parseJson receives
        // null.
        adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
        adProductInfo.seckillInfo.parseJson(jSONObject.optJSONObject(com.app.util.StringDecoder.decodeString(new byte[]{}, 15)));
    }

    private static JSONObject toJson(AdProductInfo adProductInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skipping empty text keeps the output small and still round-trips, since a missing key
        // parses back as "".
        if (adProductInfo.icon != null && !adProductInfo.icon.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 24), adProductInfo.icon);
        }
        if (adProductInfo.name != null && !adProductInfo.name.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 25), adProductInfo.name);
        }
        if (adProductInfo.price != null && !adProductInfo.price.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 114), adProductInfo.price);
        }
        if (adProductInfo.originPrice != null && !adProductInfo.originPrice.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 194), adProductInfo.originPrice);
        }
        // The coupon list is written even when empty, and putValue receives it without a null
        // check.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 56), adProductInfo.couponList);
        if (adProductInfo.volume != null && !adProductInfo.volume.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 8), adProductInfo.volume);
        }
        if (adProductInfo.rating != null && !adProductInfo.rating.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 24), adProductInfo.rating);
        }
        // seckillInfo goes to putObject without the emptiness check the text fields get.
        JsonUtils.putObject(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 163), adProductInfo.seckillInfo);
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((AdProductInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Any model that is not an AdProductInfo throws ClassCastException at this cast.
        return toJson((AdProductInfo) jsonModel, jSONObject);
    }
}
