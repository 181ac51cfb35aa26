/*
 * Converts an AdMatrixInfo.Styles, which holds a list of MatrixTemplate, to and from a JSONObject.
 * readStyles rebuilds templateList from a JSON array and parses each element with
 * MatrixTemplate.parseJson. writeStyles puts the whole list under one key. Keys are built by
 * StringDecoder.decodeString. fromJson and toJson cast the model and pass it to these methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StylesParser implements JsonConverter {
    private static void readStyles(AdMatrixInfo.Styles styles, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // templateList is replaced before the array is read, so a missing array gives an empty
        // list. A null object returns earlier and keeps the old list.
        styles.templateList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 151));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdMatrixInfo.MatrixTemplate matrixTemplate = new AdMatrixInfo.MatrixTemplate();
                matrixTemplate.parseJson(optJSONArray.optJSONObject(i));
                styles.templateList.add(matrixTemplate);
            }
        }
    }

    private static JSONObject writeStyles(AdMatrixInfo.Styles styles, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // The list is put with no null or empty check, so what is stored for those cases depends
        // on JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 2), styles.templateList);
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readStyles((AdMatrixInfo.Styles) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeStyles((AdMatrixInfo.Styles) jsonModel, jSONObject);
    }

}
