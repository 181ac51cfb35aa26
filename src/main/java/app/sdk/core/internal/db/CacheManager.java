/*
 * Caches event records in three SQLite databases and uploads them in batches as gzipped JSON built
 * on a DeviceReport header. loadCache must run first, because every insert and delete method
 * returns early while its helper is null. flushEvents first calls checkBlocked, then sets
 * uploadState to 1 and hands the upload to a TaskExecutor thread. That thread reads a batch from
 * the cacheDbHelperB database, moves records stored under other ids into the alternate database,
 * deletes every row it read, and posts the rest; a rejected post goes to sendCached, which writes
 * the events back through insertBatch. uploadMainCached and uploadAltCached repeat the read,
 * delete and post steps for the other two databases, while reportDirect posts a single event and
 * stores it through insertB when the post is not accepted.
 */
package app.sdk.core.internal.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.init.lifecycle.AdSdkManager;
import app.assetconfig.ConstantStrings;
import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;
import app.assetconfig.TimeTracker;
import app.http.HttpClientManager;
import app.http.HttpResponse;
import app.sdk.core.event.AppInfo;
import app.analytics.DeviceReport;
import app.analytics.EventReporter;
import app.sdk.core.event.clock.ClockState;
import app.config2.ConfigCache;
import app.sdk.core.event.config.HttpClient;
import app.config2.TaskExecutor;
import app.text.format.impl.DecodedTextBuilder;
import com.app.util.StringDecoder;

