// Stand-in for PlayerProxy (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.proxy;

public class PlayerProxy {
}
