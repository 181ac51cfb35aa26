// Stand-in for TkComponent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.plugin.api.tk;

public class TkComponent {
}
