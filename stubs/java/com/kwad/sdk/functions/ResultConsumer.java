// Stand-in for ResultConsumer (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.functions;

public class ResultConsumer {
}
