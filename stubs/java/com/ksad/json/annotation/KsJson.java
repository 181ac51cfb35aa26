// Stand-in for KsJson (outside ad SDK, not available here): only the members its callers use.
package com.ksad.json.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface KsJson {
}
