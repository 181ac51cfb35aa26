// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class b {
}
