// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.meta;

public class b {
    public boolean Mk;
    public String apa;
    public Object apb;
    public String apd;
    public boolean ape;
    public java.util.HashMap<String, String> apg;
    public java.lang.ClassLoader apj;
    public String version;
}
