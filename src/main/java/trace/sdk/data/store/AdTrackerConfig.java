// AdTrackerConfig: missing from the tree; written from its callers, with only the members they use.
package trace.sdk.data.store;

public class AdTrackerConfig {
    public static void record(String a0, String a1) {  }
}
