// Stand-in for a_2 (outside ad SDK, not available here): a plugin known by its id, loaded from an installed path.
package com.kwad.library.solder.lib.a;

public class a_2 {
    private final String id;
    private String path;

    public a_2(String id) { this.id = id; }
    public a_2() { this(null); }

    public String getId() { return id; }

    public String getPath() { return path; }

    /** Loads the plugin from the installed file. */
    public void h(android.content.Context context, String path) throws com.kwad.library.solder.lib.ext.PluginError.LoadError {
        this.path = path;
    }
}
