// Stand-in for NullableStringConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class NullableStringConfigItem {
    public NullableStringConfigItem(String a0, Object a1) {}
    public NullableStringConfigItem(String a0, String a1, boolean a2) {}
    public NullableStringConfigItem() {}
    public String getValue() { return null; }
}
