// Stand-in for ScriptCallable (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.components;

public interface ScriptCallable {
    Object call(Object... a0);
}
