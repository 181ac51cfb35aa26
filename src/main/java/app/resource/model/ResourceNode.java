/*
 * Mutable data holders for a resource tree. A ResourceNode carries a level, a position, a title, a
 * JSON object and a list of ResourceEntry children. Each ResourceEntry carries scalar fields plus
 * keyed maps of other entries (inputs, outputs, imports and exports) and a list of sub-entries, so
 * entries can point at each other as a graph. Neither class creates its own collections, so
 * callers must install them through the setters before the add methods work. Setters keep the
 * given references and getters return them, so callers and objects share the same collections.
 */
package app.resource.model;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class ResourceNode {
    private int level;
    /**
     * Null until setChildren is called.
     */
    private List<ResourceEntry> children;
    private int position;
    /**
     * Kept only as a reference; nothing in this class reads or parses it.
     */
    private JSONObject json;
    private String title;

    public JSONObject getJson() {
        return this.json;
    }

    public void setLevel(int n) {
        this.level = n;
    }

    public void setChildren(List<ResourceEntry> list) {
        this.children = list;
    }

    public int getLevel() {
        return this.level;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String string) {
        this.title = string;
    }

    public void setPosition(int n) {
        this.position = n;
    }

    public List<ResourceEntry> getChildren() {
        return this.children;
    }

    public void setJson(JSONObject jSONObject) {
        this.json = jSONObject;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Static nested class, so an entry can be built without any ResourceNode instance.
     */
    public static class ResourceEntry {
        /**
         * A plain HashMap, which, unlike the entry maps below, accepts null keys and values.
         */
        private HashMap<String, String> attributes;
        /**
         * Int fields that were never set read as 0 and String fields as null, since nothing
         * initialises them.
         */
        private int depth;
        private String type;
        private String path;
        /**
         * The entry maps are ConcurrentHashMaps, so several threads can add and remove without
         * outside locking. They reject null keys and values, so addImport or addExport with a null
         * name or entry throws NullPointerException.
         */
        private ConcurrentHashMap<String, ResourceEntry> inputs;
        private ConcurrentHashMap<String, ResourceEntry> outputs;
        private int size;
        private int priority;
        private int flags;
        private String owner;
        private int width;
        private int count;
        private String content;
        private String key;
        private int offset;
        private ConcurrentHashMap<String, ResourceEntry> imports;
        /**
         * CopyOnWriteArrayList copies its array on each write, so a thread iterating it never gets
         * ConcurrentModificationException while another thread changes it.
         */
        private CopyOnWriteArrayList<ResourceEntry> subEntries;
        private String summary;
        private int index;
        private ConcurrentHashMap<String, ResourceEntry> exports;
        private int revision;
        private String label;

        public CopyOnWriteArrayList<ResourceEntry> getSubEntries() {
            return this.subEntries;
        }

        /**
         * Throws NullPointerException when setImports was never called, because imports starts
         * null; removeImport checks for null instead.
         */
        public void addImport(String string, ResourceEntry resourceEntry) {
            this.imports.put(string, resourceEntry);
        }

        public int getWidth() {
            return this.width;
        }

        /**
         * Inputs and outputs have no add or remove helpers, so callers change them through the map
         * returned here.
         */
        public ConcurrentHashMap<String, ResourceEntry> getInputs() {
            return this.inputs;
        }

        public int getPriority() {
            return this.priority;
        }

        public int getIndex() {
            return this.index;
        }

        public ConcurrentHashMap<String, ResourceEntry> getExports() {
            return this.exports;
        }

        public void setContent(String string) {
            this.content = string;
        }

        public String getSummary() {
            return this.summary;
        }

        public String getLabel() {
            return this.label;
        }

        public void setInputs(ConcurrentHashMap<String, ResourceEntry> concurrentHashMap) {
            this.inputs = concurrentHashMap;
        }

        /**
         * No add helper exists for sub-entries, so they are added through the list that
         * getSubEntries returns.
         */
        public void setSubEntries(CopyOnWriteArrayList<ResourceEntry> copyOnWriteArrayList) {
            this.subEntries = copyOnWriteArrayList;
        }

        public void setPath(String string) {
            this.path = string;
        }

        public int getFlags() {
            return this.flags;
        }

        public int getDepth() {
            return this.depth;
        }

        public void setWidth(int n) {
            this.width = n;
        }


        public void setSummary(String string) {
            this.summary = string;
        }

        public void setAttributes(HashMap<String, String> hashMap) {
            this.attributes = hashMap;
        }

        public void setImports(ConcurrentHashMap<String, ResourceEntry> concurrentHashMap) {
            this.imports = concurrentHashMap;
        }

        /**
         * Does nothing when exports was never set; removing a key that is absent also leaves the
         * map unchanged.
         */
        public void removeExport(String string) {
            ConcurrentHashMap<String, ResourceEntry> concurrentHashMap = this.exports;
            if (concurrentHashMap != null) {
                concurrentHashMap.remove(string);
            }
        }

        public int getSize() {
            return this.size;
        }

        public String getPath() {
            return this.path;
        }



        public void setOffset(int offset) {
            this.offset = offset;
        }

        /**
         * Needs setExports first, like addImport; an entry already stored under the same name is
         * replaced.
         */
        public void addExport(String string, ResourceEntry resourceEntry) {
            this.exports.put(string, resourceEntry);
        }

        public void setType(String string) {
            this.type = string;
        }

        public int getOffset() {
            return this.offset;
        }

        public ConcurrentHashMap<String, ResourceEntry> getImports() {
            return this.imports;
        }

        public void setFlags(int n) {
            this.flags = n;
        }

        public String getType() {
            return this.type;
        }

        public void setKey(String string) {
            this.key = string;
        }

        public int getCount() {
            return this.count;
        }

        public String getKey() {
            return this.key;
        }

        public void setCount(int n) {
            this.count = n;
        }

        public void setSize(int n) {
            this.size = n;
        }


        public void setDepth(int n) {
            this.depth = n;
        }

        public void setExports(ConcurrentHashMap<String, ResourceEntry> concurrentHashMap) {
            this.exports = concurrentHashMap;
        }

        public void setOutputs(ConcurrentHashMap<String, ResourceEntry> concurrentHashMap) {
            this.outputs = concurrentHashMap;
        }

        public void setRevision(int n) {
            this.revision = n;
        }

        public void setPriority(int n) {
            this.priority = n;
        }

        public void setLabel(String string) {
            this.label = string;
        }

        public ConcurrentHashMap<String, ResourceEntry> getOutputs() {
            return this.outputs;
        }

        public HashMap<String, String> getAttributes() {
            return this.attributes;
        }



        public void removeImport(String string) {
            ConcurrentHashMap<String, ResourceEntry> concurrentHashMap = this.imports;
            if (concurrentHashMap != null) {
                concurrentHashMap.remove(string);
            }
        }

        public String getOwner() {
            return this.owner;
        }

        public int getRevision() {
            return this.revision;
        }

        public void setIndex(int n) {
            this.index = n;
        }

        public void setOwner(String string) {
            this.owner = string;
        }

        public String getContent() {
            return this.content;
        }
    }
}
