// Stand-in for ParentDexLoader (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.plugin.classloader;

public class ParentDexLoader {
    public ParentDexLoader(dalvik.system.BaseDexClassLoader a0) {}
    public ParentDexLoader() {}
}
