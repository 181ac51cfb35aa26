// Stand-in for StringConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class StringConfigItem {
    public StringConfigItem(String a0, Object a1) {}
    public StringConfigItem(String a0, String a1) {}
    public StringConfigItem() {}
    public Object getDefaultValue() { return null; }
    public String getValue() { return null; }
}
