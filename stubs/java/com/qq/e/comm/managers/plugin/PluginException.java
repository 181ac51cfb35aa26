// Stand-in for the Tencent GDT ad SDK's plugin error (outside GDT ad SDK, not available here).
package com.qq.e.comm.managers.plugin;

public class PluginException extends Exception {
    public PluginException(String message) {
        super(message);
    }
}
