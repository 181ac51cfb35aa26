// Stand-in for NamedConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class NamedConfigItem {
    public NamedConfigItem(String a0) {}
    public NamedConfigItem() {}
}
