/*
 * Converts ABParams to and from a JSONObject: parse reads five fields from the JSON, and toJson
 * writes back only the ones not at their defaults. Both entry points cast the JsonModel to
 * ABParams, so passing another model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ABParamsJsonParser implements JsonConverter {
   /**
    * A null object leaves the model unchanged. optInt gives 0 for a missing key, and optString
    * gives an empty string. A read value equal to JSONObject.NULL's text is also replaced with an
    * empty string, so the field never holds that text.
    */
   private static void readFields(ABParams jsonModel, JSONObject je) {
      if (je != null) {
         jsonModel.videoBlackAreaClick = je.optInt(StringDecoder.decodeString(new byte[]{},216));
         jsonModel.videoBlackAreaNewStyle = je.optInt(com.app.util.StringDecoder.decodeString(new byte[]{},34));
         jsonModel.drawActionBarTimes = je.optString(StringDecoder.decodeString(new byte[]{},103));
         if (JSONObject.NULL.toString().equals(jsonModel.drawActionBarTimes)) {
            jsonModel.drawActionBarTimes = "";
         }

         jsonModel.showVideoAtH5 = je.optInt(StringDecoder.decodeString(new byte[]{},169));
         jsonModel.playableStyle = je.optInt(com.app.util.StringDecoder.decodeString(new byte[]{},89));
      }

   }

   /**
    * Writes into the given object and returns it, or into a new one when null is passed. Zero ints
    * and null or empty strings are skipped, so a model at its defaults yields no keys, and parsing
    * that output gives the same zeros and empty string back.
    */
   private static JSONObject writeFields(ABParams jsonModel, JSONObject je) {
      JSONObject juo = je;
      if (je == null) {
         juo = new JSONObject();
      }

      if (jsonModel.videoBlackAreaClick != 0) {
         JsonUtils.putValue(juo, StringDecoder.decodeString(new byte[]{},60), jsonModel.videoBlackAreaClick);
      }

      if (jsonModel.videoBlackAreaNewStyle != 0) {
         JsonUtils.putValue(juo, StringDecoder.decodeString(new byte[]{},7), jsonModel.videoBlackAreaNewStyle);
      }

      if (jsonModel.drawActionBarTimes != null && !jsonModel.drawActionBarTimes.equals("")) {
         JsonUtils.putValue(juo, StringDecoder.decodeString(new byte[]{},146), jsonModel.drawActionBarTimes);
      }

      if (jsonModel.showVideoAtH5 != 0) {
         JsonUtils.putValue(juo, com.app.util.StringDecoder.decodeString(new byte[]{},169), jsonModel.showVideoAtH5);
      }

      if (jsonModel.playableStyle != 0) {
         JsonUtils.putValue(juo, StringDecoder.decodeString(new byte[]{},138), jsonModel.playableStyle);
      }

      return juo;
   }

   @Override
   public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
      readFields((ABParams)jsonModel, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
      return writeFields((ABParams)jsonModel, jsonObject);
   }
}
