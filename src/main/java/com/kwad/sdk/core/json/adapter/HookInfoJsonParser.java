/*
 * Converts a PayloadField to and from an org.json object: parseJson and toJson cast the generic
 * model and hand it to readFields or writeFields. Keys are built at run time by StringDecoder
 * rather than written as literals. Reading fills five plain strings, a list of strings and a list
 * of nested PayloadField children. Each child is filled by its own parseJson, so a tree of objects
 * is read one level at a time.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporting.payload.ReportPayload.PayloadField;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HookInfoJsonParser implements JsonConverter {
   private static void readFields(PayloadField model, JSONObject object) {
      if (object != null) {
         model.valueType = object.optString(StringDecoder.decodeString(new byte[]{}, 216));
         // For a JSON null value, optString returns the text "null". This check maps that, and a
         // real "null" string, to "", so {k: null} ends as "". An absent key already gives "". The
         // same pattern repeats for every string field.
         if (JSONObject.NULL.toString().equals(model.valueType)) {
            model.valueType = "";
         }

         model.valueText = object.optString(StringDecoder.decodeString(new byte[]{}, 88));
         if (JSONObject.NULL.toString().equals(model.valueText)) {
            model.valueText = "";
         }

         model.elementType = object.optString(StringDecoder.decodeString(new byte[]{}, 244));
         if (JSONObject.NULL.toString().equals(model.elementType)) {
            model.elementType = "";
         }

         // The list is replaced even when the array is missing, so no entries survive from an
         // earlier parse. Each element is cast to String, so the cast succeeds only for JSON
         // strings.
         model.elementTexts = new ArrayList();
         JSONArray elementTextsJSONArray = object.optJSONArray(StringDecoder.decodeString(new byte[]{}, 63));
         if (elementTextsJSONArray != null) {
            for(int i = 0; i < elementTextsJSONArray.length(); ++i) {
               model.elementTexts.add((String)elementTextsJSONArray.opt(i));
            }
         }

         model.fieldName = object.optString(StringDecoder.decodeString(new byte[]{}, 98));
         if (JSONObject.NULL.toString().equals(model.fieldName)) {
            model.fieldName = "";
         }

         model.className = object.optString(StringDecoder.decodeString(new byte[]{}, 44));
         if (JSONObject.NULL.toString().equals(model.className)) {
            model.className = "";
         }

         // One new PayloadField is made per array slot. optJSONObject yields null for a slot that
         // is not an object, and that null is what the child's parseJson receives.
         model.children = new ArrayList();
         JSONArray childrenJSONArray = object.optJSONArray(StringDecoder.decodeString(new byte[]{}, 127));
         if (childrenJSONArray != null) {
            for(int i = 0; i < childrenJSONArray.length(); ++i) {
               PayloadField childPayloadField = new PayloadField();
               childPayloadField.parseJson(childrenJSONArray.optJSONObject(i));
               model.children.add(childPayloadField);
            }
         }
      }

   }

   /**
    * Adds keys to the caller's object when one is given, keeping its existing keys, and returns
    * that same object; otherwise it makes a new one. Null or empty strings are left out, so a
    * field read from "null" writes no key.
    */
   private static JSONObject writeFields(PayloadField model, JSONObject object) {
      if (object == null) {
         object = new JSONObject();
      }

      if (model.valueType != null && !model.valueType.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 59), model.valueType);
      }

      if (model.valueText != null && !model.valueText.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 168), model.valueText);
      }

      if (model.elementType != null && !model.elementType.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 201), model.elementType);
      }

      // Unlike the strings, both lists are passed on unconditionally, even when null or empty.
      JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 32), model.elementTexts);
      if (model.fieldName != null && !model.fieldName.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 111), model.fieldName);
      }

      if (model.className != null && !model.className.equals("")) {
         JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 196), model.className);
      }

      JsonUtils.putValue(object, StringDecoder.decodeString(new byte[]{}, 47), model.children);
      return object;
   }

   /**
    * The cast throws ClassCastException unless the model is a PayloadField; the same holds for
    * toJson.
    */
   @Override
   public final void parseJson(JsonModel baseModel, JSONObject jsonObject) {
      readFields((PayloadField)baseModel, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel baseModel, JSONObject jsonObject) {
      return writeFields((PayloadField)baseModel, jsonObject);
   }
}
