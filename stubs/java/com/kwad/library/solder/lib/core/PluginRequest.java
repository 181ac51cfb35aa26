// Stand-in for PluginRequest (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.core;

public class PluginRequest extends com.kwad.library.solder.lib.request.PluginLoadRequest {
}
