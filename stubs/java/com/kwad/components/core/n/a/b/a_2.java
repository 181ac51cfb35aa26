// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.n.a.b;

public class a_2 {
}
