package app.sdk.core.event.clock;

/** When the event cache last uploaded (0: none recorded). */
public class ClockState {

    private static final ClockState state = new ClockState();

    public static ClockState getState() {
        return state;
    }

    public long lastTime = 0;
}
