// Stand-in for FailReason (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.imageloader.core.assist;

public class FailReason {
}
