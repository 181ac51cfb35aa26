/*
 * Holds the analytics settings read from a JSON object: loadFromJson fills every field in one
 * pass, and the getters hand the values back unchanged. Before loadFromJson runs, the string
 * getters return null and the int getters return 0, so callers should load first. Whether the
 * config is usable is judged only by whether the app key is non-empty.
 */
package app.analytics.agent;

import android.text.TextUtils;

import com.app.util.StringDecoder;

import app.assetconfig.JsonParams;

import org.json.JSONObject;

public class StatsConfig {
    /**
     * retryCount and maxRetries are read from different JSON keys and kept apart, each with its
     * own getter.
     */
    private String endpointUrl;
    private String userId;
    private String channel;
    private int mode;
    private int batchSize;
    private int timeout;
    private int retryCount;
    private int flushInterval;
    private int priority;
    private int level;

    private int queueLimit;
    private int sampleRate;
    private int maxRetries;
    private String appKey;

    // Public constants
    public static final int CONFIG_FLAG_01 = 3;
    /**
     * Together with the constant above, there are seventeen public int constants with values from
     * 1 to 6 that repeat across names; 02, 05, 10 and 17 are all 1, so a value alone does not show
     * which constant it came from.
     */
    public static final int CONFIG_FLAG_02 = 1;
    public static final int CONFIG_FLAG_03 = 6;
    public static final int CONFIG_FLAG_04 = 2;
    public static final int CONFIG_FLAG_05 = 1;
    public static final int CONFIG_FLAG_06 = 2;
    public static final int CONFIG_FLAG_07 = 3;
    public static final int CONFIG_FLAG_08 = 3;
    public static final int CONFIG_FLAG_09 = 5;
    public static final int CONFIG_FLAG_10 = 1;
    public static final int CONFIG_FLAG_11 = 4;
    public static final int CONFIG_FLAG_12 = 4;
    public static final int CONFIG_FLAG_13 = 2;
    public static final int CONFIG_FLAG_14 = 4;
    public static final int CONFIG_FLAG_15 = 6;
    public static final int CONFIG_FLAG_16 = 5;
    public static final int CONFIG_FLAG_17 = 1;

    /**
     * Returns the endpoint URL
     */
    public String getEndpointUrl() {
        return endpointUrl;
    }

    /**
     * Returns configured mode
     */
    public int getMode() {
        return mode;
    }

    /**
     * Returns channel name
     */
    public String getChannel() {
        return channel;
    }

    /**
     * Returns timeout value
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Returns max retries configured
     */
    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * Returns level
     */
    public int getLevel() {
        return level;
    }

    /**
     * Loads configuration from JSON; returns whether an app key is present
     */
    public boolean loadFromJson(JSONObject root) {
        // Every call overwrites all fourteen fields, and each read supplies a fallback of an empty
        // string or 0, so a key that is absent from a later JSON resets its field instead of
        // keeping the earlier value.
        appKey = JsonParams.getStringOr(root, StringDecoder.decodeString(new byte[0], 37), "");
        batchSize = JsonParams.getIntOr(root, StringDecoder.decodeString(new byte[0], 31), 0);
        retryCount = JsonParams.getIntOr(root, StringDecoder.decodeString(new byte[0], 12), 0);
        level = JsonParams.getIntOr(root, StringDecoder.decodeString(new byte[0], 87), 0);
        flushInterval = JsonParams.getIntOr(root, StringDecoder.decodeString(new byte[0], 217), 0);
        sampleRate = JsonParams.getIntOr(root, StringDecoder.decodeString(new byte[0], 234), 0);
        queueLimit = JsonParams.getIntOr(root, StringDecoder.decodeString(new byte[0], 84), 0);
        maxRetries = JsonParams.getIntOr(root, StringDecoder.decodeString(new byte[0], 71), 0);
        endpointUrl = JsonParams.getStringOr(root, StringDecoder.decodeString(new byte[0], 105), "");
        mode = JsonParams.getIntOr(root, StringDecoder.decodeString(new byte[0], 111), 0);
        priority = JsonParams.getIntOr(root, StringDecoder.decodeString(new byte[0], 68), 0);
        timeout = JsonParams.getIntOr(root, StringDecoder.decodeString(new byte[0], 176), 0);
        channel = JsonParams.getStringOr(root, StringDecoder.decodeString(new byte[0], 33), "");
        userId = JsonParams.getStringOr(root, StringDecoder.decodeString(new byte[0], 43), "");

        // TextUtils.isEmpty is true for null or empty, so a missing app key yields false even
        // though the other thirteen fields are already assigned; for example, a root that holds
        // every key except the app key still fills endpointUrl, mode and the rest, yet returns
        // false.
        return !TextUtils.isEmpty(appKey);
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * Returns user ID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Returns batch size
     */
    public int getBatchSize() {
        return batchSize;
    }

    /**
     * Returns queue limit
     */
    public int getQueueLimit() {
        return queueLimit;
    }

    /**
     * Returns app key
     */
    public String getAppKey() {
        return appKey;
    }

    /**
     * Returns priority level
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Returns retry count
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns flush interval
     */
    public int getFlushInterval() {
        return flushInterval;
    }
}
