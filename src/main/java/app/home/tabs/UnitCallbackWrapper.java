/*
 * Holds a Kotlin no-argument callback so it can be passed where a SessionCallback is expected.
 */
package app.home.tabs;

import app.lazy.lifecycle.SessionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackWrapper implements SessionCallback {
    public final Function0<Unit> callback;

    public UnitCallbackWrapper(Function0<Unit> callback) {
        this.callback = callback;
    }
}
