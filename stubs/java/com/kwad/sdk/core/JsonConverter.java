// Stand-in for the ad SDK's JSON converter contract (outside ad SDK, not available here): its converters name their two methods in several ways, so each name hands on to the next until one that the converter writes.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonConverter {
    default void parse(JsonModel model, JSONObject json) { parseJson(model, json); }
    default void parseJson(JsonModel model, JSONObject json) { fromJson(model, json); }
    default void fromJson(JsonModel model, JSONObject json) { fillFromJson(model, json); }
    default void fillFromJson(JsonModel model, JSONObject json) { parseFrom(model, json); }
    default void parseFrom(JsonModel model, JSONObject json) { parseFromJson(model, json); }
    default void parseFromJson(JsonModel model, JSONObject json) { parseModel(model, json); }
    default void parseModel(JsonModel model, JSONObject json) { readFromJson(model, json); }
    default void readFromJson(JsonModel model, JSONObject json) { readJson(model, json); }
    default void readJson(JsonModel model, JSONObject json) { readFields(model, json); }
    default void readFields(JsonModel model, JSONObject json) { throw new UnsupportedOperationException(getClass().getName()); }

    default JSONObject toJson(JsonModel model, JSONObject json) { return buildJson(model, json); }
    default JSONObject buildJson(JsonModel model, JSONObject json) { return toJsonObject(model, json); }
    default JSONObject toJsonObject(JsonModel model, JSONObject json) { return writeToJson(model, json); }
    default JSONObject writeToJson(JsonModel model, JSONObject json) { return writeFields(model, json); }
    default JSONObject writeFields(JsonModel model, JSONObject json) { throw new UnsupportedOperationException(getClass().getName()); }
}
