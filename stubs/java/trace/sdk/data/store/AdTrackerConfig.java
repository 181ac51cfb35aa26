// Stand-in for AdTrackerConfig (outside ad SDK, not available here): only the members its callers use.
package trace.sdk.data.store;

public class AdTrackerConfig {
    public static void record(String a0, String a1) {  }
}
