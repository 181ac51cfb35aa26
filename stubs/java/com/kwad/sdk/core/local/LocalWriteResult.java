// Stand-in for LocalWriteResult (outside ad SDK, not available here): the outcomes of a local file write.
package com.kwad.sdk.core.local;

public enum LocalWriteResult {
    SUCCESS, FAIL, NO_CONTEXT
}
