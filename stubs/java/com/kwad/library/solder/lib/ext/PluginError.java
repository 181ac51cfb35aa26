// Stand-in for PluginError (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.ext;

public class PluginError {
    public Object getCode() { return null; }
    public Object getMessage() { return null; }
    public static class CancelError extends java.lang.Throwable {
    }
    public static class InstallError extends com.kwad.library.solder.lib.ext.PluginError {
        public InstallError(String a0, int a1) {}
        public InstallError(java.lang.Throwable a0, int a1) {}
        public InstallError() {}
    }
    public static class LoadError extends com.kwad.library.solder.lib.ext.PluginError {
        public LoadError(java.io.IOException a0, int a1) {}
        public LoadError(java.lang.Exception a0, int a1) {}
        public LoadError(String a0, int a1) {}
        public LoadError(java.lang.Throwable a0, int a1) {}
        public LoadError() {}
    }
    public static class NotWifiDownloadError {
        public NotWifiDownloadError(String a0, int a1) {}
        public NotWifiDownloadError() {}
    }
    public static class UpdateError extends java.lang.Throwable {
        public UpdateError(java.lang.Throwable a0, int a1) {}
        public UpdateError(String a0, int a1) {}
        public UpdateError() {}
    }
}
