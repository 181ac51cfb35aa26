// Stand-in for TaskGroup (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.task;

public class TaskGroup {
    public int getIncompleteCount() { return 0; }
    public java.util.List getStages() { return null; }
    public java.util.List getTasks() { return null; }
    public int getUncompletedCount() { return 0; }
    public boolean isCompleted() { return false; }
    public void markCompleted() {  }
    public void markIncomplete() {  }
    public void parseJson(org.json.JSONObject a0) {  }
    public org.json.JSONObject toJson() { return null; }
}
