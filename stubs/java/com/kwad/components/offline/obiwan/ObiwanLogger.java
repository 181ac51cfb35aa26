// Stand-in for ObiwanLogger (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.obiwan;

public class ObiwanLogger {
    public ObiwanLogger(Object a0) {}
    public ObiwanLogger() {}
}
