/*
 * Loads configuration JSON from a bundled asset or from an XML file in the app's files directory,
 * and turns it into groups of resources, named items and weighted sets. load tries the asset first
 * and returns it only when its enabled flag is set; otherwise it tries the file and falls back to
 * the asset result. applyJson fills each instance's lists and flags, and also copies a nested JSON
 * string into a static field shared by all instances, which every static read* method parses again
 * on each call. Lookups chain the lists: an item's url names a weighted set, the set's values are
 * labels, and labels are matched against group entries to give resources.
 */
package app.feed.xml;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;

import app.assetconfig.JsonParams;
import app.assetconfig.LogUtils;
import app.text.builder.StringBuilders;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

public class RemoteConfig {
    /**
     * These static fields cache the last value each read* method found. An empty or unparseable
     * configJson leaves the old value in place (0 until the first success), but a parse that lacks
     * the key overwrites it with optInt's 0.
     */
    private static int sessionLimit;
    /**
     * Shared by every instance and rewritten by applyJson whenever a parsed root carries a
     * non-empty nested JSON string, so the most recently parsed config decides what all read*
     * methods return.
     */
    private static String configJson = "";
    private static int maxAttempts;
    private static int pollIntervalSec;
    private static int sampleRate;
    private static int ttlSeconds;
    private static int cacheLimit;
    private static String endpointUrl = "";
    private static int batchSize;
    private static int retryLimit;

    /**
     * Stays null unless the root JSON carries its key.
     */
    private String appId;
    /**
     * Set by fromJson only after applyJson reports success, so it always holds the text that
     * produced a usable config.
     */
    private String rawJson;
    private final GroupList groups = new GroupList();
    private final ItemList items = new ItemList();
    private final SetList weightedSets = new SetList();
    /**
     * Becomes true only when the root holds the integer 1 for its key; load uses it to decide
     * whether the asset config is returned directly.
     */
    private boolean enabled = false;
    /**
     * The starting value comes from StringDecoder and is replaced only when the root JSON carries
     * its key.
     */
    private String urlPrefix = StringDecoder.decodeString(new byte[]{}, 94);
    private String localeTag = "";

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public String getConfigJson() {
        return configJson;
    }

    public GroupList getGroups() {
        return groups;
    }

    public ItemList getItems() {
        return items;
    }

    /**
     * Linear, case-insensitive scan that returns the first group with a matching name, or null
     * when none matches.
     */
    public static class GroupList extends ArrayList<ConfigGroup> {
        public ConfigGroup findGroup(String str) {
            for (int i = 0; i < size(); i++) {
                ConfigGroup configGroup = get(i);
                if (ConfigGroup.getName(configGroup).equalsIgnoreCase(str)) {
                    return configGroup;
                }
            }
            return null;
        }
    }

