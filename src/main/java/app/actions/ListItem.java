/*
 * Keeps a static registry of lists, one per key, and rebuilds a list from a JSON array on each
 * refresh. refresh logs the incoming data, clears the current nodes and builds one ResourceNode
 * per object. Each node's children are built by parseItems as ResourceEntry objects, and
 * readExtras adds extra attributes to entries with priority 4. parseItems links the entries of one
 * array through maps they all share, grouping them into outputs or inputs by owner according to
 * type. When refresh gets an empty array with action 1, it passes control to ActionRegistry
 * through dispatch.
 */
package app.actions;

import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import app.common.util.AdTypeFormatter;
import app.resource.model.ResourceNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListItem {

    /**
     * One instance per key. putInstance stores only the first instance registered for a key, so
     * get keeps returning that instance.
     */
    public static final HashMap<String, ListItem> instances = new HashMap<String, ListItem>();

    /**
     * A copy-on-write list, so a reader iterating it while refresh clears and refills it works on
     * a snapshot.
     */
    public CopyOnWriteArrayList<ResourceNode> items = new CopyOnWriteArrayList<ResourceNode>();

    /**
     * Set to true after the first non-empty refresh that finishes; nothing here sets it back to
     * false.
     */
    public boolean loaded = false;

    /**
     * Set only by a refresh with action 2. It is cleared when that refresh finishes or fails, and
     * while it is set any other non-empty refresh returns early.
     */
    private boolean updating = false;

    /**
     * Returns null for an empty array, or when anything in the loop throws. One case is an element
     * that is not an object, since getJSONObject throws and the whole result is dropped.
     */
    private List<ResourceNode.ResourceEntry> parseItems(JSONArray itemJson)  {

        try {

            CopyOnWriteArrayList<ResourceNode.ResourceEntry> subItems = null;
            if (itemJson.length() > 0) {
                subItems = new CopyOnWriteArrayList<ResourceNode.ResourceEntry>();

                // These maps and the subSubItems list are created once per array and given to
                // every matching entry. Any entry therefore sees entries that are added after it.
                ConcurrentHashMap<String, ResourceNode.ResourceEntry> outputs = new ConcurrentHashMap<String, ResourceNode.ResourceEntry>();

                ConcurrentHashMap<String, ResourceNode.ResourceEntry> inputs = new ConcurrentHashMap<String, ResourceNode.ResourceEntry>();

                CopyOnWriteArrayList<ResourceNode.ResourceEntry> subSubItems = new CopyOnWriteArrayList<ResourceNode.ResourceEntry>();

                ConcurrentHashMap<String, ResourceNode.ResourceEntry> imports = new ConcurrentHashMap<String, ResourceNode.ResourceEntry>();

                ConcurrentHashMap<String, ResourceNode.ResourceEntry> exports = new ConcurrentHashMap<String, ResourceNode.ResourceEntry>();

                for (int i = 0; i < itemJson.length(); i++) {

                    JSONObject tagJson = itemJson.getJSONObject(i);

                    if (tagJson != null) {

                        ResourceNode.ResourceEntry tagItem = new ResourceNode.ResourceEntry();

                        tagItem.setKey(tagJson.optString(StringDecoder.decodeString(new byte[]{}, 9)));
                        tagItem.setOffset(tagJson.optInt(StringDecoder.decodeString(new byte[]{}, 24)));
                        tagItem.setDepth(tagJson.optInt(StringDecoder.decodeString(new byte[]{}, 254)));
                        tagItem.setSize(tagJson.optInt(StringDecoder.decodeString(new byte[]{}, 161)));
                        tagItem.setContent(tagJson.optString(StringDecoder.decodeString(new byte[]{}, 24)));

                        int priority = tagJson.optInt(StringDecoder.decodeString(new byte[]{}, 211));
                        tagItem.setPriority(priority);

                        // Only entries with priority 4 read the extra array into their attributes.
                        if (priority == 4) {

                            readExtras(tagItem, tagJson);

                        }
                        String owner = tagJson.optString(StringDecoder.decodeString(new byte[]{}, 196));
                        tagItem.setOwner(owner);

                        String path = tagJson.optString(StringDecoder.decodeString(new byte[]{}, 93));
                        tagItem.setPath(path);

                        tagItem.setFlags(tagJson.optInt(StringDecoder.decodeString(new byte[]{}, 21)));

                        tagItem.setLabel(tagJson.optString(StringDecoder.decodeString(new byte[]{}, 29)));

                        String type = tagJson.optString(StringDecoder.decodeString(new byte[]{}, 228));
                        tagItem.setType(type);

                        tagItem.setSummary(tagJson.optString(StringDecoder.decodeString(new byte[]{}, 69)));
                        tagItem.setWidth(tagJson.optInt(StringDecoder.decodeString(new byte[]{}, 11)));

                        tagItem.setIndex(tagJson.optInt(StringDecoder.decodeString(new byte[]{}, 167)));
                        tagItem.setRevision(tagJson.optInt(StringDecoder.decodeString(new byte[]{}, 36)));
                        tagItem.setCount(tagJson.optInt(StringDecoder.decodeString(new byte[]{}, 175)));

                        // Entries with priority 1 are collected in one list, and each of them
                        // refers to that same growing list.
                        if (priority == 1) {
                            subSubItems.add(tagItem);
                            tagItem.setSubEntries(subSubItems);
                        }

                        // The map is keyed by owner, so a later entry with the same owner and the
                        // same side replaces the earlier one. For example, two non-matching
                        // entries with owner "a" leave only the second entry in inputs, yet both
                        // entries still refer to that map.
                        if (StringDecoder.decodeString(new byte[]{}, 21).equals(type)) {
                            outputs.put(owner, tagItem);
                            tagItem.setOutputs(outputs);
                        } else {
                            inputs.put(owner, tagItem);
                            tagItem.setInputs(inputs);
                        }

                        tagItem.setImports(imports);
                        tagItem.setExports(exports);

                        subItems.add(tagItem);

                    }
                }
            }

            // Null when the input array was empty; otherwise it holds one entry per object.
            return subItems;

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    // Collects the key/value pairs of every object in the entry's extra array into its attributes
    private void readExtras(ResourceNode.ResourceEntry tagItem, JSONObject tagJson) {

        try {

            byte[] raw = {77, 86, 73, 107, 81, 67, 100, 51, 79, 117, 71, 103, 118, 117, 48, 90, 73, 103, 61, 61, 10};
            JSONArray extraTagsJson = tagJson.optJSONArray(StringDecoder.decodeString(raw, 218));

            // Keys from all the objects are merged into one map, and a repeated key keeps its last
            // value. For example, [{"a":1},{"a":2}] gives a="2". If anything throws, the catch
            // leaves the attributes unset.
            if (extraTagsJson.length() > 0) {

                HashMap<String, String> extras = new HashMap<String, String>();

                for (int j = 0; j < extraTagsJson.length(); j++) {

                    JSONObject extraJson = extraTagsJson.getJSONObject(j);

                    for (Iterator iterator = extraJson.keys(); iterator.hasNext(); ) {
                        String key = (String) iterator.next();
                        extras.put(key, String.valueOf(extraJson.get(key)));
                    }


                }

                tagItem.setAttributes(extras);

            }


        } catch (Throwable e) {
            e.printStackTrace();

        }


    }

    public static void putInstance(String adKey, ListItem instance) {
        if (!instances.containsKey(adKey)) {
            instances.put(adKey, instance);
        }
    }

    /**
     * Returns null when no instance was registered for the key.
     */
    public static ListItem get(String adKey) {
        return instances.get(adKey);
    }

    /**
     * getInt, getString and getJSONArray throw when a field is missing. By that point the list has
     * already been cleared, so after the catch it holds only the nodes built before the failing
     * object.
     */
    public void refresh(String adKey, JSONArray items, int action) {

        // Builds a debug message from the key, the action and the raw array.
        StringBuilder builder = AdTypeFormatter.ErrorMessageBuilder.StringBuilderFactory(adKey);
        AdTypeFormatter.ErrorMessageBuilder.appendLevel(new byte[]{}, 179, builder, action);
        String message = builder.append(StringDecoder.decodeString(new byte[]{}, 212)).append(items).toString();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 76), message);


        try {

            if (items.length() > 0) {

                if (updating) {
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 85),adKey+ StringDecoder.decodeString(new byte[]{}, 205));
                    return;
                }

                if (action == 2) {
                    updating = true;
                }

                // The old nodes are dropped before the new ones are added, so the list always
                // reflects only the latest array.
                if (this.items != null && this.items.size() > 0) {

                    this.items.clear();

                }


                for (int i = 0; i < items.length(); i++) {

                    JSONObject itemJson = items.getJSONObject(i);
                    if (itemJson != null) {

                        ResourceNode energyItem = new ResourceNode();
                        energyItem.setLevel(itemJson.getInt(StringDecoder.decodeString(new byte[]{}, 160)));
                        energyItem.setPosition(itemJson.getInt(StringDecoder.decodeString(new byte[]{}, 145)));
                        energyItem.setTitle(itemJson.getString(StringDecoder.decodeString(new byte[]{}, 116)));
                        // The children may be null when the child array is empty or could not be
                        // parsed.
                        energyItem.setChildren(parseItems(itemJson.getJSONArray(StringDecoder.decodeString(new byte[]{}, 123))));
                        energyItem.setJson(itemJson);
                        this.items.add(energyItem);

                    }
                }

                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 195), adKey + StringDecoder.decodeString(new byte[]{}, 211));
                loaded = true;
                updating = false;
            } else {
                // With an empty array, only action 1 reports to the registry, with success set to
                // true. Other actions do nothing.
                if (action == 1) {
                    dispatch(adKey, true);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            updating = false;
        }
    }

    /**
     * Does nothing when no ActionRegistry exists for the key. Otherwise it passes the success flag
     * on, with null as the third argument.
     */
    public void dispatch(String adKey, boolean success) {

        ActionRegistry actionRegistry = ActionRegistry.getInstance(adKey);
        if (actionRegistry != null) {
            actionRegistry.applyActions(adKey, success, null);
        }

    }

}
