// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.c;

public class c {
}
