/*
 * Converts an AdMatrixInfo.AdDataV2 between org.json objects and its in-memory fields, for callers
 * that work through the JsonConverter interface. The public parseJson and toJson methods cast the
 * generic JsonModel to AdDataV2 and pass it to two private static helpers. Reading first rebuilds
 * the template list from a JSON array. Then, for each nested section, it creates a fresh sub-model
 * and lets that sub-model parse its own JSON object. Writing hands each section back to JsonUtils.
 * Every JSON key is built at run time by StringDecoder.decodeString from a byte array and an
 * integer, so no key text appears in this class.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes {@link AdMatrixInfo.AdDataV2} from and to JSON.
 */
public final class AdMatrixJsonParser implements JsonConverter {
   /**
    * Fills adData in place from json. When json is null, nothing is touched and every field of
    * adData keeps its earlier value, including a previously parsed template list. Otherwise each
    * field handled below gets a newly created object, so values from an earlier parse do not carry
    * over into this one.
    */
   private static void parseJsonAdDataV2(AdMatrixInfo.AdDataV2 adData, JSONObject json) {
      if(json != null) {
         // The list is created before the array lookup. This leaves adData with an empty, non-null
         // list even when the key is absent or its value is not an array, because optJSONArray
         // returns null in both cases.
         adData.templateDataList = new ArrayList();
         // The key is whatever StringDecoder.decodeString returns for this byte array and integer.
         // The same call shape supplies every key read and written in this class.
         JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 9));
         int i;
         // The loop variable and the current template are declared once outside the loop and
         // reassigned on each pass. Parsing goes through the BaseModel reference.
         BaseModel template;
         if(array != null) {
            // One TemplateData is added per array slot, in array order. For example, an array of
            // three entries leaves the list holding three models at indices 0 to 2.
            for(i = 0; i < array.length(); ++i) {
               template = new AdMatrixInfo.TemplateData();
               // A slot that is not a JSON object makes optJSONObject return null. That null is
               // passed on to TemplateData.parseJson, and the template is still added to the list
               // rather than skipped.
               template.parseJson(array.optJSONObject(i));
               ((List)adData.templateDataList).add(template);
            }
         }

