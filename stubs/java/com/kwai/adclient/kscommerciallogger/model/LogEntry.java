// Stand-in for LogEntry (outside the commercial logger, not available here): one commercial log entry, with an id and its JSON.
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class LogEntry {
    private final String uniqueId = UUID.randomUUID().toString();
    private final JSONObject json = new JSONObject();

    private LogEntry(Builder builder) {
        try {
            json.put("click", builder.click);
            json.put("biz", String.valueOf(builder.businessType));
            json.put("subBiz", String.valueOf(builder.subBusinessType));
            json.put("tag", builder.tag);
            json.put("posId", builder.posId);
            json.put("msg", builder.json);
        } catch (JSONException ignored) {
        }
    }

    public String getUniqueId() { return uniqueId; }

    @Override
    public String toString() { return json.toString(); }

    public static class Builder {
        private final boolean click;
        private BusinessType businessType;
        private SubBusinessType subBusinessType;
        private String tag;
        private String posId;
        private JSONObject json;

        private Builder(boolean click) { this.click = click; }
        public static Builder clickBuilder() { return new Builder(true); }
        public static Builder nonClickBuilder() { return new Builder(false); }
        public Builder setBusinessType(BusinessType type) { businessType = type; return this; }
        public Builder setSubBusinessType(SubBusinessType type) { subBusinessType = type; return this; }
        public Builder setTag(String value) { tag = value; return this; }
        public Builder setPosId(String value) { posId = value; return this; }
        public Builder setPosId(long value) { posId = String.valueOf(value); return this; }
        public Builder setJson(JSONObject value) { json = value; return this; }
        public LogEntry build() { return new LogEntry(this); }
    }
}
