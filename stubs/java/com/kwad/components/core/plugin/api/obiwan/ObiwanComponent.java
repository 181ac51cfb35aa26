// Stand-in for ObiwanComponent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.plugin.api.obiwan;

public class ObiwanComponent {
}