         // From here on, every section follows the same two steps: assign a new model to the
         // field, then let it parse the matching JSON object. optJSONObject yields null when the
         // key is missing or holds a non-object. The field is still set to a non-null model, and
         // its contents then depend on that model's own parseJson.
         adData.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
         adData.bottomBannerInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 102)));
         // The action bar section uses the ActionBarInfoNew type. Its separate TK entry further
         // down, actionBarTKInfo, uses the plain BaseMatrixTemplate instead.
         adData.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
         adData.actionBarInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 207)));
         adData.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
         adData.aggregationCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 235)));
         // halfCardInfo is the first of several sections, including compliance, download confirm
         // and most TK entries, that use the plain BaseMatrixTemplate type rather than a dedicated
         // subclass.
         adData.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.halfCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 140)));
         adData.endCardInfo = new AdMatrixInfo.EndCardInfo();
         adData.endCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 13)));
         adData.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
         adData.interstitialCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 178)));
         adData.feedInfo = new AdMatrixInfo.FeedInfo();
         adData.feedInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 89)));
         adData.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
         adData.feedTKCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 119)));
         // adUnionFeedLiveMediaInfo and adUnionFeedLiveTemplateInfo reuse the FeedInfo type of
         // feedInfo. The three differ only in the key they read.
         adData.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
         adData.adUnionFeedLiveMediaInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 77)));
         adData.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
         adData.adUnionFeedLiveTemplateInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 127)));
         adData.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.complianceCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 31)));
         adData.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.downloadConfirmCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 3)));
         // Splash content is split across several fields: splashInfo here, the play-card and
         // end-card TK models further down, and splashActionBarInfo near the end. Each is parsed
         // from its own key.
         adData.splashInfo = new AdMatrixInfo.SplashInfo();
         adData.splashInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 184)));
         adData.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
         adData.neoVideoInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 251)));
         adData.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
         adData.fullScreenInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 102)));
         adData.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.middleTKCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 152)));
         adData.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.actionBarTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 13)));
         adData.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.topBarTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 229)));
         // The splash play-card and end-card TK sections each have a dedicated subclass, so their
         // parsing rules live in those types, not here.
         adData.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
         adData.splashPlayCardTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 208)));
         adData.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
         adData.splashEndCardTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 91)));
         adData.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
         adData.topFloorTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 137)));
         adData.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
         adData.activityMiddlePageInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 91)));
         adData.bannerTKInfo = new AdMatrixInfo.AdBannerTKInfo();
         adData.bannerTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 54)));
         adData.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.confirmTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 19)));
         adData.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.playendTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 100)));
         adData.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.activityTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 248)));
         adData.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.neoTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 39)));
         // Each reward-related section (interaction, task, and web task close) gets its own model
         // type and its own key.
         adData.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
         adData.rewardVideoInteractInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 223)));
         adData.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
         adData.rewardVideoTaskInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 184)));
         adData.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
         adData.rewardWebTaskCloseInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 179)));
         adData.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
         adData.merchantLiveReservationInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 215)));
         adData.pushTKInfo = new AdMatrixInfo.PushTKInfo();
         adData.pushTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 203)));
         adData.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.splashActionBarInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 195)));
         adData.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.videoLiveTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 161)));
         // Several types here, such as PreLandingPageTKInfo and InstalledActivateInfo, are used by
         // exactly one field each in this method.
         adData.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
         adData.preLandingPageTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 179)));
         adData.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
         adData.installedActivateInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 246)));
         adData.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
         adData.videoImageTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 184)));
         // The dynamic style section is the last one read. A new section added to AdDataV2 must be
         // read in this method and also written in toJsonAdDataV2 to survive a parse and write
         // cycle.
         adData.dynamicAdStyleInfo = new AdMatrixInfo.DynamicAdStyleInfo();
         adData.dynamicAdStyleInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 26)));
      }

   }

   /**
    * Writes adData's fields into json and returns the object it wrote to. A caller-supplied object
    * is changed in place, so entries it already holds under other keys are kept alongside the ones
    * added here.
    */
   private static JSONObject toJsonAdDataV2(AdMatrixInfo.AdDataV2 adData, JSONObject json) {
      JSONObject result = json;
      // A null json starts the output from a new, empty JSONObject instead of failing on the first
      // put.
      if(json == null) {
         result = new JSONObject();
      }

      // templateDataList goes through putValue rather than putModel because it is a list of
      // models, not a single model. How the list and its elements are turned into JSON is left to
      // JsonUtils.
      JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 225), adData.templateDataList);
      // Each remaining section is stored with putModel under its own decoded key, in the same
      // field order that the parse helper uses.
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 226), adData.bottomBannerInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 164), adData.actionBarInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 174), adData.aggregationCardInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 45), adData.halfCardInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 196), adData.endCardInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 114), adData.interstitialCardInfo);
      // Each nested model is handed to putModel as it stands. How JsonUtils treats a field left
      // null, for example on an AdDataV2 that was never parsed, is decided there.
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 9), adData.feedInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 187), adData.feedTKCardInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 249), adData.adUnionFeedLiveMediaInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 70), adData.adUnionFeedLiveTemplateInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 10), adData.complianceCardInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 196), adData.downloadConfirmCardInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 14), adData.splashInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 150), adData.neoVideoInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 55), adData.fullScreenInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 207), adData.middleTKCardInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 14), adData.actionBarTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 233), adData.topBarTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 34), adData.splashPlayCardTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 61), adData.splashEndCardTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 241), adData.topFloorTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 60), adData.activityMiddlePageInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 28), adData.bannerTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 137), adData.confirmTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 192), adData.playendTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 175), adData.activityTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 70), adData.neoTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 108), adData.rewardVideoInteractInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 84), adData.rewardVideoTaskInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 111), adData.rewardWebTaskCloseInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 211), adData.merchantLiveReservationInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 169), adData.pushTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 69), adData.splashActionBarInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 103), adData.videoLiveTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 186), adData.preLandingPageTKInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 100), adData.installedActivateInfo);
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 197), adData.videoImageTKInfo);
      // The dynamic style section is the last entry written, matching the last section read by the
      // parse helper.
      JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 103), adData.dynamicAdStyleInfo);
      // The returned object is the caller's json when one was given, so callers may ignore the
      // return value in that case.
      return result;
   }

   /**
    * The cast is checked only at run time. Passing any JsonModel that is not an AdDataV2 throws
    * ClassCastException before any field is read.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJsonAdDataV2((AdMatrixInfo.AdDataV2)model, json);
   }

   /**
    * Uses the same unchecked cast as parseJson. The result is the json argument itself when it is
    * non-null, or a new JSONObject when it is null.
    */
   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJsonAdDataV2((AdMatrixInfo.AdDataV2)model, json);
   }
}
