// Stand-in for PrimaryStrategy (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.cache;

public class PrimaryStrategy {
}
