/*
 * Re-exposes three ClickArea.Type constants as fields of Defaults, so callers get the very enum
 * values ClickArea defines. Neither class can be instantiated.
 */
package sdk.ad.core.view.binding;

import sdk.core.ad.widget.click.ClickArea;

/** The click areas under the name {@code ad.template.NativeAdView} uses. */
public final class ViewIdConfig {

    public static final class Defaults {
        public static final ClickArea.Type mediaViewId = ClickArea.Type.mediaViewId;
        public static final ClickArea.Type descId = ClickArea.Type.descId;
        public static final ClickArea.Type sponsorId = ClickArea.Type.sponsorId;

        private Defaults() {
        }
    }

    private ViewIdConfig() {
    }
}
