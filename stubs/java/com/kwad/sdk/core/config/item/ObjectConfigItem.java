// Stand-in for ObjectConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class ObjectConfigItem {
}
