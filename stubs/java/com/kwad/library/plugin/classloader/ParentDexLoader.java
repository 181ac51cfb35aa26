// Stand-in for ParentDexLoader (outside ad SDK, not available here): the plugin class loader's parent, which hands every lookup to the host's dex loader.
package com.kwad.library.plugin.classloader;

public class ParentDexLoader extends ClassLoader {
    public ParentDexLoader(dalvik.system.BaseDexClassLoader host) { super(host); }
}
