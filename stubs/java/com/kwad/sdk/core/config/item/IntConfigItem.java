// Stand-in for IntConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class IntConfigItem {
    public IntConfigItem(String a0, int a1) {}
    public IntConfigItem() {}
    public int getDefaultValue() { return 0; }
    public int getIntegerValue() { return 0; }
    public boolean isEnabled() { return false; }
}
