// Stand-in for KsScene (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api;

public class KsScene {
}
