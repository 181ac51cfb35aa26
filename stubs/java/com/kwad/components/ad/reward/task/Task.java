// Stand-in for Task (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.task;

public interface Task {
    String getSubtitle();
    String getTitle();
    boolean isCompleted();
    void parseJson(org.json.JSONObject a0);
    org.json.JSONObject toJson();
}
