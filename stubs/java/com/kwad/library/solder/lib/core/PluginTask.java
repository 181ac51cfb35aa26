// Stand-in for PluginTask (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.core;

public class PluginTask {
    public void cancel() {  }
    public Object getDownloadMode() { return null; }
    public com.kwad.library.solder.lib.meta.PluginInfo getInfo() { return null; }
    public LoaderFactory getLoaderFactory(String a0) { return null; }
    /** Makes the loaded plugin from the task's file. */
    public interface LoaderFactory {
        com.kwad.library.solder.lib.core.LoadedPlugin load(com.kwad.library.solder.lib.meta.PluginInfo info) throws com.kwad.library.solder.lib.ext.PluginError.LoadError, com.kwad.library.solder.lib.ext.PluginError.InstallError;
    }
    public com.kwad.library.solder.lib.core.PluginManager getManager() { return null; }
    public String getPluginName() { return null; }
    public java.util.List<com.kwad.library.solder.lib.meta.PluginVersion> getPluginVersions() { return null; }
    public int getRetries() { return 0; }
    public String getSourcePath() { return null; }
    public int getState() { return 0; }
    public Object getTaskInfo() { return null; }
    public String getVersion() { return null; }
    public boolean isCanceled() { return false; }
    public void setError(com.kwad.library.solder.lib.ext.PluginError a0) {  }
    public void setInstallPath(String a0) {  }
    public void setManager(Object a0) {  }
    public void setMessage(String a0) {  }
    public void setPlugin(com.kwad.library.solder.lib.core.LoadedPlugin a0) {  }
    public void setPluginFile(String a0) {  }
    public void setState(int a0) {  }
    public void setVersion(Object a0) {  }
}
