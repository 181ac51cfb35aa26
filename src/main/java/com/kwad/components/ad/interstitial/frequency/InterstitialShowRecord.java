/*
 * Counts interstitial shows per calendar day in a single JSON record kept in AdCache. recordShow
 * reads the cached record, bumps the count when its stored time formats to the same date as now,
 * or restarts at one with the current time otherwise, then writes it back. getDailyShowCount reads
 * the same record and reports its count only when that record is from today.
 */
package com.kwad.components.ad.interstitial.frequency;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.utils.AdCache;
import com.app.util.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class InterstitialShowRecord extends BaseModel {
   private static SimpleDateFormat dateFormat =
      new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 101));
   public int showCount = 0;
   /**
    * -1 means no show recorded yet; isSameDay treats any non-positive time as a different day, so
    * the next recordShow restarts the count at 1.
    */
   public long lastShowTime = -1L;

   public static void recordShow(Context context) {
      String cached = AdCache.getCacheData();
      InterstitialShowRecord record = new InterstitialShowRecord();
      if (TextUtils.isEmpty(cached)) {
         record.showCount = 1;
         record.lastShowTime = System.currentTimeMillis();
         AdCache.saveCacheData(context, record.toJson().toString());
      } else {
         try {
            record.parseJson(new JSONObject(cached));
            if (isSameDay(record.lastShowTime, System.currentTimeMillis())) {
               // On the same day only the count rises and lastShowTime keeps the day's first show,
               // e.g. shows at 09:00 and 15:00 leave count 2 with the 09:00 time.
               record.showCount++;
            } else {
               // a new day starts counting again
               record.showCount = 1;
               record.lastShowTime = System.currentTimeMillis();
            }

            AdCache.saveCacheData(context, record.toJson().toString());
         } catch (Exception e) {
            Logger2.printStackTrace(e);
         }
      }
   }

   private static boolean isSameDay(long firstTime, long secondTime) {
      // Non-positive times and formatting failures both fall through to false.
      if (firstTime > 0L && secondTime > 0L) {
         try {
            String firstDay = dateFormat.format(new Date(firstTime));
            String secondDay = dateFormat.format(new Date(secondTime));
            return firstDay.equals(secondDay);
         } catch (Exception e) {
            Logger2.printStackTrace(e);
         }
      }

      return false;
   }

   public static int getDailyShowCount() {
      String cached = AdCache.getCacheData();
      // An empty cache, unparsable JSON or a record from an earlier day all yield 0.
      if (TextUtils.isEmpty(cached)) {
         return 0;
      } else {
         InterstitialShowRecord record = new InterstitialShowRecord();

         boolean sameDay;
         try {
            JSONObject json = new JSONObject(cached);
            record.parseJson(json);
            sameDay = isSameDay(record.lastShowTime, System.currentTimeMillis());
         } catch (Exception e) {
            Logger2.printStackTrace(e);
            return 0;
         }

         int count;
         if (!sameDay) {
            count = 0;
         } else {
            count = record.showCount;
         }

         return count;
      }
   }
}