import java.util.Map;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class CacheManager {

    /**
     * Upload flag shared by flushEvents, checkBlocked and sendCached. checkBlocked refuses a new
     * flush while it is 1, and flushEvents sets it to 1 inside its lock before queueing the
     * worker. The worker sets it back to 0 on an empty batch, a batch left with no events, an
     * accepted reply, an exception in its try block, and every path of sendCached.
     */
    public int uploadState = 0;

    /**
     * Created on the first call to getInstance and then reused; the reportDirect worker reaches
     * the cache through this same instance.
     */
    private static CacheManager instance;

    private CacheManager() {

    }

    /**
     * Creates the instance on first use and returns the same object on later calls.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * Database behind insertB, insertBatch, delete, getOpenCount and flushEvents. checkBlocked
     * also reports a block when this is still null at the final clock test.
     */
    private CacheDbHelperB cacheDbHelperB;
    /**
     * Database behind insertMain, deleteFromMain and uploadMainCached; insertAllAlt writes
     * rejected events back into it.
     */
    private CacheDbHelper cacheDbHelper;

    /**
     * Runs one statement built from a decoded prefix, the ids text and a decoded suffix. ids is
     * the separator-joined list of integer row ids that uploadMainCached builds from its cursor.
     * It is concatenated into the SQL text rather than bound, so it must hold nothing but those
     * ids. A failure is logged and swallowed, and the rows then stay in place.
     */
    private void deleteFromMain(String ids) {
        SQLiteOpenHelper helper = cacheDbHelper;
        if (helper == null) {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 93), StringDecoder.decodeString(new byte[]{}, 21));
            return;
        }
        try {
            helper.getWritableDatabase().execSQL(StringDecoder.decodeString(new byte[]{}, 155) + ids + StringDecoder.decodeString(new byte[]{}, 217));
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 132), StringDecoder.decodeString(new byte[]{}, 35) + ids + StringDecoder.decodeString(new byte[]{}, 199));
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 152), t.getMessage());
        }
    }

    /**
     * Same statement shape as deleteFromMain, run on the cacheDbHelperB database. flushEvents
     * calls it with every row id it read, including rows that replaceIfChanged moved elsewhere,
     * and does so before the upload result is known.
     */
    public void delete(String ids) {
        SQLiteOpenHelper helper = cacheDbHelperB;
        if (helper == null) {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 9), StringDecoder.decodeString(new byte[]{}, 240));
            return;
        }
        try {
            helper.getWritableDatabase().execSQL(StringDecoder.decodeString(new byte[]{}, 129) + ids + StringDecoder.decodeString(new byte[]{}, 72));
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 159), StringDecoder.decodeString(new byte[]{}, 19) + ids + StringDecoder.decodeString(new byte[]{}, 52));
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 178), t.getMessage());
        }
    }

    /**
     * Same statement shape, run on the alternate database with the id list built by
     * uploadAltCached; errors are logged and the rows remain.
     */
    private void deleteFromAlt(String ids) {
        SQLiteOpenHelper helper = cacheDbHelperAlt;
        if (helper == null) {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 218), StringDecoder.decodeString(new byte[]{}, 194));
            return;
        }
        try {
            helper.getWritableDatabase()
                    .execSQL(StringDecoder.decodeString(new byte[]{}, 76) + ids + StringDecoder.decodeString(new byte[]{}, 137));
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 9), StringDecoder.decodeString(new byte[]{}, 63) + ids + StringDecoder.decodeString(new byte[]{}, 111));
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 35), t.getMessage());
        }
    }

    /**
     * Writes each event of a rejected batch back into the main database through insertMain under
     * one decoded route, because uploadMainCached has already deleted the rows. An element that is
     * not a JSON object throws out of the loop, so the events after it are not written back.
     */
    private void insertAllAlt(JSONArray events) {
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 85), StringDecoder.decodeString(new byte[]{}, 117));
        try {
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                insertMain(StringDecoder.decodeString(new byte[]{}, 11), event.toString());
            }
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 247), StringDecoder.decodeString(new byte[]{}, 239) + t);
        }
    }

    /**
     * Writes each event of a rejected alternate batch back through insertToAlt, restoring what
     * deleteFromAlt removed. As in insertAllAlt, one bad element ends the loop early.
     */
    private void insertAllToAlt(JSONArray events) {
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 198), StringDecoder.decodeString(new byte[]{}, 70));
        try {
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                insertToAlt(StringDecoder.decodeString(new byte[]{}, 161), event.toString());
            }
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 206), StringDecoder.decodeString(new byte[]{}, 146) + t);
        }
    }

    /**
     * Called by sendCached when the retry post fails. It puts each event back into the
     * cacheDbHelperB database through insertB, so the next flushEvents picks the events up again
     * as new rows.
     */
    public void insertBatch(JSONArray events) {
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 176), StringDecoder.decodeString(new byte[]{}, 48));
        try {
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                insertB(StringDecoder.decodeString(new byte[]{}, 248), event.toString());
            }
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 7), StringDecoder.decodeString(new byte[]{}, 192) + t);
        }
    }

    private CacheDbHelperAlt cacheDbHelperAlt;

    /**
     * Creates each helper only while its field is null, so repeated calls keep the existing
     * helpers and the first Context passed is the one used. All three are created with a null
     * cursor factory and version 1. Building a SQLiteOpenHelper does not open the file; the first
     * getWritableDatabase call in the other methods does that.
     */
    public void loadCache(Context context) {
        if (cacheDbHelperB == null) {
            cacheDbHelperB = new CacheDbHelperB(context, StringDecoder.decodeString(new byte[]{}, 33), null, 1);
        }
        if (cacheDbHelper == null) {
            cacheDbHelper = new CacheDbHelper(context, StringDecoder.decodeString(new byte[]{}, 176), null, 1);
        }
        if (cacheDbHelperAlt == null) {
            cacheDbHelperAlt = new CacheDbHelperAlt(context, StringDecoder.decodeString(new byte[]{}, 144), null, 1);
        }
    }

    /**
     * Binds apiRoute and event as the two parameters of a decoded statement, so their content
     * cannot change the SQL text. When the helper is missing or the statement fails, the event is
     * logged and dropped rather than thrown back to the caller.
     */
    public void insertToAlt(String apiRoute, String event) {
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 194), StringDecoder.decodeString(new byte[]{}, 6) + apiRoute);
        SQLiteOpenHelper helper = cacheDbHelperAlt;
        if (helper == null) {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 35), StringDecoder.decodeString(new byte[]{}, 60));
            return;
        }
        try {
            helper.getWritableDatabase()
                    .execSQL(StringDecoder.decodeString(new byte[]{}, 147),
                            new String[]{apiRoute, event});
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 249), t.getMessage());
        }
    }

    /**
     * Same parameter binding as insertToAlt, but on the main database; missing helper or SQL
     * errors drop the event after logging.
     */
    public void insertMain(String apiRoute, String event) {
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 18), StringDecoder.decodeString(new byte[]{}, 63) + apiRoute);
        SQLiteOpenHelper helper = cacheDbHelper;
        if (helper == null) {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 46), StringDecoder.decodeString(new byte[]{}, 157));
            return;
        }
        try {
            helper.getWritableDatabase()
                    .execSQL(StringDecoder.decodeString(new byte[]{}, 198),
                            new String[]{apiRoute, event});
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 18), t.getMessage());
        }
    }

    /**
     * Same parameter binding on the cacheDbHelperB database. reportDirect calls it on a failed
     * direct post, and insertBatch calls it for each event of a failed retry.
     */
    public void insertB(String eventName, String raw) {
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 59), StringDecoder.decodeString(new byte[]{}, 92) + eventName);
        SQLiteOpenHelper helper = cacheDbHelperB;
        if (helper == null) {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 171), StringDecoder.decodeString(new byte[]{}, 165));
            return;
        }
        try {
            helper.getWritableDatabase()
                    .execSQL(StringDecoder.decodeString(new byte[]{}, 79), new String[]{eventName, raw});
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 124), t.getMessage());
        }
    }

    // A record stored under ids that differ from the current ones is moved to the alternate table.
    private boolean replaceIfChanged(JSONObject jsonObject, String raw) {
        try {
            // A parse failure, or a missing third field read with getString, lands in the catch
            // and returns false, so the record stays in the flush batch. The jsonObject argument
            // is not read.
            JSONObject rawJson = new JSONObject(raw);
            String primaryId = AppInfo.getInfo().primaryId;
            String rawPrimaryId = rawJson.optString(StringDecoder.decodeString(new byte[]{}, 248));
            String secondaryId = AppInfo.getInfo().secondaryId;
            String rawSecondaryId = rawJson.optString(StringDecoder.decodeString(new byte[]{}, 188));
            String s = rawJson.getString(StringDecoder.decodeString(new byte[]{}, 52));
            // A record lacking either stored id counts as unchanged and is kept in the batch.
            if (TextUtils.isEmpty(rawPrimaryId) || TextUtils.isEmpty(rawSecondaryId)) {
                return false;
            }
            // Example: the stored ids are A and B while AppInfo now reports A and C. The second
            // comparison differs, so the raw record goes to the alternate database under the route
            // read into s, and it is left out of this batch. flushEvents still deletes its row,
            // since the move already saved it.
            if (!TextUtils.equals(primaryId, rawPrimaryId) || !TextUtils.equals(secondaryId, rawSecondaryId)) {
                insertToAlt(s, raw);
                return true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 71), StringDecoder.decodeString(new byte[]{}, 103) + t);
        }
        return false;
    }

    /**
     * Called only from flushEvents after an accepted reply. Each of the three stored keys is
     * written only while nothing is stored under it yet. So the first non-empty value from any
     * reply is kept, and a later reply never overwrites it.
     */
    public void saveRemoteConfig(JSONObject jsonObject) {
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 172), StringDecoder.decodeString(new byte[]{}, 9));
        String firstKey = ConstantStrings.DECODED_TEXT_7;
        String storedFirst = KeyValueStore.getString4(firstKey, "");
        if (TextUtils.isEmpty(storedFirst)) {
            String firstValue = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 149));
            if (!TextUtils.isEmpty(firstValue)) {
                KeyValueStore.putString3(firstKey, firstValue);
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 82), StringDecoder.decodeString(new byte[]{}, 94) + firstValue);
            }
        }

        String secondKey = ConstantStrings.DECODED_TEXT_6;
        String storedSecond = KeyValueStore.getString4(secondKey, "");
        if (TextUtils.isEmpty(storedSecond)) {
            String secondValue = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 26));
            if (!TextUtils.isEmpty(secondValue)) {
                KeyValueStore.putString3(secondKey, secondValue);
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 112), StringDecoder.decodeString(new byte[]{}, 134) + secondValue);
            }
        }
        String thirdKey = ConstantStrings.DECODED_TEXT_8;
        String storedThird = KeyValueStore.getString4(thirdKey, "");
        if (TextUtils.isEmpty(storedThird)) {
            String thirdValue = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 214));
            if (!TextUtils.isEmpty(thirdValue)) {
                KeyValueStore.putString3(thirdKey, thirdValue);
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 2), StringDecoder.decodeString(new byte[]{}, 25) + thirdValue);
            }
        }
        // Only while the ConfigCache flag is off, and only when the reply carries both k3 and k4,
        // it does three things. It stores an int 1 and a boolean true under decoded keys and
        // passes the pair to AdSdkManager.configure with 0.
        boolean flagEnabled = ConfigCache.getInstance().isFlagEnabled();
        if (!flagEnabled) {
            String k3 = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 117));
            String k4 = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 114));
            if (!TextUtils.isEmpty(k3) && !TextUtils.isEmpty(k4)) {
                KeyValueStore.putInt2(StringDecoder.decodeString(new byte[]{}, 76), 1);
                AdSdkManager.getInstance().configure(k3, k4, 0);
                KeyValueStore.putBoolean3(StringDecoder.decodeString(new byte[]{}, 78), true);
                String tag = StringDecoder.decodeString(new byte[]{}, 71);
                StringBuilder builder = new StringBuilder();
                DecodedTextBuilder.appendDecodedString(new byte[]{}, 138, builder, k4);
                LogUtils.logDebugWithStack(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 223)).append(k3).toString());
            }
        }
    }

    /**
     * Builds and returns a new object parsed from raw; the header jsonObject passed in is not
     * modified. It returns null if raw does not parse, and it returns the partly edited copy if a
     * later step throws.
     */
    public JSONObject prepareRecord(JSONObject jsonObject, String raw) {
        JSONObject rawJson = null;
        try {
            rawJson = new JSONObject(raw);
            // When the decoded int field is 0 (or absent, since optInt yields 0), an
            // elapsedRealtime stamp is turned into wall-clock time. Example: a stored stamp of
            // 5000 and a current elapsedRealtime of 65000 give 60000 ago, so the stored value
            // becomes TimeTracker's now minus 60000.
            if (rawJson.optInt(StringDecoder.decodeString(new byte[]{}, 94)) == 0) {
                long elapsed = rawJson.optLong(StringDecoder.decodeString(new byte[]{}, 100));
                long now = SystemClock.elapsedRealtime();
                // Skips stamps that are unset or negative, and any stamp ahead of the current
                // elapsedRealtime, which cannot come from the current boot.
                if (elapsed > 0 && elapsed < now) {
                    long elapsedAgo = now - elapsed;
                    long finalElapsed = TimeTracker.getInstance().getNow().getTime() - elapsedAgo;
                    rawJson.put(StringDecoder.decodeString(new byte[]{}, 224), finalElapsed);
                }
            }
            // Removes decoded keys from the copy before upload; removing a key that is absent does
            // nothing.
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 193));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 68));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 194));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 193));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 37));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 228));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 64));
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 202), StringDecoder.decodeString(new byte[]{}, 86) + t);
        }
        return rawJson;
    }

    /**
     * Applies the same time rebasing as prepareRecord, then copies five record fields into the
     * caller's header with optString, so a missing field becomes an empty string. The header is
     * shared by the whole batch, so each record overwrites those header values. After
     * uploadAltCached's loop the header holds the values of the last record read.
     */
    public JSONObject prepareAltRecord(JSONObject jsonObject, String raw) {
        JSONObject rawJson = null;
        try {
            rawJson = new JSONObject(raw);
            if (rawJson.optInt(StringDecoder.decodeString(new byte[]{}, 221)) == 0) {
                long elapsed = rawJson.optLong(StringDecoder.decodeString(new byte[]{}, 159));
                long now = SystemClock.elapsedRealtime();
                if (elapsed > 0 && elapsed < now) {
                    long elapsedAgo = now - elapsed;
                    long finalElapsed = TimeTracker.getInstance().getNow().getTime() - elapsedAgo;
                    rawJson.put(StringDecoder.decodeString(new byte[]{}, 205), finalElapsed);
                }
            }
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 201));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 229));
            // Some record fields are copied to the shared report header.
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 8),
                    rawJson.optString(StringDecoder.decodeString(new byte[]{}, 215)));
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 238),
                    rawJson.optString(StringDecoder.decodeString(new byte[]{}, 73)));
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 196),
                    rawJson.optString(StringDecoder.decodeString(new byte[]{}, 100)));
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 220),
                    rawJson.optString(StringDecoder.decodeString(new byte[]{}, 1)));
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 0),
                    rawJson.optString(StringDecoder.decodeString(new byte[]{}, 141)));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 163));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 127));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 1));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 179));
            rawJson.remove(StringDecoder.decodeString(new byte[]{}, 233));
            return rawJson;
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 160), StringDecoder.decodeString(new byte[]{}, 23) + t);
            return rawJson;
        }
    }

    /**
     * Returns the int in the first column of the first row of a decoded query on the
     * cacheDbHelperB database. It is synchronized on this instance, as flushEvents is, but the
     * flush worker itself runs outside that lock.
     */
    public synchronized int getOpenCount() {
        Cursor cursor = null;
        int count;
        try {
            cursor = cacheDbHelperB.getWritableDatabase()
                    .rawQuery(StringDecoder.decodeString(new byte[]{}, 54), null);
            cursor.moveToFirst();
            // On an empty result moveToFirst finds no row and getInt throws. That case, like a
            // null helper before loadCache, returns -1 after closing any cursor that was opened.
            count = cursor.getInt(0);
        } catch (Throwable t) {
            try {
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 98), StringDecoder.decodeString(new byte[]{}, 24) + t.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return -1;
        }
        cursor.close();
        return count;
    }

    /**
     * Posts one event at once on a TaskExecutor thread without reading the cache. The event name
     * is put into the caller's map, so the map passed in is changed. The map then goes into the
     * header's event array, and the gzipped JSON is posted to ConfigCache's stored URL. The event
     * is saved through insertB when the HTTP code or the reply's status is not the accepted one.
     * An exception, including a reply body that is not JSON, is only logged, and the event is not
     * saved.
     */
    public void reportDirect(final String eventName, final Map<String, Object> event) {
        TaskExecutor.getInstance().execute3(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = DeviceReport.getInstance().toJson();
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 28), AppInfo.getInfo().getPrimaryId());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 173), AppInfo.getInfo().getSecondaryId());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 57), TimeTracker.getInstance().getNow().getTime());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 32), StringDecoder.decodeString(new byte[]{}, 22));
                    event.put(StringDecoder.decodeString(new byte[]{}, 33), eventName);
                    jsonObject.getJSONArray(StringDecoder.decodeString(new byte[]{}, 146)).put(new JSONObject(event));
                    String raw2 = jsonObject.toString();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 77), StringDecoder.decodeString(new byte[]{}, 182) + raw2);
                    byte[] gzipped = ConfigCache.getInstance().gzip(raw2);
                    String url = ConfigCache.getInstance().getStoredId();
                    HttpResponse response = HttpClientManager.getInstance().postRawBytes(url, gzipped);
                    // The value returned by getUrl is what gets parsed below as the reply JSON.
                    String result = response.getUrl();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 104), StringDecoder.decodeString(new byte[]{}, 26) + url + StringDecoder.decodeString(new byte[]{}, 30) + result);
                    String htmlCode = StringDecoder.decodeString(new byte[]{}, 35);
                    // The comparison is done as text: the numeric response code is turned into a
                    // string and matched against the decoded expected code.
                    if (htmlCode.equals("" + response.getCode())) {
                        JSONObject resultJson = new JSONObject(result);
                        int statusCode = resultJson.optInt(StringDecoder.decodeString(new byte[]{}, 89));
                        String msg = resultJson.optString(StringDecoder.decodeString(new byte[]{}, 216));
                        if (statusCode == 200) {
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 184), StringDecoder.decodeString(new byte[]{}, 178) + statusCode + StringDecoder.decodeString(new byte[]{}, 228) + msg);
                        } else {
                            CacheManager.getInstance().insertB(eventName, new JSONObject(event).toString());
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 61), StringDecoder.decodeString(new byte[]{}, 212) + statusCode + StringDecoder.decodeString(new byte[]{}, 151) + msg);
                        }
                    } else {
                        CacheManager.getInstance().insertB(eventName, new JSONObject(event).toString());
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 231), StringDecoder.decodeString(new byte[]{}, 59));
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 230), StringDecoder.decodeString(new byte[]{}, 49) + t);
                }
            }
        });
    }

    /**
     * Returns true and logs one reason when a flush must not start, with the tests checked in this
     * order. First comes an upload already running (uploadState 1), then no network, then time not
     * yet synced; that case also calls syncTime, so a later call can pass. Last comes a test of
     * ClockState's lastTime and the two AppInfo ids. It returns false only on the path where
     * cacheDbHelperB exists.
     */
    public boolean checkBlocked() {
        String tag = "";
        String log = "";
        if (uploadState == 1) {
            tag = StringDecoder.decodeString(new byte[]{}, 40);
            log = StringDecoder.decodeString(new byte[]{}, 119);
        } else if (!ConfigCache.getInstance().isNetworkAvailable(EventReporter.getInstance().appContext)) {
            tag = StringDecoder.decodeString(new byte[]{}, 31);
            log = StringDecoder.decodeString(new byte[]{}, 68);
        } else if (!TimeTracker.getInstance().synced) {
            TimeTracker.getInstance().syncTime();
            tag = StringDecoder.decodeString(new byte[]{}, 47);
            log = StringDecoder.decodeString(new byte[]{}, 151);
        } else {
            long now = System.currentTimeMillis();
            long lastTime = ClockState.getState().lastTime;
            // Blocked when no clock time was ever recorded and either id is empty. Example:
            // lastTime 0 with both ids present skips this branch, and now minus 0 exceeds 60000,
            // so the next test passes.
            if (lastTime == 0 && (TextUtils.isEmpty(AppInfo.getInfo().getSecondaryId()) || TextUtils.isEmpty(AppInfo.getInfo().getPrimaryId()))) {
                tag = StringDecoder.decodeString(new byte[]{}, 86);
                StringBuilder builder = new StringBuilder();
                DecodedTextBuilder.appendDecodedLong(new byte[]{}, 142, builder, lastTime);
                log = DecodedTextBuilder.buildDecodedString(new byte[]{}, 14, builder);
            } else if (now - lastTime > 60000 || (!TextUtils.isEmpty(AppInfo.getInfo().getSecondaryId()) && !TextUtils.isEmpty(AppInfo.getInfo().getPrimaryId()))) {
                if (cacheDbHelperB == null) {
                    tag = StringDecoder.decodeString(new byte[]{}, 195);
                    log = StringDecoder.decodeString(new byte[]{}, 160);
                } else {
                    return false;
                }

            } else {
                tag = StringDecoder.decodeString(new byte[]{}, 109);
                log = StringDecoder.decodeString(new byte[]{}, 187);
            }
        }
        LogUtils.logDebugWithStack(tag, log);
        return true;
    }

    public synchronized void flushEvents() {
        // Because this method is synchronized and sets uploadState to 1 inside the lock, a second
        // caller sees the flag and returns before a second worker is queued.
        if (checkBlocked()) {
            return;
        }

        uploadState = 1;
        TaskExecutor.getInstance().execute3(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = new StringBuffer();
                Cursor cursor = cacheDbHelperB.getWritableDatabase()
                        .rawQuery(StringDecoder.decodeString(new byte[]{}, 21) + ConfigCache.getInstance().getIntSetting(), null);
                try {
                    // An empty table resets uploadState and ends the flush without building a
                    // report.
                    int count = cursor.getCount();
                    if (count == 0) {
                        uploadState = 0;
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 72), StringDecoder.decodeString(new byte[]{}, 123));
                        return;
                    }
                    // The DeviceReport header must already contain the array that getJSONArray
                    // reads below. If it does not, that call throws into the catch, which resets
                    // uploadState.
                    JSONObject jsonObject = DeviceReport.getInstance().toJson();
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 15), AppInfo.getInfo().getPrimaryId());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 36), AppInfo.getInfo().getSecondaryId());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 27), TimeTracker.getInstance().getNow().getTime());
                    // count is the number of rows read, including rows later moved by
                    // replaceIfChanged, so it can exceed the number of events actually sent.
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 50), count);
                    JSONArray events = jsonObject.getJSONArray(StringDecoder.decodeString(new byte[]{}, 79));
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 66)));
                        String raw = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 148)));
                        boolean skip = replaceIfChanged(jsonObject, raw);
                        if (!skip) {
                            events.put(prepareRecord(jsonObject, raw));
                        }
                        // Every row id is recorded, including those moved to the alternate
                        // database, so the delete removes both the sent rows and the moved rows.
                        buffer.append(id + StringDecoder.decodeString(new byte[]{}, 58));
                    }
                    cursor.close();
                    // Removes the trailing separator
                    int index = buffer.length();
                    if (index > 0) {
                        buffer.deleteCharAt(index - 1);
                    }

                    // Rows are removed before posting. A rejected batch comes back only through
                    // sendCached, which writes the events back with insertBatch as new rows.
                    delete(buffer.toString());

                    // Every row was moved by replaceIfChanged, so nothing is posted and the flag
                    // is cleared.
                    if (events.length() == 0) {
                        uploadState = 0;
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 98), StringDecoder.decodeString(new byte[]{}, 145));
                        return;
                    }

                    String raw = jsonObject.toString();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 4), StringDecoder.decodeString(new byte[]{}, 118) + raw);
                    byte[] gzipped = ConfigCache.getInstance().gzip(raw);
                    String url = ConfigCache.getInstance().getStoredId();
                    HttpResponse response = HttpClientManager.getInstance().postRawBytes(url, gzipped);
                    String result = response.getUrl();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 132), StringDecoder.decodeString(new byte[]{}, 38) + url + StringDecoder.decodeString(new byte[]{}, 85) + result);
                    String htmlCode = StringDecoder.decodeString(new byte[]{}, 94);
                    if (htmlCode.equals("" + response.getCode())) {
                        JSONObject resultJson = new JSONObject(result);
                        int statusCode = resultJson.optInt(StringDecoder.decodeString(new byte[]{}, 210));
                        String msg = resultJson.optString(StringDecoder.decodeString(new byte[]{}, 14));
                        if (statusCode == 200) {
                            // Only the accepted path passes the reply to saveRemoteConfig, and it
                            // clears the flag here itself because sendCached is not reached.
                            saveRemoteConfig(resultJson);
                            uploadState = 0;
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 222), StringDecoder.decodeString(new byte[]{}, 77) + statusCode + StringDecoder.decodeString(new byte[]{}, 8) + msg);
                        } else {
                            // A rejected batch is retried through sendCached with the same gzipped
                            // bytes, this time against ConfigCache's upload URL.
                            sendCached(gzipped, events);
                        }
                    } else {
                        sendCached(gzipped, events);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    uploadState = 0;
                    LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 231), StringDecoder.decodeString(new byte[]{}, 40) + t);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
    }

    /**
     * Posts the already-gzipped batch with HttpClient.post4. A 200 code ends the upload, and any
     * other code writes every event back into the cacheDbHelperB database through insertBatch for
     * a later flush. An exception is only logged, so the events are not written back. All three
     * paths reset uploadState to 0, which lets the next flush pass checkBlocked.
     */
    public void sendCached(byte[] gzipped, JSONArray events) {
        try {
            Response response = HttpClient.getInstance().post4(ConfigCache.getInstance().getUploadUrl(), gzipped);
            int code = response.code();
            if (code == 200) {
                uploadState = 0;
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 143), StringDecoder.decodeString(new byte[]{}, 146));
            } else {
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 238), StringDecoder.decodeString(new byte[]{}, 12) + code + StringDecoder.decodeString(new byte[]{}, 183) + response.message());
                uploadState = 0;
                insertBatch(events);
            }
        } catch (Throwable t) {
            uploadState = 0;
            t.printStackTrace();
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 151), StringDecoder.decodeString(new byte[]{}, 16) + t);
        }
    }

    /**
     * Runs the same read, delete and post steps as flushEvents, but for the main database. It has
     * no checkBlocked gate, no uploadState, no id comparison and no saveRemoteConfig. A rejected
     * batch is written back to the main database through insertAllAlt.
     */
    public void uploadMainCached() {
        TaskExecutor.getInstance().execute3(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = new StringBuffer();
                Cursor cursor = cacheDbHelper.getWritableDatabase()
                        .rawQuery(StringDecoder.decodeString(new byte[]{}, 110) + ConfigCache.getInstance().getIntSetting(), null);
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 87), StringDecoder.decodeString(new byte[]{}, 207));
                        return;
                    }

                    JSONObject jsonObject = DeviceReport.getInstance().toJson();
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 171), AppInfo.getInfo().getPrimaryId());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 183), AppInfo.getInfo().getSecondaryId());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 167), TimeTracker.getInstance().getNow().getTime());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 183), count);
                    JSONArray events = jsonObject.getJSONArray(StringDecoder.decodeString(new byte[]{}, 31));
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 115)));
                        String raw = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 130)));
                        // Every main record is kept; the time rebasing and key removal come from
                        // prepareRecord, and the header is left unchanged.
                        events.put(prepareRecord(jsonObject, raw));
                        buffer.append(id + StringDecoder.decodeString(new byte[]{}, 243));
                    }
                    cursor.close();
                    // Removes the trailing separator
                    int index = buffer.length();
                    if (index > 0) {
                        buffer.deleteCharAt(index - 1);
                    }
                    // The rows are deleted before posting, so the write-back through insertAllAlt
                    // is the only thing that keeps a rejected batch.
                    deleteFromMain(buffer.toString());
                    String raw = jsonObject.toString();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 206), StringDecoder.decodeString(new byte[]{}, 27) + raw);
                    byte[] gzipped = ConfigCache.getInstance().gzip(raw);
                    String url = ConfigCache.getInstance().getStoredId();
                    HttpResponse response = HttpClientManager.getInstance().postRawBytes(url, gzipped);
                    String result = response.getUrl();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 239), StringDecoder.decodeString(new byte[]{}, 149) + url + StringDecoder.decodeString(new byte[]{}, 65) + result);
                    String htmlCode = StringDecoder.decodeString(new byte[]{}, 194);
                    if (htmlCode.equals("" + response.getCode())) {
                        JSONObject resultJson = new JSONObject(result);
                        int statusCode = resultJson.optInt(StringDecoder.decodeString(new byte[]{}, 197));
                        String msg = resultJson.optString(StringDecoder.decodeString(new byte[]{}, 57));
                        if (statusCode == 200) {
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 27), StringDecoder.decodeString(new byte[]{}, 229) + statusCode + StringDecoder.decodeString(new byte[]{}, 99) + msg);
                        } else {
                            // A status other than 200 in an accepted HTTP reply counts as
                            // rejected, just like a wrong HTTP code.
                            insertAllAlt(events);
                        }
                    } else {
                        insertAllAlt(events);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 226), StringDecoder.decodeString(new byte[]{}, 61) + t);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
    }

    /**
     * Uploads the alternate database with prepareAltRecord, so the header also carries fields
     * copied from the records. Rejected events are written back to the alternate database through
     * insertAllToAlt.
     */
    public void uploadAltCached() {
        TaskExecutor.getInstance().execute3(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = new StringBuffer();
                Cursor cursor = cacheDbHelperAlt.getWritableDatabase()
                        .rawQuery(StringDecoder.decodeString(new byte[]{}, 87) + ConfigCache.getInstance().getIntSetting(), null);
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 174));
                        return;
                    }
                    JSONObject jsonObject = DeviceReport.getInstance().toJson();
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 217), AppInfo.getInfo().getPrimaryId());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 8), AppInfo.getInfo().getSecondaryId());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 22), TimeTracker.getInstance().getNow().getTime());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 168), count);
                    JSONArray events = jsonObject.getJSONArray(StringDecoder.decodeString(new byte[]{}, 141));
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 29)));
                        String raw = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 180)));
                        // Each call overwrites the same header fields, so the posted header
                        // reflects the last record in the batch.
                        events.put(prepareAltRecord(jsonObject, raw));
                        buffer.append(id + StringDecoder.decodeString(new byte[]{}, 28));
                    }
                    cursor.close();
                    // Removes the trailing separator
                    int index = buffer.length();
                    if (index > 0) {
                        buffer.deleteCharAt(index - 1);
                    }
                    // The rows are deleted before posting; a rejected batch survives only through
                    // insertAllToAlt.
                    deleteFromAlt(buffer.toString());
                    String raw = jsonObject.toString();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 230), StringDecoder.decodeString(new byte[]{}, 105) + raw);
                    byte[] gzipped = ConfigCache.getInstance().gzip(raw);
                    String url = ConfigCache.getInstance().getStoredId();
                    HttpResponse response = HttpClientManager.getInstance().postRawBytes(url, gzipped);
                    String result = response.getUrl();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 128), StringDecoder.decodeString(new byte[]{}, 251) + url + StringDecoder.decodeString(new byte[]{}, 150) + result);
                    String htmlCode = StringDecoder.decodeString(new byte[]{}, 177);
                    if (htmlCode.equals("" + response.getCode())) {
                        JSONObject resultJson = new JSONObject(result);
                        int statusCode = resultJson.optInt(StringDecoder.decodeString(new byte[]{}, 195));
                        String msg = resultJson.optString(StringDecoder.decodeString(new byte[]{}, 128));
                        if (statusCode == 200) {
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 227), StringDecoder.decodeString(new byte[]{}, 186) + statusCode + StringDecoder.decodeString(new byte[]{}, 32) + msg);
                        } else {
                            // The rejected events are written back to the same alternate database
                            // they were read from.
                            insertAllToAlt(events);
                        }
                    } else {
                        insertAllToAlt(events);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 219), StringDecoder.decodeString(new byte[]{}, 166) + t);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
    }

    /** Uploads the kept crash records and the records kept under earlier ids. */
    public void saveCommonValues() {
        // Both uploads are handed to TaskExecutor.execute3 and the method returns at once, so
        // neither upload has finished when it returns.
        uploadMainCached();
        uploadAltCached();
    }
}
