/*
 * Decides, for each module name, whether that module's RemoteClient handler should cancel, reload
 * or upload it, from two preference entries whose keys join a decoded prefix with the module name.
 * A static registry maps names to loader instances. store runs refresh and then logs. refresh
 * checks the boolean flag first and the stored string second, then passes the outcome to whatever
 * RemoteClient.findHandler returns for that name. Loaders hold no instance state, so the registry
 * is the only shared state.
 */
package app.net.request;

import android.text.TextUtils;

import com.app.util.StringDecoder;

import app.core.ads.common.assetconfig.AdLogger;
import app.core.ads.common.assetconfig.PrefsStore;
import app.actions.RemoteClient;
import app.util.strings.builder.ErrorMessageBuilder;

import java.util.HashMap;

public class ModuleLoader {
    /**
     * register adds to this map and find reads it; find returns null for a name that was never
     * registered.
     */
    public static final HashMap<String, ModuleLoader> registry = new HashMap<>();

    // Returns true and logs it when a stored value exists for the module.
    private boolean saveToDisk(String moduleName) {
        String data = PrefsStore.getString4(StringDecoder.decodeString(new byte[]{}, 62) + moduleName, "");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        StringBuilder builder = ErrorMessageBuilder.newStringBuilder(moduleName);
        String message = ErrorMessageBuilder.formatMessage(new byte[]{}, 74, builder, data);
        AdLogger.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 249), message);
        return true;
    }

    private boolean readBooleanFlag(String moduleName) {
        return PrefsStore.getBoolean(StringDecoder.decodeString(new byte[]{}, 130) + moduleName, false);
    }

    public static void register(String moduleName, ModuleLoader loader) {
        // A second registration under the same name is ignored, so the first loader stored for a
        // name stays in place.
        if (!registry.containsKey(moduleName)) {
            registry.put(moduleName, loader);
        }
    }

    public static ModuleLoader find(String moduleName) {
        return registry.get(moduleName);
    }

    public void store(String moduleName) {
        refresh(moduleName);
        StringBuilder builder = new StringBuilder().append(moduleName);
        String message = ErrorMessageBuilder.finishMessage(new byte[]{}, 88, builder);
        AdLogger.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 27), message);
    }

    // A flagged module is cancelled; otherwise it is reloaded when a stored value exists, else uploaded.
    public void refresh(String moduleName) {
        // The flag is checked before the stored string, so a flagged module is cancelled even when
        // a stored value also exists.
        if (this.readBooleanFlag(moduleName)) {
            StringBuilder builder = ErrorMessageBuilder.newStringBuilder(moduleName);
            String message = ErrorMessageBuilder.buildMessage(new byte[]{}, 247, builder);
            AdLogger.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 94), message);
            RemoteClient handler = RemoteClient.findHandler(moduleName);
            // When no handler is found for the name, each branch only logs or does nothing, with
            // no error.
            if (handler != null) {
                handler.cancelLoad(moduleName);
            }
            return;
        }
        boolean saved = this.saveToDisk(moduleName);
        if (saved) {
            RemoteClient handler = RemoteClient.findHandler(moduleName);
            if (handler != null) {
                handler.reload(moduleName);
            }
        } else {
            RemoteClient handler = RemoteClient.findHandler(moduleName);
            if (handler != null) {
                handler.uploadWithRetry(moduleName);
            }
        }
    }

}
