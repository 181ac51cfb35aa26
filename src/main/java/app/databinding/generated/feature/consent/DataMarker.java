/*
 * An empty marker type used as the data feature argument of requestConsent.
 */
package app.databinding.generated.feature.consent;

public interface DataMarker {}
