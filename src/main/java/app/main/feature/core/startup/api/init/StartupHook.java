/*
 * Implementers receive a Context through attach. Initializing the interface evaluates begin$,
 * which loads the nested Instance class and runs its static block.
 */
package app.main.feature.core.startup.api.init;

import android.content.Context;

import com.app.util.StringDecoder;

public interface StartupHook {

    /**
     * Interface fields are implicitly static and final, so begin$() runs once, when the interface
     * initializes.
     */
    boolean begin$ = begin$();

    // 触发内部单例类的加载
    static boolean begin$() {
        Instance instance = Instance.INSTANCE;
        StringDecoder.decodeString(new byte[]{}, 162);
        return true;
    }

    void attach(Context context);

    final class Instance {
        public static final Instance INSTANCE = new Instance();

        static {
            StringDecoder.decodeString(new byte[]{}, 146);
        }
    }
}
