package app.actions;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The actions registered for an ad key, run when its item list turns out empty ({@link ListItem#dispatch}). */
public class ActionRegistry {

    /** One action for an ad key. */
    public interface Action {
        void apply(String adKey, boolean success, Object extra);
    }

    private static final HashMap<String, ActionRegistry> registries = new HashMap<>();

    private final List<Action> actions = new CopyOnWriteArrayList<>();

    /** The registry of the ad key, or null when no action is registered for it. */
    public static synchronized ActionRegistry getInstance(String adKey) {
        return registries.get(adKey);
    }

    public static synchronized void register(String adKey, Action action) {
        ActionRegistry registry = registries.get(adKey);
        if (registry == null) {
            registry = new ActionRegistry();
            registries.put(adKey, registry);
        }
        registry.actions.add(action);
    }

    public void applyActions(String adKey, boolean success, Object extra) {
        for (Action action : actions) {
            action.apply(adKey, success, extra);
        }
    }
}
