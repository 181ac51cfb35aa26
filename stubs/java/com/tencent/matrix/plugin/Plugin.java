// Stand-in for Plugin (outside ad SDK, not available here): only the members its callers use.
package com.tencent.matrix.plugin;

public class Plugin {
}
