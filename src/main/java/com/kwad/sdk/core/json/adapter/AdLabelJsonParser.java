/*
 * Converts AdLabelImpl to and from a JSONObject. parse fills two int fields, five string fields
 * and one long field from the JSON, and toJson writes back only the fields that differ from their
 * defaults. Both entry points cast the JsonModel to AdLabelImpl, so another model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLabelJsonParser implements JsonConverter {
   /**
    * Does nothing for a null object. Missing ints read as 0, the missing long as 0L and missing
    * strings as empty.
    */
   private static void readFields(AdLabelImpl jsonModel, JSONObject je) {
      if (je != null) {
         jsonModel.thirdAge = je.optInt(com.app.util.StringDecoder.decodeString(new byte[]{},103));
         jsonModel.thirdGender = je.optInt(StringDecoder.decodeString(new byte[]{},125));
         jsonModel.thirdInterest = je.optString(StringDecoder.decodeString(new byte[]{},143));
         // Each of the five string fields gets this check: a value equal to JSONObject.NULL's text
         // becomes an empty string, so toJson later skips it instead of writing that text.
         if (JSONObject.NULL.toString().equals(jsonModel.thirdInterest)) {
            jsonModel.thirdInterest = "";
         }

         jsonModel.prevTitle = je.optString(StringDecoder.decodeString(new byte[]{},73));
         if (JSONObject.NULL.toString().equals(jsonModel.prevTitle)) {
            jsonModel.prevTitle = "";
         }

         jsonModel.postTitle = je.optString(StringDecoder.decodeString(new byte[]{},56));
         if (JSONObject.NULL.toString().equals(jsonModel.postTitle)) {
            jsonModel.postTitle = "";
         }

         jsonModel.historyTitle = je.optString(com.app.util.StringDecoder.decodeString(new byte[]{},108));
         if (JSONObject.NULL.toString().equals(jsonModel.historyTitle)) {
            jsonModel.historyTitle = "";
         }

         jsonModel.channel = je.optString(com.app.util.StringDecoder.decodeString(new byte[]{},26));
         if (JSONObject.NULL.toString().equals(jsonModel.channel)) {
            jsonModel.channel = "";
         }

         // optLong gives 0L when the key is absent, the same value writeFields treats as unset.
         jsonModel.cpmBidFloor = je.optLong(com.app.util.StringDecoder.decodeString(new byte[]{},49));
      }

   }

   /**
    * Reuses the passed object, or makes a new one when it is null, and returns it. Example: a
    * model with thirdAge 25, thirdGender 0, channel set and every other field at its default
    * writes just two keys, since zero numbers and null or empty strings are left out.
    */
   private static JSONObject writeFields(AdLabelImpl jsonModel, JSONObject je) {
      JSONObject juo = je;
      if (je == null) {
         juo = new JSONObject();
      }

      if (jsonModel.thirdAge != 0) {
         JsonUtils.putValue(juo, com.app.util.StringDecoder.decodeString(new byte[]{},111), jsonModel.thirdAge);
      }

      if (jsonModel.thirdGender != 0) {
         JsonUtils.putValue(juo, com.app.util.StringDecoder.decodeString(new byte[]{},151), jsonModel.thirdGender);
      }

      if (jsonModel.thirdInterest != null && !jsonModel.thirdInterest.equals("")) {
         JsonUtils.putValue(juo, com.app.util.StringDecoder.decodeString(new byte[]{},100), jsonModel.thirdInterest);
      }

      if (jsonModel.prevTitle != null && !jsonModel.prevTitle.equals("")) {
         JsonUtils.putValue(juo, StringDecoder.decodeString(new byte[]{},170), jsonModel.prevTitle);
      }

      if (jsonModel.postTitle != null && !jsonModel.postTitle.equals("")) {
         JsonUtils.putValue(juo, com.app.util.StringDecoder.decodeString(new byte[]{},65), jsonModel.postTitle);
      }

      if (jsonModel.historyTitle != null && !jsonModel.historyTitle.equals("")) {
         JsonUtils.putValue(juo, com.app.util.StringDecoder.decodeString(new byte[]{},78), jsonModel.historyTitle);
      }

      if (jsonModel.channel != null && !jsonModel.channel.equals("")) {
         JsonUtils.putValue(juo, StringDecoder.decodeString(new byte[]{},188), jsonModel.channel);
      }

      // Compared with 0L to match the long type; a bid floor of exactly 0 is never written and
      // reads back as 0 anyway.
      if (jsonModel.cpmBidFloor != 0L) {
         JsonUtils.putValue(juo, StringDecoder.decodeString(new byte[]{},152), jsonModel.cpmBidFloor);
      }

      return juo;
   }

   @Override
   public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
      readFields((AdLabelImpl)jsonModel, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
      return writeFields((AdLabelImpl)jsonModel, jsonObject);
   }
}
