/*
 * An empty marker interface with no methods, so implementing it only tags a type.
 */
package app.databinding.generated.module.component;

public interface ComponentMarker {}
