/*
 * Asks for consent for a marked data feature and passes the yes-or-no result to a callback.
 */
package app.databinding.generated.feature.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ConsentRequester {
    void requestConsent(DataMarker dataFeature, Function1<? super Boolean, Unit> onResult);
}
