/*
 * Maps a request-information model of type b to and from a JSONObject, one model field per key,
 * with every key produced at runtime by StringDecoder. The private a fills the model from JSON and
 * the private b writes the model into JSON. The two public overrides of d_2 only cast the generic
 * b_2 model to b and delegate, so outside code reaches this mapping through the d_2 interface.
 * Reading assigns every listed field from the given object. Writing skips strings that are null or
 * empty and numbers that are zero, so a model holding only defaults produces few keys.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.b;
import com.kwad.sdk.utils.x;
import com.app.util.StringDecoder;


import org.json.JSONObject;

/**
 * Holds no fields, so each call works only on the model and the JSON object passed in, and one
 * instance can be reused for any number of models.
 */
public final class dh implements d_2 {
    /**
     * Fills the given model in place and returns nothing, and a null JSON object leaves the model
     * untouched. Each key is read with an opt method, so a missing key yields a default instead of
     * an exception: an empty string for strings, 0 for ints and the long, and null for the array.
     */
    private static void a(b requestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns the text "null" for a JSON null; such values are stored as empty strings
        requestInfo.azf = jSONObject.optString(StringDecoder.decodeString(new byte[0], 241));
        // For an input whose value is JSON null, optString yields the text "null" and this check
        // turns it into "". A genuine string value "null" is replaced by "" in the same way,
        // because only the text is compared.
        if (JSONObject.NULL.toString().equals(requestInfo.azf)) {
            requestInfo.azf = "";
        }
        requestInfo.aFp = jSONObject.optString(StringDecoder.decodeString(new byte[0], 139));
        if (JSONObject.NULL.toString().equals(requestInfo.aFp)) {
            requestInfo.aFp = "";
        }
        requestInfo.aFq = jSONObject.optString(StringDecoder.decodeString(new byte[0], 248));
        if (JSONObject.NULL.toString().equals(requestInfo.aFq)) {
            requestInfo.aFq = "";
        }
        requestInfo.aFr = jSONObject.optString(StringDecoder.decodeString(new byte[0], 99));
        if (JSONObject.NULL.toString().equals(requestInfo.aFr)) {
            requestInfo.aFr = "";
        }
        requestInfo.azg = jSONObject.optString(StringDecoder.decodeString(new byte[0], 222));
        if (JSONObject.NULL.toString().equals(requestInfo.azg)) {
            requestInfo.azg = "";
        }
        requestInfo.aFs = jSONObject.optString(StringDecoder.decodeString(new byte[0], 8));
        if (JSONObject.NULL.toString().equals(requestInfo.aFs)) {
            requestInfo.aFs = "";
        }
        requestInfo.aFt = jSONObject.optString(StringDecoder.decodeString(new byte[0], 143));
        if (JSONObject.NULL.toString().equals(requestInfo.aFt)) {
            requestInfo.aFt = "";
        }
        requestInfo.VE = jSONObject.optString(StringDecoder.decodeString(new byte[0], 153));
        if (JSONObject.NULL.toString().equals(requestInfo.VE)) {
            requestInfo.VE = "";
        }
        // optInt gives 0 when the key is missing or its value cannot be read as a number. That 0
        // matches the value b treats as unset, so an absent number survives a round trip
        // unchanged.
        requestInfo.abd = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 17));
        requestInfo.abf = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 244));
        requestInfo.aFu = jSONObject.optString(StringDecoder.decodeString(new byte[0], 8));
        if (JSONObject.NULL.toString().equals(requestInfo.aFu)) {
            requestInfo.aFu = "";
        }
        requestInfo.abg = jSONObject.optString(StringDecoder.decodeString(new byte[0], 28));
        if (JSONObject.NULL.toString().equals(requestInfo.abg)) {
            requestInfo.abg = "";
        }
        requestInfo.abi = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 200));
        requestInfo.abj = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 98));
        requestInfo.aFv = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 160));
        requestInfo.aFw = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 231));
        requestInfo.aFx = jSONObject.optString(StringDecoder.decodeString(new byte[0], 88));
        if (JSONObject.NULL.toString().equals(requestInfo.aFx)) {
            requestInfo.aFx = "";
        }
        requestInfo.aFy = jSONObject.optString(StringDecoder.decodeString(new byte[0], 132));
        if (JSONObject.NULL.toString().equals(requestInfo.aFy)) {
            requestInfo.aFy = "";
        }
        requestInfo.aFz = jSONObject.optString(StringDecoder.decodeString(new byte[0], 134));
        if (JSONObject.NULL.toString().equals(requestInfo.aFz)) {
            requestInfo.aFz = "";
        }
        requestInfo.aFA = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 70));
        requestInfo.aFB = jSONObject.optString(StringDecoder.decodeString(new byte[0], 135));
        if (JSONObject.NULL.toString().equals(requestInfo.aFB)) {
            requestInfo.aFB = "";
        }
        requestInfo.abc = jSONObject.optString(StringDecoder.decodeString(new byte[0], 136));
        if (JSONObject.NULL.toString().equals(requestInfo.abc)) {
            requestInfo.abc = "";
        }
        requestInfo.aFC = jSONObject.optString(StringDecoder.decodeString(new byte[0], 86));
        if (JSONObject.NULL.toString().equals(requestInfo.aFC)) {
            requestInfo.aFC = "";
        }
        requestInfo.aFD = jSONObject.optString(StringDecoder.decodeString(new byte[0], 76));
        if (JSONObject.NULL.toString().equals(requestInfo.aFD)) {
            requestInfo.aFD = "";
        }
        // aFE holds the JSONArray found in the input, or null if the key is missing or its value
        // is not an array. Unlike the string fields, no replacement of null applies here.
        requestInfo.aFE = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[0], 131));
        requestInfo.aFF = jSONObject.optString(StringDecoder.decodeString(new byte[0], 2));
        if (JSONObject.NULL.toString().equals(requestInfo.aFF)) {
            requestInfo.aFF = "";
        }
        requestInfo.aFG = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 45));
        requestInfo.aFH = jSONObject.optString(StringDecoder.decodeString(new byte[0], 108));
        if (JSONObject.NULL.toString().equals(requestInfo.aFH)) {
            requestInfo.aFH = "";
        }
        requestInfo.aFI = jSONObject.optString(StringDecoder.decodeString(new byte[0], 165));
        if (JSONObject.NULL.toString().equals(requestInfo.aFI)) {
            requestInfo.aFI = "";
        }
        requestInfo.aFJ = jSONObject.optString(StringDecoder.decodeString(new byte[0], 84));
        if (JSONObject.NULL.toString().equals(requestInfo.aFJ)) {
            requestInfo.aFJ = "";
        }
        // aFK is the only long field. optLong gives 0 when the key is missing, which matches the
        // zero check used when writing.
        requestInfo.aFK = jSONObject.optLong(StringDecoder.decodeString(new byte[0], 175));
        requestInfo.aFL = jSONObject.optString(StringDecoder.decodeString(new byte[0], 73));
        if (JSONObject.NULL.toString().equals(requestInfo.aFL)) {
            requestInfo.aFL = "";
        }
        requestInfo.aFM = jSONObject.optString(StringDecoder.decodeString(new byte[0], 125));
        if (JSONObject.NULL.toString().equals(requestInfo.aFM)) {
            requestInfo.aFM = "";
        }
    }

    /**
     * Writes the model into the given JSON object, creating one when it is null, and returns that
     * same object so a caller can add these keys to an existing object. Example: with azf set to
     * "" and abd set to 0, neither key is put, so reading the output back through a yields "" and
     * 0 again.
     */
    private static JSONObject b(b requestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = requestInfo.azf;
        // Strings are written only when they are non-null and non-empty, so null and "" are both
        // treated as unset and leave any existing key in the target untouched.
        if (str != null && !str.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 243), requestInfo.azf);
        }
        String str2 = requestInfo.aFp;
        if (str2 != null && !str2.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 240), requestInfo.aFp);
        }
        String str3 = requestInfo.aFq;
        if (str3 != null && !str3.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 123), requestInfo.aFq);
        }
        String str4 = requestInfo.aFr;
        if (str4 != null && !str4.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 196), requestInfo.aFr);
        }
        String str5 = requestInfo.azg;
        if (str5 != null && !str5.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 232), requestInfo.azg);
        }
        String str6 = requestInfo.aFs;
        if (str6 != null && !str6.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 141), requestInfo.aFs);
        }
        String str7 = requestInfo.aFt;
        if (str7 != null && !str7.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 208), requestInfo.aFt);
        }
        String str8 = requestInfo.VE;
        if (str8 != null && !str8.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 160), requestInfo.VE);
        }
        int i = requestInfo.abd;
        // Ints are written only when non-zero. After a round trip, a stored 0 cannot be told apart
        // from a key that was never present.
        if (i != 0) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 242), i);
        }
        int i2 = requestInfo.abf;
        if (i2 != 0) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 110), i2);
        }
        String str9 = requestInfo.aFu;
        if (str9 != null && !str9.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 112), requestInfo.aFu);
        }
        String str10 = requestInfo.abg;
        if (str10 != null && !str10.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 161), requestInfo.abg);
        }
        int i3 = requestInfo.abi;
        if (i3 != 0) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 165), i3);
        }
        int i4 = requestInfo.abj;
        if (i4 != 0) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 80), i4);
        }
        int i5 = requestInfo.aFv;
        if (i5 != 0) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 117), i5);
        }
        int i6 = requestInfo.aFw;
        if (i6 != 0) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 231), i6);
        }
        String str11 = requestInfo.aFx;
        if (str11 != null && !str11.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 17), requestInfo.aFx);
        }
        String str12 = requestInfo.aFy;
        if (str12 != null && !str12.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 52), requestInfo.aFy);
        }
        String str13 = requestInfo.aFz;
        if (str13 != null && !str13.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 25), requestInfo.aFz);
        }
        int i7 = requestInfo.aFA;
        if (i7 != 0) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 179), i7);
        }
        String str14 = requestInfo.aFB;
        if (str14 != null && !str14.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 199), requestInfo.aFB);
        }
        String str15 = requestInfo.abc;
        if (str15 != null && !str15.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 77), requestInfo.abc);
        }
        String str16 = requestInfo.aFC;
        if (str16 != null && !str16.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 229), requestInfo.aFC);
        }
        String str17 = requestInfo.aFD;
        if (str17 != null && !str17.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 197), requestInfo.aFD);
        }
        // Unlike every other field, aFE is put without a check, whatever its value. What happens
        // to a null array depends on x.putValue.
        x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 94), requestInfo.aFE);
        String str18 = requestInfo.aFF;
        if (str18 != null && !str18.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 228), requestInfo.aFF);
        }
        int i8 = requestInfo.aFG;
        if (i8 != 0) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 244), i8);
        }
        String str19 = requestInfo.aFH;
        if (str19 != null && !str19.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 139), requestInfo.aFH);
        }
        String str20 = requestInfo.aFI;
        if (str20 != null && !str20.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 88), requestInfo.aFI);
        }
        String str21 = requestInfo.aFJ;
        if (str21 != null && !str21.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 171), requestInfo.aFJ);
        }
        // The check compares the long to zero: a value of 1 is written and 0 is skipped, the same
        // rule as for the int fields.
        long j = requestInfo.aFK;
        if (j != 0) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 182), j);
        }
        String str22 = requestInfo.aFL;
        if (str22 != null && !str22.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 87), requestInfo.aFL);
        }
        String str23 = requestInfo.aFM;
        if (str23 != null && !str23.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 222), requestInfo.aFM);
        }
        return jSONObject;
    }

    /**
     * This is the reading entry point used through d_2. The cast requires the model to be a b;
     * otherwise a ClassCastException is thrown before any field is read.
     */
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((b) jsonModel, jSONObject);
    }

    /**
     * Uses the same cast as the reader and returns whatever the private b returns: either the
     * passed-in object or a new one when null was given.
     */
    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((b) jsonModel, jSONObject);
    }
}
