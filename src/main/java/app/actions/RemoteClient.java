package app.actions;

import java.util.HashMap;

/**
 * The handler of a module's remote content, registered under the module's name, that
 * app.net.request.ModuleLoader tells what to do: stop loading, load again from the saved value, or fetch it.
 */
public abstract class RemoteClient {

    private static final HashMap<String, RemoteClient> handlers = new HashMap<>();

    public static synchronized void register(String moduleName, RemoteClient handler) {
        handlers.put(moduleName, handler);
    }

    /** The module's handler, or null when none is registered. */
    public static synchronized RemoteClient findHandler(String moduleName) {
        return handlers.get(moduleName);
    }

    public abstract void cancelLoad(String moduleName);

    public abstract void reload(String moduleName);

    public abstract void uploadWithRetry(String moduleName);
}
