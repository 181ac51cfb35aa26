/*
 * Carries one event as public name, type, value and category fields set at construction, plus four
 * detail fields set later through setDetails. toJson serializes all eight into a flat JSON string.
 */
package ad.manager;

import com.app.util.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class EventPayload {
    public String name;
    public String value;
    public String category;       // 事件类别
    private String tag;
    private int count;
    private String level;
    private String extra;
    public String type;           // 事件类型
    public EventPayload(String name, String type, String value, String category) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    /**
     * Overwrites all four detail fields together; until it runs, count is 0 and level, tag and
     * extra are null.
     */
    public void setDetails(String level, String tag, String extra, int count) {
        this.level = level;
        this.tag = tag;
        this.extra = extra;
        this.count = count;
    }

    public String getTag() {
        return tag;
    }

    public String getLevel() {
        return level;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // Keys come from StringDecoder.decodeString. In org.json a put with a null value
            // removes the key, so unset string fields are absent from the output rather than
            // written as null.
            json.put(StringDecoder.decodeString(new byte[]{
            }, 78), count);
            json.put(StringDecoder.decodeString(new byte[]{
            }, 24), level);
            json.put(StringDecoder.decodeString(new byte[]{
            }, 217), tag);
            json.put(StringDecoder.decodeString(new byte[]{
            }, 180), extra);
            json.put(StringDecoder.decodeString(new byte[]{
            }, 188), name);
            json.put(StringDecoder.decodeString(new byte[]{
            }, 113), type);
            json.put(StringDecoder.decodeString(new byte[]{
            }, 177), value);
            json.put(StringDecoder.decodeString(new byte[]{
            }, 150), category);
            return json.toString();
        } catch (JSONException e) {
            // A JSONException is not rethrown; callers see only an empty string.
            e.printStackTrace();
            return "";
        }
    }

    public String getValue() {
        return value;
    }
}
