// Stand-in for TracePlugin (outside ad SDK, not available here): only the members its callers use.
package com.tencent.matrix.trace;

public class TracePlugin extends com.tencent.matrix.plugin.Plugin {
}
