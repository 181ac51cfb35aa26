// Stand-in for the attribution SDK's settings (outside SolarEngine analytics SDK, not available here): holds the flags it is built with.
package lib.solar.engine.core;

public class EngineConfig {
    public final boolean active;
    public final boolean enabled;
    public final boolean debugMode;
    public AdRequest attributionListener;

    public EngineConfig(Builder builder) {
        this.active = builder.active;
        this.enabled = builder.enabled;
        this.debugMode = builder.debugMode;
    }

    public static class Builder {
        public boolean active;
        public boolean enabled;
        public boolean debugMode;
    }
}
