// Stand-in for OfflineCompoInitializer (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.plugin.loader;

public class OfflineCompoInitializer {
}