    /**
     * Returns null when there are no groups or either name is empty. Names are compared by
     * lower-casing both sides. The first matching group decides the result, so its findEntryByName
     * answer is returned even when null and later groups with the same name are not searched.
     */
    public Resource findEntry(String groupName, String entryName) {
        if (groups.size() > 0 && !TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(entryName)) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i) != null && ConfigGroup.getName(groups.get(i)).toLowerCase().equals(groupName.toLowerCase())) {
                    return groups.get(i).findEntryByName(entryName);
                }
            }
        }
        return null;
    }

    /**
     * Inner (non-static) list, so each instance belongs to an enclosing RemoteConfig; findByName
     * returns the first case-insensitive name match, or null.
     */
    public class ItemList extends ArrayList<ConfigItem> {
        public ConfigItem findByName(String str) {
            for (int i = 0; i < size(); i++) {
                ConfigItem configItem = get(i);
                if (ConfigItem.getName(configItem).equalsIgnoreCase(str)) {
                    return configItem;
                }
            }
            return null;
        }
    }

    /**
     * One entry of a ConfigGroup. groupName is stamped by the owning group before parse runs, and
     * the remaining fields come from the entry's JSON object.
     */
    public static class Resource {
        private String groupName;
        private String type;
        private String name;
        private int weight;
        private String url;
        private String label;
        private int priority;
        private String value;

        public static String getName(Resource entry) {
            return entry.name;
        }

        public static String getType(Resource entry) {
            return entry.type;
        }

        /**
         * Returns the name it stored, so the caller can use the assignment as an expression.
         */
        public static String setGroupName(Resource config, String groupName) {
            config.groupName = groupName;
            return groupName;
        }

        public static String getLabel(Resource resource) {
            return resource.label;
        }

        public static String getGroupName(Resource entry) {
            return entry.groupName;
        }

        /**
         * Missing string keys become "" and missing integer keys -1, through the defaults passed
         * to JsonParams. It returns true for every object, so loadEntries keeps each element that
         * could be read as a JSON object.
         */
        public boolean parse(JSONObject json) {
            this.name = JsonParams.getStringOr(json, StringDecoder.decodeString(new byte[]{}, 90), "");
            this.type = JsonParams.getStringOr(json, StringDecoder.decodeString(new byte[]{}, 105), "");
            this.value = JsonParams.getStringOr(json, StringDecoder.decodeString(new byte[]{}, 244), "");
            this.label = JsonParams.getStringOr(json, StringDecoder.decodeString(new byte[]{}, 191), "");
            this.priority = JsonParams.getIntOr(json, StringDecoder.decodeString(new byte[]{}, 99), -1);
            this.weight = JsonParams.getIntOr(json, StringDecoder.decodeString(new byte[]{}, 159), -1);
            this.url = JsonParams.getStringOr(json, StringDecoder.decodeString(new byte[]{}, 245), "");
            return true;
        }

        public String getUrl() {
            return url;
        }

        public int getPriority() {
            return priority;
        }

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public int getWeight() {
            return weight;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getName() {
            return name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getValue() {
            return value;
        }
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Holds parallel lists: values[i] is the label chosen when index i wins, and weights[i] is its
     * share. weights may be empty when the JSON has no weights key.
     */
    public static class WeightedSet {
        private String name;
        private final ArrayList<Integer> weights = new ArrayList<>();
        private final ArrayList<String> values = new ArrayList<>();

        /**
         * Returns the raw list, so collectEntries casts each element back to String.
         */
        public static ArrayList getValues(WeightedSet weightedSet) {
            return weightedSet.values;
        }

        public static ArrayList getWeights(WeightedSet weightedSet) {
            return weightedSet.weights;
        }

        public static String getName(WeightedSet weightedSet) {
            return weightedSet.name;
        }

        public String getName() {
            return name;
        }

        /**
         * name defaults to "". Values are read from a required array. Weights are read only when
         * their key is present. A JSONException keeps whatever was added before it and is only
         * logged, and the method still returns true, so the set is added to SetList even with
         * empty lists.
         */
        public boolean parse(JSONObject json) {
            this.name = JsonParams.getStringOr(json, StringDecoder.decodeString(new byte[]{}, 16), "");
            try {
                JSONArray array = json.getJSONArray(StringDecoder.decodeString(new byte[]{69, 44, 74, 52}, 3));
                for (int i = 0; i < array.length(); i++) {
                    values.add(array.getString(i));
                }
                if (json.has(StringDecoder.decodeString(new byte[]{}, 119))) {
                    JSONArray weightsArray = json.getJSONArray(StringDecoder.decodeString(new byte[]{}, 18));
                    for (int idx = 0; idx < weightsArray.length(); idx++) {
                        weights.add(weightsArray.getInt(idx));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }

        public ArrayList<Integer> getWeights() {
            return weights;
        }

        public ArrayList<String> getValues() {
            return values;
        }
    }

    /**
     * Builds a fresh JSONObject from configJson on every call, reads one integer key into the
     * static cache, logs it and returns the cache. Any exception returns the previous cached
     * value.
     */
    public static int readRetryLimit() {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                retryLimit = json.optInt(StringDecoder.decodeString(new byte[]{}, 29));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 0), StringDecoder.decodeString(new byte[]{}, 77) + retryLimit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retryLimit;
    }

    /**
     * Same pattern as readRetryLimit, cached in cacheLimit.
     */
    public static int readCacheLimit() {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                cacheLimit = json.optInt(StringDecoder.decodeString(new byte[]{}, 55));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 204), StringDecoder.decodeString(new byte[]{}, 33) + cacheLimit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheLimit;
    }

    /**
     * Same parse-and-cache pattern, storing the key's value in sampleRate and returning it.
     */
    public static int readSampleRate() {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                sampleRate = json.optInt(StringDecoder.decodeString(new byte[]{}, 48));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 175), StringDecoder.decodeString(new byte[]{}, 146) + ttlSeconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sampleRate;
    }

    /**
     * The path is the app's files directory plus a file name built by StringBuilders. The file is
     * parsed as XML and the text of the first element with the decoded tag name anywhere under the
     * root is returned. A missing file, malformed XML or an absent tag all give null, because
     * every exception is swallowed.
     */
    private static String readFileConfig(@NonNull Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getFilesDir().getAbsolutePath());
        sb.append(File.separator);
        File file = new File(StringBuilders.buildWithDecoded(new byte[]{}, 232, sb));
        DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            Element item = (Element) newInstance.newDocumentBuilder().parse(fileInputStream).getDocumentElement().getElementsByTagName(StringDecoder.decodeString(new byte[]{}, 137)).item(0);
            if (item != null) {
                return item.getTextContent();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Same pattern as readRetryLimit, cached in batchSize.
     */
    public static int readBatchSize() {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                batchSize = json.optInt(StringDecoder.decodeString(new byte[]{}, 106));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 215), StringDecoder.decodeString(new byte[]{}, 47) + batchSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return batchSize;
    }

    /**
     * Same pattern as readRetryLimit, cached in pollIntervalSec.
     */
    public static int readPollInterval() {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                pollIntervalSec = json.optInt(StringDecoder.decodeString(new byte[]{}, 123));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 14), StringDecoder.decodeString(new byte[]{}, 227) + pollIntervalSec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pollIntervalSec;
    }

    /**
     * Uses a local that starts at 0 instead of a static cache, so an empty or unparseable
     * configJson gives 0 on every call rather than an earlier value.
     */
    public static int readTimeoutMs() {
        int timeoutMs = 0;
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                timeoutMs = json.optInt(StringDecoder.decodeString(new byte[]{}, 56));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 25), StringDecoder.decodeString(new byte[]{}, 53) + timeoutMs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeoutMs;
    }

    /**
     * Same local-variable pattern as readTimeoutMs: no caching, and 0 when configJson is empty,
     * invalid or lacks the key.
     */
    public static int readRetryDelay() {
        int retryDelayMs = 0;
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                retryDelayMs = json.optInt(StringDecoder.decodeString(new byte[]{}, 49));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 34), StringDecoder.decodeString(new byte[]{}, 109) + retryDelayMs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retryDelayMs;
    }

    /**
     * A named item whose url names a WeightedSet in SetList and whose weight gates
     * pickWeightedEntry. params gathers name, type, url, weight, joined tags and every extra into
     * one string map that getParam reads.
     */
    public static class ConfigItem {
        private String url;
        private String name;
        private int weight;
        private String type;
        private final HashMap<String, String> params = new HashMap<>();
        private HashMap<String, String> extras = null;
        private String[] tags = null;

        public static String getUrl(ConfigItem configItem) {
            return configItem.url;
        }

        public static String getName(ConfigItem configItem) {
            return configItem.name;
        }

        public static int getWeight(ConfigItem configItem) {
            return configItem.weight;
        }

        /**
         * A missing key gives "" instead of null.
         */
        public String getParam(String str) {
            return params.containsKey(str) ? params.get(str) : "";
        }

        public String getType() {
            return type;
        }

        /**
         * weight defaults to 100, which always passes the random gate in pickWeightedEntry,
         * because Math.random()*100 is below 100. The tag string is split with String.split, so
         * its separator is treated as a regular expression.
         */
        public boolean parse(JSONObject jSONObject) {
            String joinedTags = "";
            this.name = JsonParams.getStringOr(jSONObject, StringDecoder.decodeString(new byte[]{}, 155), "");
            this.type = JsonParams.getStringOr(jSONObject, StringDecoder.decodeString(new byte[]{}, 133), "");
            this.url = JsonParams.getStringOr(jSONObject, StringDecoder.decodeString(new byte[]{}, 140), "");
            this.weight = JsonParams.getIntOr(jSONObject, StringDecoder.decodeString(new byte[]{}, 58), 100);
            String stringOr = JsonParams.getStringOr(jSONObject, StringDecoder.decodeString(new byte[]{}, 0), "");
            if (!TextUtils.isEmpty(stringOr)) {
                this.tags = stringOr.split(StringDecoder.decodeString(new byte[]{}, 251));
            }
            // Later puts that use the same key replace earlier ones, so the order of these writes
            // decides the final map contents.
            this.params.put(StringDecoder.decodeString(new byte[]{}, 150), this.name);
            this.params.put(StringDecoder.decodeString(new byte[]{}, 189), this.type);
            this.params.put(StringDecoder.decodeString(new byte[]{}, 96), this.url);
            // The weight is stored as text, for example 100 becomes "100", because params holds
            // only strings.
            this.params.put(StringDecoder.decodeString(new byte[]{}, 150), StringBuilders.appendIntAndText(new StringBuilder(), this.weight, ""));
            // Each tag is appended together with a suffix from StringBuilders, and the last
            // character is then cut off. With a one-character suffix S, tags a and b build "aSbS"
            // and store "aSb".
            if (this.tags != null) {
                for (String tag : this.tags) {
                    StringBuilder builder = StringBuilders.newBuilder(StringBuilders.concat(joinedTags, tag));
                    joinedTags = StringBuilders.finishWithDecoded(new byte[]{}, 227, builder);
                }
                this.params.put(StringDecoder.decodeString(new byte[]{}, 189), joinedTags.substring(0, joinedTags.length() - 1));
            }
            // When the key is present, extras is created before the inner read, so a failing read
            // leaves an empty map rather than null. Each extra is copied into both extras and
            // params, overriding any params entry with the same key.
            if (jSONObject.has(StringDecoder.decodeString(new byte[]{}, 22))) {
                try {
                    this.extras = new HashMap<>();
                    JSONObject optJSONObject = jSONObject.getJSONObject(StringDecoder.decodeString(new byte[]{}, 95));
                    JSONArray names = optJSONObject.names();
                    if (names != null) {
                        for (int i = 0; i < names.length(); i++) {
                            this.extras.put(names.getString(i), optJSONObject.getString(names.getString(i)));
                            this.params.put(names.getString(i), optJSONObject.getString(names.getString(i)));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        public int getWeightValue() {
            return weight;
        }

        // First tag if any, else the url
        public String getPrimaryTag() {
            if (tags != null && tags.length > 0) {
                return tags[0];
            }
            return url;
        }

        /**
         * Null when the JSON had no extras key, so callers must check before iterating.
         */
        public HashMap<String, String> getExtras() {
            return extras;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Returns null when the item is missing, when the random weight gate fails, when its set is
     * missing, or when the chosen index has no value. Otherwise the set value at the chosen index
     * is used as a label and looked up among the group entries.
     */
    public Resource pickWeightedEntry(String itemName) {
        ConfigItem item = items.findByName(itemName);
        if (item == null) {
            return null;
        }
        // Percentage gate: with weight 30, Math.random()*100 falls in [0,100) and exceeds 30 about
        // 70% of the time, which returns null. A weight of 100 or more never returns null here.
        if (ConfigItem.getWeight(item) < (Math.random() * 100.0d)) {
            return null;
        }
        // The item's url doubles as the weighted set's name, and the match is case-insensitive.
        WeightedSet weightedSet = weightedSets.findSet(ConfigItem.getUrl(item));
        if (weightedSet == null) {
            return null;
        }
        // Index picked at random by the set's weights, else the first value
        int index = 0;
        if (ConfigItem.getUrl(item).contains(StringDecoder.decodeString(new byte[]{}, 118)) && weightedSet.getWeights().size() > 0) {
            int totalWeight = 0;
            for (int idx = 0; idx < weightedSet.getWeights().size(); idx++) {
                totalWeight += weightedSet.getWeights().get(idx);
            }
            // Roulette selection over [0, total): with weights 2, 3 and 5, total is 10, and a
            // target of 4.2 passes the running sum 2 and stops at 5, so index 1 is chosen.
            double target = Math.random() * ((double) totalWeight);
            int accumulated = 0;
            for (int idx = 0; idx < weightedSet.getWeights().size(); idx++) {
                accumulated += weightedSet.getWeights().get(idx);
                if (((double) accumulated) >= target) {
                    index = idx;
                    break;
                }
            }
        }
        if (weightedSet.getValues().size() > index) {
            String entryLabel = weightedSet.getValues().get(index);
            // The loop returns on the first non-null group, so only that group's entries are
            // searched for the label.
            for (int groupIdx = 0; groupIdx < groups.size(); groupIdx++) {
                if (groups.get(groupIdx) != null) {
                    return groups.get(groupIdx).findEntryByLabel(entryLabel);
                }
            }
        }
        return null;
    }

    /**
     * Lists the root asset names before opening, so an absent file returns null quietly instead of
     * throwing. available() sizes the buffer for a single read, and the bytes are decoded as
     * UTF-8.
     */
    private static String readAssetConfig(@NonNull Context context) {
        String target = StringDecoder.decodeString(new byte[]{}, 62);
        try {
            String[] assets = context.getAssets().list("");
            boolean found = false;
            if (assets != null) {
                for (String asset : assets) {
                    if (asset.equals(target)) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                InputStream inputStream = context.getAssets().open(target);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                return new String(buffer, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A named group with a kind and a locale. Its entries inherit the group name, which
     * collectEntriesInGroup later filters on.
     */
    public static class ConfigGroup {
        private String locale;
        private String name;
        private String kind;
        private final ArrayList<Resource> entries = new ArrayList<>();

        public static String getName(ConfigGroup configGroup) {
            return configGroup.name;
        }

        public ArrayList<Resource> getEntries() {
            return entries;
        }

        /**
         * Returns a new list that is empty when the type is empty or nothing matches. Types are
         * compared case-insensitively.
         */
        public ArrayList<Resource> findEntriesByType(String str) {
            ArrayList<Resource> arrayList = new ArrayList<>();
            if (!TextUtils.isEmpty(str)) {
                for (int i = 0; i < entries.size(); i++) {
                    Resource resource = entries.get(i);
                    if (Resource.getType(resource).equalsIgnoreCase(str)) {
                        arrayList.add(resource);
                    }
                }
            }
            return arrayList;
        }

        public String getLocale() {
            return locale;
        }

        /**
         * name, kind and locale are assigned before the entries key is checked, but a group
         * without that key returns false and loadGroups drops it. If the array read itself fails,
         * the group is still accepted with no entries.
         */
        public boolean parse(JSONObject body) {
            this.name = JsonParams.getStringOr(body, StringDecoder.decodeString(new byte[]{}, 20), "");
            this.kind = JsonParams.getStringOr(body, StringDecoder.decodeString(new byte[]{}, 107), "");
            this.locale = JsonParams.getStringOr(body, StringDecoder.decodeString(new byte[]{}, 62), "");
            if (!body.has(StringDecoder.decodeString(new byte[]{}, 205))) {
                return false;
            }
            try {
                loadEntries(body.getJSONArray(StringDecoder.decodeString(new byte[]{}, 38)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }

        /**
         * Stamps the group name before parsing, so this must run after parse has set name. An
         * element that is not a JSON object is logged and skipped, and the remaining elements are
         * still read.
         */
        public void loadEntries(JSONArray body) {
            for (int i = 0; i < body.length(); i++) {
                try {
                    Resource entry = new Resource();
                    Resource.setGroupName(entry, this.name);
                    if (entry.parse(body.getJSONObject(i))) {
                        this.entries.add(entry);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * First entry whose label matches case-insensitively, or null. pickWeightedEntry and
         * collectEntries use it to turn weighted set values into resources.
         */
        public Resource findEntryByLabel(String label) {
            if (entries.size() > 0) {
                for (int i = 0; i < entries.size(); i++) {
                    Resource resource = entries.get(i);
                    if (Resource.getLabel(resource).equalsIgnoreCase(label)) {
                        return resource;
                    }
                }
            }
            return null;
        }

        /**
         * First entry whose type matches case-insensitively, or null when none matches.
         */
        public Resource findEntryByType(String type) {
            for (int i = 0; i < entries.size(); i++) {
                Resource resource = entries.get(i);
                if (Resource.getType(resource).equalsIgnoreCase(type)) {
                    return resource;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        /**
         * First entry whose name matches case-insensitively, or null.
         */
        public Resource findEntryByName(String name) {
            if (entries.size() > 0) {
                for (int i = 0; i < entries.size(); i++) {
                    Resource resource = entries.get(i);
                    if (Resource.getName(resource).equalsIgnoreCase(name)) {
                        return resource;
                    }
                }
            }
            return null;
        }

        public String getKind() {
            return kind;
        }
    }

    /**
     * Succeeds only when the groups, items and weighted sets arrays are all present and non-empty.
     * Scalar fields change only when their keys exist. A JSONException stops processing at that
     * point, and the result reflects the flags computed before it, so a failure in the later
     * scalar fields still returns true.
     */
    private boolean applyJson(String json) {
        boolean itemsLoaded = false;
        boolean groupsLoaded = false;
        boolean setsLoaded = false;
        try {
            JSONObject root = new JSONObject(json);
            if (root.has(StringDecoder.decodeString(new byte[]{}, 208))) {
                groupsLoaded = loadGroups(root.getJSONArray(StringDecoder.decodeString(new byte[]{}, 64)));
            } else {
                groupsLoaded = false;
            }
            if (root.has(StringDecoder.decodeString(new byte[]{}, 191))) {
                itemsLoaded = loadItems(root.getJSONArray(StringDecoder.decodeString(new byte[]{}, 81)));
            } else {
                itemsLoaded = false;
            }
            if (root.has(StringDecoder.decodeString(new byte[]{}, 142))) {
                setsLoaded = loadWeightedSets(root.getJSONArray(StringDecoder.decodeString(new byte[]{}, 245)));
            } else {
                setsLoaded = false;
            }
            if (root.has(StringDecoder.decodeString(new byte[]{}, 206))) {
                // Only the integer 1 enables the config; any other number sets enabled to false.
                enabled = root.getInt(StringDecoder.decodeString(new byte[]{}, 179)) == 1;
            }
            if (root.has(StringDecoder.decodeString(new byte[]{}, 134))) {
                urlPrefix = root.getString(StringDecoder.decodeString(new byte[]{}, 220));
            }
            if (root.has(StringDecoder.decodeString(new byte[]{}, 120))) {
                localeTag = root.getString(StringDecoder.decodeString(new byte[]{}, 238));
            }
            if (root.has(StringDecoder.decodeString(new byte[]{}, 105))) {
                appId = root.getString(StringDecoder.decodeString(new byte[]{}, 60));
            }
            // This field holds JSON encoded as a string. An inner field of it becomes the static
            // configJson, so parsing any config can change what the static read* methods return
            // for all instances. optString gives "" when the inner key is absent.
            if (root.has(StringDecoder.decodeString(new byte[]{}, 161))) {
                String jsonContent = root.getString(StringDecoder.decodeString(new byte[]{}, 142));
                if (!TextUtils.isEmpty(jsonContent)) {
                    JSONObject jsonObj = new JSONObject(jsonContent);
                    configJson = jsonObj.optString(StringDecoder.decodeString(new byte[]{}, 201));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return groupsLoaded && itemsLoaded && setsLoaded;
    }

    /**
     * Clears the list first, so a reload replaces the old items. It returns true whenever the
     * array had elements, even if none of them could be read.
     */
    private boolean loadItems(JSONArray arr) {
        items.clear();
        for (int i = 0; i < arr.length(); i++) {
            try {
                ConfigItem config = new ConfigItem();
                if (config.parse(arr.getJSONObject(i))) {
                    items.add(config);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arr.length() > 0;
    }

    /**
     * Same pattern as readRetryLimit, cached in maxAttempts.
     */
    public static int readMaxAttempts() {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                maxAttempts = json.optInt(StringDecoder.decodeString(new byte[]{}, 180));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 243), StringDecoder.decodeString(new byte[]{}, 137) + maxAttempts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxAttempts;
    }

    /**
     * The asset is preferred when it parses and is enabled. Otherwise the file config wins if it
     * parses, and the asset result is returned last, which may be a disabled config or null.
     */
    public static RemoteConfig load(@NonNull Context context) {
        RemoteConfig assetConfig = fromJson(readAssetConfig(context));
        if (assetConfig != null && assetConfig.enabled)
            return assetConfig;
        RemoteConfig fileConfig = fromJson(readFileConfig(context));
        if (fileConfig != null)
            return fileConfig;
        return assetConfig;
    }

    /**
     * Same pattern as readRetryLimit, cached in ttlSeconds.
     */
    public static int readTtlSeconds() {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                ttlSeconds = json.optInt(StringDecoder.decodeString(new byte[]{}, 193));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 239), StringDecoder.decodeString(new byte[]{}, 38) + ttlSeconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ttlSeconds;
    }

    /**
     * Groups whose parse returns false are left out but still count toward the non-empty result.
     */
    private boolean loadGroups(JSONArray arr) {
        groups.clear();
        for (int i = 0; i < arr.length(); i++) {
            try {
                ConfigGroup config = new ConfigGroup();
                if (config.parse(arr.getJSONObject(i))) {
                    groups.add(config);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arr.length() > 0;
    }

    /**
     * Every readable object is added, because WeightedSet.parse returns true even on partial
     * failure.
     */
    private boolean loadWeightedSets(JSONArray arr) {
        weightedSets.clear();
        for (int i = 0; i < arr.length(); i++) {
            try {
                WeightedSet weightedSet = new WeightedSet();
                if (weightedSet.parse(arr.getJSONObject(i))) {
                    weightedSets.add(weightedSet);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arr.length() > 0;
    }

    /**
     * Same pattern as readRetryLimit, cached in sessionLimit.
     */
    public static int readSessionLimit() {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                sessionLimit = json.optInt(StringDecoder.decodeString(new byte[]{}, 22));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 235), StringDecoder.decodeString(new byte[]{}, 91) + sessionLimit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sessionLimit;
    }

    public String getLocaleTag() {
        return localeTag;
    }

    /**
     * Unlike pickWeightedEntry, this has no weight gate and no random choice: every value of the
     * item's set is looked up, and only in group 0. Misses are added as null, so when group 0
     * exists the list is as long as the value list. A missing item or set gives an empty list, not
     * null.
     */
    public ArrayList<Resource> collectEntries(String id) {
        ArrayList<Resource> result = new ArrayList<>();
        ConfigItem item = items.findByName(id);
        if (item == null) {
            return result;
        }
        WeightedSet weightedSet = weightedSets.findSet(ConfigItem.getUrl(item));
        if (weightedSet == null) {
            return result;
        }
        for (int i = 0; i < WeightedSet.getValues(weightedSet).size(); i++) {
            if (groups.size() > 0 && groups.get(0) != null) {
                result.add(groups.get(0).findEntryByLabel((String) WeightedSet.getValues(weightedSet).get(i)));
            }
        }
        return result;
    }

    /**
     * optString returns "" when the key is absent, which overwrites the cached URL.
     */
    public static String readEndpointUrl() {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                endpointUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 63));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 136), StringDecoder.decodeString(new byte[]{}, 136) + endpointUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return endpointUrl;
    }

    /**
     * Null or empty input gives null without parsing. A failed applyJson also gives null, although
     * it may already have rewritten the static configJson.
     */
    public static RemoteConfig fromJson(String input) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        RemoteConfig config = new RemoteConfig();
        if (config.applyJson(input)) {
            config.rawJson = input;
            return config;
        }
        return null;
    }

    public String getRawJson() {
        return this.rawJson;
    }

    /**
     * Entries from collectEntries all come from group 0, so this returns every non-null entry when
     * groupName equals group 0's name ignoring case, and an empty list otherwise.
     */
    public ArrayList<Resource> collectEntriesInGroup(String itemName, String groupName) {
        ArrayList<Resource> all = collectEntries(itemName);
        ArrayList<Resource> result = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) != null && Resource.getGroupName(all.get(i)).equalsIgnoreCase(groupName)) {
                result.add(all.get(i));
            }
        }
        return result;
    }

    /**
     * Case-insensitive name lookup that returns the first match, or null; item urls are resolved
     * against it.
     */
    public static class SetList extends ArrayList<WeightedSet> {
        public WeightedSet findSet(String str) {
            for (int i = 0; i < size(); i++) {
                WeightedSet weightedSet = get(i);
                if (WeightedSet.getName(weightedSet).equalsIgnoreCase(str)) {
                    return weightedSet;
                }
            }
            return null;
        }
    }

    public SetList getWeightedSets() {
        return this.weightedSets;
    }

    /**
     * Adds a case-insensitive type filter on top of the group-name filter of
     * collectEntriesInGroup.
     */
    public ArrayList<Resource> collectEntriesInGroupOfType(String itemName, String groupName, String typeName) {
        ArrayList<Resource> all = collectEntries(itemName);
        ArrayList<Resource> result = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) != null && Resource.getGroupName(all.get(i)).equalsIgnoreCase(groupName) && Resource.getType(all.get(i)).equalsIgnoreCase(typeName)) {
                result.add(all.get(i));
            }
        }
        return result;
    }

    /**
     * Unlike findEntry, the group name must match exactly, including case. It returns null when no
     * group matches, while a matching group with an empty type gives an empty list.
     */
    public ArrayList<Resource> findEntriesInGroup(String groupName, String typeName) {
        if (groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i) != null && ConfigGroup.getName(groups.get(i)).equals(groupName)) {
                    return groups.get(i).findEntriesByType(typeName);
                }
            }
        }
        return null;
    }
}
