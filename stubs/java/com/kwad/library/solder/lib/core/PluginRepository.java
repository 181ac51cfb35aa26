// Stand-in for PluginRepository (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.core;

public class PluginRepository {
}
