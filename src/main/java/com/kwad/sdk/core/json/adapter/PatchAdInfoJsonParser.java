/*
 * Maps a PatchAdInfo to and from an org.json object, with parseJson and toJson casting the generic
 * model and delegating to readPatchFields or writePatchFields. The model holds two parallel groups
 * of settings, named weak style and strong style. Each group has titles, an ad mark, appear and
 * show times and a close flag, and there is one extra int type field. Keys come from StringDecoder
 * at run time. Neither direction keeps state of its own; both work only on the model and object
 * passed in.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class PatchAdInfoJsonParser implements JsonConverter {
   /**
    * Does nothing on a null object. Fields missing from the object keep no old value: optString
    * yields "", while optLong and optInt yield 0.
    */
   private static void readPatchFields(PatchAdInfo model, JSONObject object) {
      if (object != null) {
         model.weakStyleIcon = object.optString(StringDecoder.decodeString(new byte[]{}, 26));
         // optString returns the text "null" for a JSON null value; this check maps it, and a real
         // "null" string, to "". The same pattern follows for every string field below.
         if (JSONObject.NULL.toString().equals(model.weakStyleIcon)) {
            model.weakStyleIcon = "";
         }

         model.weakStyleTitle = object.optString(StringDecoder.decodeString(new byte[]{}, 230));
         if (JSONObject.NULL.toString().equals(model.weakStyleTitle)) {
            model.weakStyleTitle = "";
         }

         model.weakStyleDownloadingTitle = object.optString(StringDecoder.decodeString(new byte[]{}, 231));
         if (JSONObject.NULL.toString().equals(model.weakStyleDownloadingTitle)) {
            model.weakStyleDownloadingTitle = "";
         }

         model.weakStyleAdMark = object.optString(StringDecoder.decodeString(new byte[]{}, 91));
         if (JSONObject.NULL.toString().equals(model.weakStyleAdMark)) {
            model.weakStyleAdMark = "";
         }

         // A missing or non-numeric time reads as 0, which the writer then omits, so an absent
         // time stays absent across a read and write.
         model.weakStyleAppearTime = object.optLong(StringDecoder.decodeString(new byte[]{}, 82));
         // The fallback, used when the key is missing or not a boolean, is a decoded string parsed
         // by Boolean(String), which gives true only for "true" in any letter case.
         model.weakStyleEnableClose = object.optBoolean(StringDecoder.decodeString(new byte[]{}, 132), (new Boolean(StringDecoder.decodeString(new byte[]{}, 129))).booleanValue());
         // optInt coerces numeric strings, so "2" reads as 2, while a missing key reads as 0.
         model.typePortrait = object.optInt(StringDecoder.decodeString(new byte[]{}, 138));
         model.strongStyleCardUrl = object.optString(StringDecoder.decodeString(new byte[]{}, 34));
         if (JSONObject.NULL.toString().equals(model.strongStyleCardUrl)) {
            model.strongStyleCardUrl = "";
         }

         model.strongStyleAppearTime = object.optLong(StringDecoder.decodeString(new byte[]{}, 143));
         model.strongStyleTitle = object.optString(StringDecoder.decodeString(new byte[]{}, 46));
         if (JSONObject.NULL.toString().equals(model.strongStyleTitle)) {
            model.strongStyleTitle = "";
         }

         model.strongStyleSubTitle = object.optString(StringDecoder.decodeString(new byte[]{}, 101));
         if (JSONObject.NULL.toString().equals(model.strongStyleSubTitle)) {
            model.strongStyleSubTitle = "";
         }

         model.strongStyleAdMark = object.optString(StringDecoder.decodeString(new byte[]{}, 135));
         if (JSONObject.NULL.toString().equals(model.strongStyleAdMark)) {
            model.strongStyleAdMark = "";
         }

         // Same fallback scheme as the weak close flag, with its own decoded default string.
         model.strongStyleEnableClose = object.optBoolean(StringDecoder.decodeString(new byte[]{}, 255), (new Boolean(StringDecoder.decodeString(new byte[]{}, 209))).booleanValue());
         model.weakStyleShowTime = object.optLong(StringDecoder.decodeString(new byte[]{}, 18));
         // Show times follow the appear-time rule: absent or non-numeric values read as 0.
         model.strongStyleShowTime = object.optLong(StringDecoder.decodeString(new byte[]{}, 104));
      }

   }

   /**
    * Fills the caller's object when one is given, keeping keys already present, or else a new one,
    * and returns it. Strings are written only when non-null and non-empty, and numbers only when
    * non-zero.
    */
   private static JSONObject writePatchFields(PatchAdInfo model, JSONObject object) {
      if (object == null) {
         object = new JSONObject();
      }

      if (model.weakStyleIcon != null && !model.weakStyleIcon.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 127), model.weakStyleIcon);
      }

      if (model.weakStyleTitle != null && !model.weakStyleTitle.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 159), model.weakStyleTitle);
      }

      if (model.weakStyleDownloadingTitle != null && !model.weakStyleDownloadingTitle.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 131), model.weakStyleDownloadingTitle);
      }

      if (model.weakStyleAdMark != null && !model.weakStyleAdMark.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 210), model.weakStyleAdMark);
      }

      // A time of 0 counts as unset and is omitted; any other value, negative included, is
      // written.
      if (model.weakStyleAppearTime != 0L) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 185), model.weakStyleAppearTime);
      }

      // Both close flags are always written, since a boolean has no unset value to skip.
      JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 89), model.weakStyleEnableClose);
      // A typePortrait of 0 writes nothing, matching what optInt returns for a missing key.
      if (model.typePortrait != 0) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 115), model.typePortrait);
      }

      if (model.strongStyleCardUrl != null && !model.strongStyleCardUrl.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 89), model.strongStyleCardUrl);
      }

      if (model.strongStyleAppearTime != 0L) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 204), model.strongStyleAppearTime);
      }

      if (model.strongStyleTitle != null && !model.strongStyleTitle.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 3), model.strongStyleTitle);
      }

      if (model.strongStyleSubTitle != null && !model.strongStyleSubTitle.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 108), model.strongStyleSubTitle);
      }

      if (model.strongStyleAdMark != null && !model.strongStyleAdMark.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 186), model.strongStyleAdMark);
      }

      JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 14), model.strongStyleEnableClose);
      if (model.weakStyleShowTime != 0L) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 123), model.weakStyleShowTime);
      }

      if (model.strongStyleShowTime != 0L) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 34), model.strongStyleShowTime);
      }

      // Returns the same object that was filled, so a caller passing its own object can ignore the
      // result.
      return object;
   }

   /**
    * The cast requires a PatchAdInfo; any other model type throws ClassCastException, in toJson as
    * well.
    */
   @Override
   public final void parseJson(JsonModel baseModel, JSONObject jsonObject) {
      readPatchFields((PatchAdInfo)baseModel, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel baseModel, JSONObject jsonObject) {
      return writePatchFields((PatchAdInfo)baseModel, jsonObject);
   }
}
