// Stand-in for b_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial;

public class b_2 {
}
