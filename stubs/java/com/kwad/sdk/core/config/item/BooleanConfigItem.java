// Stand-in for BooleanConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class BooleanConfigItem {
    public BooleanConfigItem(String a0, boolean a1) {}
    public BooleanConfigItem(String a0) {}
    public BooleanConfigItem() {}
    public boolean getBooleanValue() { return false; }
    public Object getDefaultValue() { return null; }
}
