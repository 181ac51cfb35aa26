// Stand-in for ListConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class ListConfigItem {
    public ListConfigItem(String a0, java.util.ArrayList a1) {}
    public ListConfigItem() {}
    public java.util.List<String> getStringList() { return null; }
}
