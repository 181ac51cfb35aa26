// Stand-in for ResultCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.callback;

public class ResultCallback {
}
