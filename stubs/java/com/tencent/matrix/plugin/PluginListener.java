// Stand-in for PluginListener (outside ad SDK, not available here): only the members its callers use.
package com.tencent.matrix.plugin;

public class PluginListener {
    public void onDestroy(Object a0) {  }
    public void onInit(Object a0) {  }
    public void onReportIssue(Object a0) {  }
    public void onStart(Object a0) {  }
    public void onStop(Object a0) {  }
}
